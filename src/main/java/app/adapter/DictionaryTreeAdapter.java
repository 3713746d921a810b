/*
 * Shows a tree of Dictionary nodes as a flat RecyclerView list that expands and collapses in
 * place. The items list holds only the rows currently visible, and each node's visible descendants
 * sit right after it. onDictionarySelected either inserts a node's direct children or removes all
 * its visible descendants, and onBindViewHolder indents each row by its depth along the
 * getTempParent chain. A row's checkbox follows membership in checkedItems while searchText is
 * non-empty, and reference identity with selectedItem otherwise. An empty list still yields one
 * placeholder row.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeptItemBaseBinding;
import app.callback.DictionaryListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典树适配器
 */
public class DictionaryTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DictionaryListener {
    public Context context;
    /**
     * Visible rows in display order; a row's index here is its adapter position.
     */
    public List<Dictionary> items;
    /**
     * Single selection used while searchText is empty; rows are compared with it by reference, not
     * by equals.
     */
    public Dictionary selectedItem;
    /**
     * Consulted in onBindViewHolder through contains, and only while searchText is non-empty.
     */
    public List<Dictionary> checkedItems;
    /**
     * Chooses the checkbox rule in onBindViewHolder: non-empty uses checkedItems, while empty or
     * null uses selectedItem.
     */
    public String searchText;
    public CheckBox checkBox;

    public DictionaryTreeAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Static accessors that take the adapter as an argument; the setters below return the value
     * they stored.
     */
    public static CheckBox getCheckBox(DictionaryTreeAdapter adapter) {
        return adapter.checkBox;
    }

    public static CheckBox setCheckBox(DictionaryTreeAdapter adapter, CheckBox checkBox) {
        adapter.checkBox = checkBox;
        return checkBox;
    }

    public static Dictionary setSelectedItem(DictionaryTreeAdapter adapter, Dictionary selectedItem) {
        adapter.selectedItem = selectedItem;
        return selectedItem;
    }

    public static List<Dictionary> checkedItemsOf(DictionaryTreeAdapter adapter) {
        return adapter.checkedItems;
    }

    @Override
    public void onDictionarySelected(Dictionary dictionary) {
        // A node counts as expanded when its first child is already among the visible rows, so the
        // first branch collapses it and the second expands it.
        if (dictionary.getChild() != null && dictionary.getChild().size() > 0 && items.contains(dictionary.getChild().get(0))) {
            List<Dictionary> list = new ArrayList<>();
            // The index is taken before removeChildren runs, because the removed rows sit right
            // after the parent; e.g. a parent at 3 with 4 visible descendants frees positions 4 to
            // 7.
            int index = items.indexOf(dictionary) + 1;
            int size = removeChildren(dictionary);
            notifyItemRangeRemoved(index, size);
        } else {
            if (dictionary.getChild() != null) {
                // Only direct children are inserted, so grandchildren appear only after their own
                // parent is selected; e.g. a parent at 2 with 3 children inserts rows 3, 4 and 5.
                items.addAll(items.indexOf(dictionary) + 1, dictionary.getChild());
                notifyItemRangeInserted(items.indexOf(dictionary) + 1, dictionary.getChild().size());
            }
        }
    }


    /**
     * Replaces the list reference without any notify call, so the caller must refresh the view
     * afterwards.
     */
    public void setItems(List<Dictionary> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is empty or null so that the no-data placeholder is shown.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the placeholder and occurs only at position 0 of an empty list; every real row
        // is type 1.
        if (position == 0 && items.size() == 0)
            return 0;
        return 1;
    }

    /**
     * This recursively removes every descendant from items and returns how many were removed. For
     * example, two expanded children with one child each gives 4.
     */
    public final int removeChildren(Dictionary dictionary) {
        int count = 0;
        // Descendants that are not in items add nothing, so a collapsed subtree inside an expanded
        // one contributes 0 to the count.
        if (dictionary.getChild() != null) {
            for (Dictionary obj : dictionary.getChild()) {
                count += removeChildren(obj);
                if (items.remove(obj)) {
                    count++;
                }
            }
        }
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                DeptItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dicitonary_select_s, parent, false);
                return new SelectItemHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            SelectItemHolder selectItemHolder = (SelectItemHolder) holder;
            selectItemHolder.getBinding().setDictionary(items.get(position));
            // Depth is the number of getTempParent links up to a node that has none; a root row
            // has level 0.
            int level = 0;
            Dictionary parent = items.get(position).getTempParent();
            while (parent != null) {
                level++;
                parent = parent.getTempParent();
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectItemHolder.getBinding().cbSelect.getLayoutParams();
            // The left margin, in pixels, grows by 30 per level from a base of 10: level 0 gives
            // 10 and level 2 gives 70.
            layoutParams.setMargins(30 * level + 10, 0, 0, 0);
            // Both branches set checked or unchecked explicitly, so a recycled holder never keeps
            // the previous row's state.
            if (!TextUtils.isEmpty(searchText)){
                if (checkedItems.contains(items.get(position))){
                    selectItemHolder.getBinding().cbSelect.setChecked(true);
                }else {
                    selectItemHolder.getBinding().cbSelect.setChecked(false);
                }
            }else {
                if (selectedItem == items.get(position)){
                    selectItemHolder.getBinding().cbSelect.setChecked(true);
                }else {
                    selectItemHolder.getBinding().cbSelect.setChecked(false);
                }

            }
            selectItemHolder.getBinding().cbSelect.setLayoutParams(layoutParams);

            // The adapter itself, as a DictionaryListener, becomes the binding's handler.
            selectItemHolder.getBinding().setHandler(this);

            // A new listener is built for this holder on every bind and replaces the one left by
            // the row the holder showed before.
            selectItemHolder.getBinding().cbSelect.setOnCheckedChangeListener(new CheckedChangeListener(this, selectItemHolder));

        }
    }

    public Dictionary getSelectedItem() {
        return selectedItem;
    }

    public List<Dictionary> getCheckedItems() {
        return checkedItems;
    }

    public List<Dictionary> getItems() {
        return items;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class SelectItemHolder extends RecyclerView.ViewHolder {

        public DeptItemBaseBinding binding;

        public SelectItemHolder(DeptItemBaseBinding deptItemBaseBinding) {
            super(deptItemBaseBinding.getRoot());
            binding = deptItemBaseBinding;
        }

        public DeptItemBaseBinding getBinding() {
            return binding;
        }
    }
}
