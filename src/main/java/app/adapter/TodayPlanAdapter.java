/*
 * Lists today's plan days with one data-bound row each, and shows a no-margin no-data row when the
 * list is empty or null. Each row binds viewModel as its detail callback, todayViewModel as its
 * summary callback, and its PlanDay. Its title view gets an ExpandToggleListener, which toggles
 * the line limit and rebinds that row through this adapter. Callers fill the list from getPlanDays
 * and must notify the adapter themselves.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayDetailBinding2;
import app.callback.PlanDaySelectListener;
import app.callback.PlanDayCompleteListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

public class TodayPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bound to every row's summary slot. viewModel below is bound to the detail slot.
     */
    public PlanDayCompleteListener todayViewModel;
    public PlanDaySelectListener viewModel;
    public Context context;
    public List<PlanDay> planDays;


    public void setTodayViewModel(PlanDayCompleteListener todayViewModel) {
        this.todayViewModel = todayViewModel;
    }

    public void setViewModel(PlanDaySelectListener viewModel) {
        this.viewModel = viewModel;
    }

    public TodayPlanAdapter(Context context) {
        this.context = context;
        planDays = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // With no plan days, the count is 1 so that the placeholder is shown.
        if (planDays == null || planDays.size() <= 0)
            return 1;

        return planDays.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 of an empty list uses placeholder type 0.
        if (position == 0 && planDays.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The placeholder uses the no-margin variant of the no-data layout.
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata_nomargin, parent, false));
        } else if (viewType == 1) {
            PlanDayDetailBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_day_plan_for_today, parent, false);
            return new TodayPlanHolder(itemBinding);
        } else {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata_nomargin, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        if (viewType == 1) {
            TodayPlanHolder planDayHolder = (TodayPlanHolder) holder;
            planDayHolder.getBinding().setDetail(viewModel);
            planDayHolder.getBinding().setSummary(todayViewModel);
            planDayHolder.getBinding().setPlanDay(planDays.get(position));
            // A new toggle listener is attached on each bind so it holds the current position. The
            // toggle's notifyItemChanged leads back into this method for the same row.
            planDayHolder.getBinding().titleView.setOnClickListener(new ExpandToggleListener(this, position));
        }
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<PlanDay> getPlanDays() {
        return planDays;
    }


    public class TodayPlanHolder extends RecyclerView.ViewHolder {
        public PlanDayDetailBinding2 binding;

        public TodayPlanHolder(PlanDayDetailBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDayDetailBinding2 getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }
}
