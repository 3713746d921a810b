/*
 * Shows CheckList items as checkbox rows and tracks which ones the user has ticked. Each bound row
 * gets a CheckListCheckedListener, which adds or removes the row's item in selectedItems. Binding
 * reads that same list to restore each box, so ticks survive scrolling and view recycling. An
 * empty items list is shown as a single no-data row instead.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckListItemBinding3;
import app.callback.CheckListListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckList;

import java.util.ArrayList;
import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CheckList> items;
    /**
     * Ticked items. CheckListCheckedListener changes this same list object through getSelected.
     * Membership is tested with List.contains, so it relies on CheckList equality.
     */
    public List<CheckList> selectedItems;
    public CheckListListener listener;

    public CheckListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and any unknown type get the no-data row, and type 1 gets a data-bound checkbox
        // row. The second EmptyViewHolder argument is ignored.
        switch (viewType) {
            case 0:
                return (new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false), null));
            case 1:
                CheckListItemBinding3 binding = (CheckListItemBinding3) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_check_list_select, parent, false);
                return new CheckListViewHolder(binding);
            default:
                return (new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false), null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            CheckListViewHolder dept = (CheckListViewHolder) holder;
            dept.getBinding().setItem(listener);
            // The item goes on the binding before the box state is set. A listener left from an
            // earlier bind of this recycled holder reads the item from the binding, so it sees the
            // new item. setChecked(true) only runs when the item is already selected, so nothing
            // is added twice. setChecked(false) only runs when it is absent, so the remove does
            // nothing.
            dept.getBinding().setCheckList(items.get(position));
            if (selectedItems.contains(dept.getBindingOf().getCheckList())) {
                dept.getBinding().checkBox.setChecked(true);
            } else {
                dept.getBinding().checkBox.setChecked(false);
            }
            // A new listener is attached on every bind. It keeps the holder rather than the item,
            // so it acts on whatever item the holder shows when the box is toggled.
            dept.getBinding().checkBox.setOnCheckedChangeListener(new CheckListCheckedListener(this, dept));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with no items, getItemCount returns 1 and position 0 is type 0, the no-data
        // row. With three items, positions 0 to 2 are all type 1.
        if (position == 0 && items.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return ((items != null) && (items.size() > 0)) ? items.size() : 1;
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        public EmptyViewHolder(View itemView, CheckListCheckedListener tag) {
            this(itemView);
        }
    }

    public class CheckListViewHolder extends RecyclerView.ViewHolder {
        public CheckListItemBinding3 binding;

        public CheckListViewHolder(CheckListItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CheckListItemBinding3 getBinding() {
            return this.binding;
        }

        public CheckListItemBinding3 getBindingOf() {
            return binding;
        }
    }

    public List<CheckList> getItems() {
        return items;
    }

    public static List getSelected(CheckListAdapter adapter) {
        return adapter.selectedItems;
    }

    public List<CheckList> getSelectedItems() {
        return this.selectedItems;
    }
}
