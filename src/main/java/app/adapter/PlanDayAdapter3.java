/*
 * Lists PlanDay entries in a RecyclerView, with one placeholder row when the list is empty. Item
 * count, view type and holder creation follow one rule: position 0 of an empty list is type 0 with
 * the no-data layout, and all other positions are type 1 with the item_survey_plan_day layout.
 * Each bound row receives two separate PlanDaySelectListener references, listener as its handler
 * and secondListener as its callback, along with its PlanDay.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayBaseBinding;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

/**
 * @ PlanDayAdapter3 勘察日计划Adapter
 */
public class PlanDayAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PlanDay> planDays;
    public PlanDaySelectListener listener;
    /**
     * Kept apart from listener so the row's handler and callback can be different objects; either
     * stays null until its setter is called.
     */
    public PlanDaySelectListener secondListener;

    public PlanDayAdapter3(Context context) {
        this.context = context;
        this.planDays = new ArrayList<>();
    }

    // 设置事件回调接口
    public void setListener(PlanDaySelectListener listener) {
        this.listener = listener;
    }

    public void setSecondListener(PlanDaySelectListener secondListener) {
        this.secondListener = secondListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still gives one row, the placeholder.
        return planDays != null && planDays.size() > 0 ? planDays.size() :1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && planDays.size() == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            default:
            // The default branch falls through, so unknown view types get the placeholder.
            case 0:
                return new EmptyHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                final PlanDayBaseBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_plan_day, parent, false);
                return new PlanDayHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1){
            PlanDayHolder planDayHolder = (PlanDayHolder) holder;
            // All three values are set on every bind, so a recycled row replaces whatever the
            // previous position left in its binding.
            planDayHolder.getBinding().setHandler(listener);
            planDayHolder.getBinding().setCallback(secondListener);
            planDayHolder.getBinding().setPlanDay(planDays.get(position));
        }
    }

    /**
     * Returns the live list, not a copy; edits show once the adapter is notified.
     */
    public List<PlanDay> getPlanDays() {
        return planDays;
    }

    public class PlanDayHolder extends RecyclerView.ViewHolder{
        public PlanDayBaseBinding binding;

        public PlanDayHolder(PlanDayBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDayBaseBinding getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
