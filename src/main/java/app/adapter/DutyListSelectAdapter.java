/*
 * Lists DutyList items with a checkbox per row, or one item_nodata placeholder row while the list
 * is empty. The selection lives in selectedItems and survives row recycling. Each bind sets the
 * checkbox from that list, and a DutyCheckListener on the row writes changes back into it. Callers
 * fill the list returned by getItems and read the choice from getSelectedItems.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DutyItemBinding3;
import app.callback.DutyListListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.DutyList;

import java.util.ArrayList;
import java.util.List;

public class DutyListSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DutyList> items;
    /**
     * Duties the user has ticked. contains and remove on this list go by DutyList equality.
     */
    private List<DutyList> selectedItems;
    private DutyListListener listener;
    private Context context;

    public DutyListSelectAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if(items != null && items.size()>0){
            return items.size();
        }
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // items is set in the constructor and never reassigned, so it is non-null here.
        if (position == 0 && items.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false);
                return new EmptyViewHolder(emptyView);
            case 1:
                // The row is inflated with the adapter's own context rather than the parent's.
                DutyItemBinding3 binding = (DutyItemBinding3) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_duty_list_select, parent, false);
                return  new DutyHolder(binding);
        }
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 1 positions get a DutyHolder, so the casts below hold.
        if (getItemViewType(position) == 1){
            ((DutyHolder)holder).getBinding().setDutyModel(listener);
            ((DutyHolder)holder).getBinding().setDuty(items.get(position));
            // A reused holder still carries the listener from its earlier bind, and that listener
            // reads the duty just set on this binding. setChecked here therefore only re-applies a
            // state that already matches selectedItems, before the new listener replaces the old
            // one.
            if (selectedItems.contains(((DutyHolder)holder).getBinding().getDuty())){
                ((DutyHolder)holder).getBinding().checkBox.setChecked(true);
            }else {
                ((DutyHolder)holder).getBinding().checkBox.setChecked(false);
            }
            ((DutyHolder)holder).getBinding().checkBox.setOnCheckedChangeListener(new DutyCheckListener(this,(DutyHolder)holder));
        }
    }

    public List<DutyList> getItems() {
        return items;
    }
    public class DutyHolder extends RecyclerView.ViewHolder {
        private DutyItemBinding3  binding;
        public DutyHolder(DutyItemBinding3  binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public DutyItemBinding3  getBinding() {
            return binding;
        }
    }
    private class  EmptyViewHolder extends RecyclerView.ViewHolder  {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns the live list, which DutyCheckListener edits in place.
     */
    public List<DutyList> getSelectedItems() {
        return selectedItems;
    }
}
