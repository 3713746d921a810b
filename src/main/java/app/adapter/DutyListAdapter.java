/*
 * Shows duty records grouped under string headers, which DutyGroupClickListener opens one at a
 * time. displayItems mixes String headers and DutyList entries, and each element's type picks its
 * row layout. groupMap maps each header to its entries, and groupKeys fixes the header order.
 * setData resets the view to headers only. Header rows show how many of the group's entries have
 * attachments, and the header equal to selectedKey is highlighted.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DutyListItemBinding;
import app.binding.ItemBaseBinding;
import app.callback.DutyListListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.DutyAttachment;
import com.fendalio.gkpttj.entity.DutyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 值班台账列表适配器
 */
public class DutyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Rows in display order: String elements are headers and DutyList elements are entries.
     */
    public List<Object> displayItems;
    public HashMap<String, List<DutyList>> groupMap;
    /**
     * Header order; it stays null until setData runs, and DutyGroupClickListener rebuilds
     * displayItems from it.
     */
    public List<String> groupKeys;
    /**
     * An empty string means that no header is highlighted.
     */
    public String selectedKey = "";

    public void setListener(DutyListListener listener) {
        this.listener = listener;
    }

    public DutyListListener listener;

    public DutyListAdapter(Context context) {
        this.context = context;
        displayItems = new ArrayList<>();
        groupMap = new HashMap<>();
    }

    /**
     * Static setter used by DutyGroupClickListener; it returns the key it stored.
     */
    public static String setSelectedKey(DutyListAdapter adapter, String selectedKey) {
        adapter.selectedKey = selectedKey;
        return selectedKey;
    }

    public void setData(HashMap<String, List<DutyList>> groupMap, List<String> groupKeys){
        this.groupMap = groupMap;
        this.groupKeys = groupKeys;
        // Every group starts collapsed after new data arrives. No notify call is made here, so the
        // caller must refresh the view.
        displayItems.clear();
        displayItems.addAll(groupKeys);
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row for the placeholder.
        return displayItems != null && displayItems.size() > 0 ? displayItems.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && displayItems.size() == 0)
            return 0;
        // Headers are recognised only by being Strings, so entries must never be Strings.
        if (displayItems.get(position) instanceof String)
            return 2;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                DutyListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout .item_duty_list2, parent, false);
                return new DutyItemHolder(binding);
            case 2:
                ItemBaseBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_duty_list_data, parent, false);
                return new DutyHeaderHolder(headerBinding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                DutyItemHolder itemHolder = (DutyItemHolder) holder;
                itemHolder.getBinding().setViewModel(listener);
                itemHolder.getBinding().setDutyList((DutyList) displayItems.get(position));
                // Entry rows always get the grey background, the same colour used for the selected
                // header.
                itemHolder.getBinding().rootLayout.setBackgroundColor(context.getResources().getColor(R.color.grey_e));
                // 附件数量
                DutyList item =  (DutyList) displayItems.get(position);
                List<DutyAttachment> list =  item!= null ? item.getDutyAttachments() : null;
                int size = list != null ? list.size() : 0;
                // The binding's position variable receives the attachment count, not the adapter
                // position; a null item or a null attachment list gives 0.
                itemHolder.getBinding().setPosition(size);
                break;
            case 2:
                DutyHeaderHolder headerHolder = (DutyHeaderHolder) holder;
                // A new click listener bound to this adapter is created on each bind, so tapping
                // the header toggles its group.
                headerHolder.getBinding().setDetail(new DutyGroupClickListener(this));
                List<DutyList> dataList = groupMap != null ? groupMap.get(displayItems.get(position)) : null;
                int itemCount = dataList != null ? dataList.size() : 0;
                int pinCount = 0;
                if (itemCount > 0) {
                    for (DutyList obj : dataList) {
                        List<DutyAttachment> attachments = obj.getDutyAttachments();
                        // Counts the entries that have at least one attachment; e.g. 5 entries of
                        // which 3 have attachments give progress 3 of 5, and an unknown header
                        // gives 0 of 0.
                        pinCount += (attachments != null && attachments.size() > 0) ? 1 : 0;
                    }
                }
                headerHolder.getBinding().setProgressValue(pinCount);
                headerHolder.getBinding().setTitle((String) displayItems.get(position));
                headerHolder.getBinding().setProgressMax(itemCount);
                // Both colours are set explicitly, so a recycled header row never keeps an old
                // highlight.
                if (displayItems.get(position).equals(selectedKey)) {
                    headerHolder.getBinding().containerLayout.setBackgroundColor(context.getResources().getColor(R.color.grey_e));
                } else {
                    headerHolder.getBinding().containerLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                break;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class DutyItemHolder extends RecyclerView.ViewHolder {
        public DutyListItemBinding binding;

        public DutyItemHolder(DutyListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DutyListItemBinding getBinding() {
            return binding;
        }
    }

    public class DutyHeaderHolder extends RecyclerView.ViewHolder {
        public ItemBaseBinding binding;

        public DutyHeaderHolder(ItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemBaseBinding getBinding() {
            return binding;
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it need a notify call.
     */
    public List<Object> getDisplayItems() {
        return displayItems;
    }

}
