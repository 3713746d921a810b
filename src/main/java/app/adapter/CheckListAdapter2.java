/*
 * Shows check lists grouped under String keys in one RecyclerView, whose items list mixes header
 * keys and CheckList entries. setData loads only the keys, so every group starts collapsed. Each
 * header row gets a CheckListItemSelector, which edits items and selectedKey directly to open or
 * close a group and then refreshes the whole list. getItemViewType picks the row type from each
 * element's runtime class, and onBindViewHolder casts by that same type, so items should hold only
 * Strings and CheckList objects. An empty items list still yields one placeholder row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractCheckListItemBinding;
import app.binding.FormBinding2;

import app.callback.CheckListListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckAttachment;
import com.fendalio.gkpttj.entity.CheckList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Mixed rows: a String is a group header, and any other element is bound as a CheckList.
     */
    public List<Object> items;

    public CheckListListener listener;

    /**
     * Header order; the selector rebuilds items from this list whenever it opens a group.
     */
    public List<String> keys;

    public HashMap<String, List<CheckList>> checkListsByKey;

    /**
     * Key of the highlighted header, matched with equals against each header key; the empty string
     * marks no selection.
     */
    public String selectedKey = "";

    public CheckListAdapter2(Context context) {
        this.context = context;

        items = new ArrayList<>();
        checkListsByKey = new HashMap<>();
    }

    /**
     * Static setter used by the selector; it returns the value it stored.
     */
    public static String setSelectedKey(CheckListAdapter2 adapter, String selectedKey) {
        adapter.selectedKey = selectedKey;
        return selectedKey;
    }

    public void setListener(CheckListListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the keys into items so every group shows collapsed, and keys must not be null for
     * addAll. Nothing here notifies the RecyclerView, so the caller has to trigger the redraw.
     */
    public void setData(HashMap<String, List<CheckList>> checkListsByKey, List<String> keys) {
        this.checkListsByKey = checkListsByKey;
        this.keys = keys;

        items.clear();
        items.addAll(keys);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The codes follow getItemViewType: 0 is the placeholder, 1 a check list row and 2 a group
        // header.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_nodata, parent, false);
                return new CheckEmptyViewHolder(view);
            }
            case 1: {
                AbstractCheckListItemBinding binding = (AbstractCheckListItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from
                        (context), R.layout.item_check_list, parent, false);
                return new CheckListViewHolder(binding);
            }
            case 2: {
                FormBinding2 binding = (FormBinding2) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_check_list_data, parent, false);
                return new CheckListDataViewHolder(binding);
            }
        }

        // Any other view type falls back to the placeholder row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nodata, parent, false);
        return new CheckEmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1: {
                CheckListViewHolder viewHolder = (CheckListViewHolder) holder;
                viewHolder.getBinding().setItemHandler(listener);
                viewHolder.getBinding().setCheckList((CheckList) items.get(position));
                viewHolder.getBinding().itemLayout.setBackgroundColor(context.getResources().getColor(R.color
                        .grey_e));

                CheckList checkList = (CheckList) items.get(position);
                // The binding's position receives the attachment count, not the adapter position:
                // 3 attachments give 3, and a null list gives 0.
                List<CheckAttachment> attachments =
                        checkList != null ? checkList.getCheckAttachments() : null;
                viewHolder.getBinding().setPosition(attachments != null ? attachments.size() : 0);
                break;
            }
            case 2: {
                CheckListDataViewHolder dataViewHolder = (CheckListDataViewHolder) holder;
                // A new selector is made on each bind, and each one acts on this same adapter.
                dataViewHolder.getBinding().setItem(new CheckListItemSelector(this));

                // maxWidth counts the group's check lists, and minWidth counts those with at least
                // one attachment. A group of 4 lists where 2 have attachments binds min 2 and max
                // 4; a key with no map entry binds 0 and 0.
                List<CheckList> checkLists = checkListsByKey != null ? checkListsByKey.get
                        (items.get(position)) : null;
                int maxWidth = checkLists != null ? checkLists.size() : 0;
                int minWidth = 0;
                if (maxWidth > 0) {
                    for (CheckList checkList : checkLists) {
                        List<CheckAttachment> attachments = checkList.getCheckAttachments();
                        minWidth += attachments != null && attachments.size() > 0 ? 1 : 0;
                    }
                }

                dataViewHolder.getBinding().setMinWidth(minWidth);
                dataViewHolder.getBinding().setTitle((String) items.get(position));
                dataViewHolder.getBinding().setMaxWidth(maxWidth);

                // Both branches set a colour because reused holders keep their last one; only the
                // header equal to selectedKey turns grey.
                if (items.get(position).equals(selectedKey)) {
                    dataViewHolder.getBinding().container.setBackgroundColor(context.getResources
                            ().getColor(R.color.grey_e));
                } else {
                    dataViewHolder.getBinding().container.setBackgroundColor(context.getResources
                            ().getColor(R.color.white));
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty or null list so the placeholder row has a slot.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 of an empty list is the placeholder; without this check, items.get(0) would throw.
        if (position == 0 && items.size() == 0) return 0;

        // The type comes from the element's class, so header keys must stay Strings.
        if (items.get(position) instanceof String) return 2;
        else return 1;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Object> getItems() {
        return items;
    }

    /**
     * 数据检查清单
     */
    public class CheckListViewHolder extends RecyclerView.ViewHolder {

        public AbstractCheckListItemBinding binding;

        public CheckListViewHolder(AbstractCheckListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public AbstractCheckListItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * 检查清单数据
     */
    public class CheckListDataViewHolder extends RecyclerView.ViewHolder {

        public FormBinding2 binding;

        public CheckListDataViewHolder(FormBinding2 binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public FormBinding2 getBinding() {
            return binding;
        }
    }

    /**
     * Holds the inflated item_nodata view and binds nothing.
     */
    private class CheckEmptyViewHolder extends RecyclerView.ViewHolder {

        public CheckEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
