/*
 * Shows day plans awaiting confirmation, or a single no-data row when the list is null or empty.
 * The type numbers from getItemViewType select the layout in onCreateViewHolder and the bind
 * branch in onBindViewHolder. Each data row gets the plan day, both listeners and a cancel-button
 * visibility taken from showButton. Each row's title also gets a click handler that switches it
 * between two lines and full text through ExpandToggleListener2.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayItemBinding9;
import app.callback.PlanDayListener;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

public class PlanDayConfirmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<PlanDay> items;

    /**
     * Set on each row's binding as its plan model, and the secondary listener as its notice model;
     * either may stay null if never set.
     */
    public PlanDaySelectListener confirmListener;
    public PlanDayListener secondaryListener;

    /**
     * Read at bind time: false hides cancelButton on every row bound afterwards.
     */
    public boolean showButton = true;

    public PlanDayConfirmAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setSecondaryListener(PlanDayListener secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    public void setConfirmListener(PlanDaySelectListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Keeps the caller's list itself and sends no notify. A null list shows the no-data row.
     */
    public void setItems(List<PlanDay> items) {
        this.items = items;
    }

    /**
     * 判断使用几张viewholder加载形式
     */
    @Override
    public int getItemViewType(int position) {
        // Type 0 is given only to position 0 when the list is null or empty, matching the single
        // row getItemCount reports.
        if (position == 0 && (items == null || items.size() == 0)) {
            return 0;
        } else if (position < items.size()) {
            return 1;
        }
        return 1;
    }

    /**
     * 为滚动列逐个创建或回收ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the confirm-day layout with this.context; type 0 and any unexpected type
        // get the no-data layout.
        switch (viewType) {
            case 1:
                PlanDayItemBinding9 binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_todo_confirm_day, parent, false);
                return new ConfirmDayHolder(binding);
            case 0:
                return new NoDataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
        return new NoDataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
    }

    /**
     * 滚动列滑动时调用 (为某个已创建的ViewHolder提供数据，和ListView一样ViewHolder统一由Adapter管理)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.getItemViewType(position)) {
            case 1:
                ConfirmDayHolder todoDayHolder = (ConfirmDayHolder) viewHolder;

                todoDayHolder.getBinding().setPlanDay(items.get(position));
                todoDayHolder.getBinding().setPlanModel(confirmListener);
                todoDayHolder.getBinding().setNoticeModel(secondaryListener);
                if(showButton){
                    todoDayHolder.getBinding().cancelButton.setVisibility(View.VISIBLE);
                }else {
                    todoDayHolder.getBinding().cancelButton.setVisibility(View.GONE);
                }

                // A new toggle listener on each bind captures the current position, which it later
                // passes to notifyItemChanged to rebind this row.
                todoDayHolder.getBinding().titleView.setOnClickListener(new ExpandToggleListener2(this, position));
                break;
        }
    }

    /**
     * 返回滚动列的项目数量
     */
    @Override
    public int getItemCount() {
        // A null or empty list counts as one row for the no-data placeholder; otherwise the list
        // size.
        return null != items && items.size() > 0 ? items.size() : 1;
    }

    public List<PlanDay> getItems() {
        return items;
    }

    /**
     * Holds the binding so onBindViewHolder can reach cancelButton and titleView directly.
     */
    public class ConfirmDayHolder extends RecyclerView.ViewHolder {

        public PlanDayItemBinding9 binding;

        public ConfirmDayHolder(PlanDayItemBinding9 bindingView) {
            super(bindingView.getRoot());
            this.binding = bindingView;
        }

        public PlanDayItemBinding9 getBinding() {
            return binding;
        }

    }

    private class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }
}
