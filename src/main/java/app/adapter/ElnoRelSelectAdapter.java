/*
 * Lists ElnoRel items as checkable item_plan_week_m rows, or one item_nodata placeholder row while
 * the list is empty. The choice is held in selectedItems. Each bind sets the checkbox from that
 * list, and an ElnoRelCheckListener on the row writes changes back, so ticks survive scrolling and
 * row reuse. itemListener goes to every row as its presenter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElnoRelBinding4;
import app.callback.ElnoRelSelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ElnoRel;

import java.util.ArrayList;
import java.util.List;

public class ElnoRelSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ElnoRel> items;
    /**
     * Items the user has ticked. contains and remove on this list go by ElnoRel equality.
     */
    private List<ElnoRel> selectedItems;
    private ElnoRelSelectListener itemListener;
    private Context context;

    public ElnoRelSelectAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();
    }

    /**
     * Only stores the listener, so rows already bound keep the old one until they are rebound.
     */
    public void setItemListener(ElnoRelSelectListener listener){
        this.itemListener = listener;
    }
    @Override
    public int getItemCount() {
        // An empty list still reports one row, the placeholder.
        if(items != null && items.size()>0){
            return items.size();
        }
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // items is assigned only in the constructor, so it is non-null here.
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
                // Inflated with the adapter's context, not the parent's.
                ElnoRelBinding4 binding = (ElnoRelBinding4) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_plan_week_m, parent, false);
                return  new ElnoRelSelectHolder(binding);
        }
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 1 positions reach here with an ElnoRelSelectHolder, so the casts below hold.
        if (getItemViewType(position) == 1){
            ((ElnoRelSelectHolder)holder).getBinding().setElnoRel(items.get(position));
            ((ElnoRelSelectHolder)holder).getBinding().setPresenter(itemListener);
            // The listener left from an earlier bind reads the item just set on this binding.
            // setChecked therefore re-applies a state that already matches selectedItems, and then
            // the new listener is attached.
            if (selectedItems.contains(((ElnoRelSelectHolder)holder).getBinding().getElnoRel())){
                ((ElnoRelSelectHolder)holder).getBinding().checkBox.setChecked(true);
            }else {
                ((ElnoRelSelectHolder)holder).getBinding().checkBox.setChecked(false);
            }
            ((ElnoRelSelectHolder)holder).getBinding().checkBox.setOnCheckedChangeListener(new ElnoRelCheckListener(this,(ElnoRelSelectHolder)holder));
        }
    }

    /**
     * The live list is returned, and ElnoRelCheckListener edits it in place.
     */
    public List<ElnoRel> getSelectedItems() {
        return selectedItems;
    }

    public List<ElnoRel> getItems() {
        return items;
    }

    public class ElnoRelSelectHolder extends RecyclerView.ViewHolder {
        private ElnoRelBinding4 binding;
        public ElnoRelSelectHolder(ElnoRelBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
                public ElnoRelBinding4 getBinding() {
            return binding;
        }

    }
    private class  EmptyViewHolder extends RecyclerView.ViewHolder  {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
