/*
 * Shows plan-day details with one layout for every row, including the single row shown when the
 * list is empty. Items are stored as Object and cast to PlanDay at bind time, so every entry must
 * be a PlanDay. The view-model set through setDayListener is passed to each bound row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayItemBinding3;
import app.viewmodel.PlanDayDetailViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

public class PlanDayDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<Object> items;

    public PlanDayDetailViewModel dayListener;

    public PlanDayDetailAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setDayListener(PlanDayDetailViewModel dayListener) {
        this.dayListener = dayListener;
    }

    /**
     * 判断使用几张viewholder加载形式
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 0 and all others type 1, but both create the same PlanDayHolder and
        // bind the same way, so the type only splits the recycling pools.
        if (position == 0) {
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
        // The type-0 case and the fallback both inflate item_plan_day_detail.
        switch (viewType) {
            case 0:
                PlanDayItemBinding3 planDayItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_plan_day_detail, parent, false);
                return new PlanDayHolder(planDayItemBinding);
        }
        return new PlanDayHolder(DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_plan_day_detail, parent, false));
    }

    /**
     * 滚动列滑动时调用 (为某个已创建的ViewHolder提供数据，和ListView一样ViewHolder统一由Adapter管理)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.getItemViewType(position)) {
            case 0:
            case 1:
                PlanDayHolder todoDayHolder = (PlanDayHolder) viewHolder;

                // With an empty list, getItemCount still reports one row; this check leaves that
                // row unbound instead of reading index 0.
                if (items.size() > 0) {
                    // The cast throws ClassCastException for any entry that is not a PlanDay.
                    todoDayHolder.getBinding().setPlanDay((PlanDay) items.get(position));
                    todoDayHolder.getBinding().setViewModel(dayListener);
                }
                break;
        }
    }

    /**
     * 返回滚动列的项目数量
     */
    @Override
    public int getItemCount() {
        // A null or empty list counts as one row; otherwise the list size.
        return null != items && items.size() > 0 ? items.size() : 1;
    }

    public List<Object> getItems() {
        return items;
    }

    public class PlanDayHolder extends RecyclerView.ViewHolder {

        public PlanDayItemBinding3 binding;

        public PlanDayHolder(PlanDayItemBinding3 bindingView) {
            super(bindingView.getRoot());
            this.binding = bindingView;
        }

        public PlanDayItemBinding3 getBinding() {
            return binding;
        }

    }
}
