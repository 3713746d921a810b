/*
 * Lists plan days in a summary layout with one row each, and shows a single no-data row when the
 * list is empty or null. Each row gets two callbacks: viewModel fills the work-info slot and
 * surveyViewModel fills the check-info slot. Both are set through setters and shared by all rows.
 * Callers fill the list from getPlanDays and must notify the adapter, because the class does not
 * do it itself.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDaySummaryBinding;
import app.callback.PlanDaySelectListener;
import app.callback.PlanDayListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

public class SurveyPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bound to every row's work-info slot.
     */
    public PlanDaySelectListener viewModel;
    /**
     * Bound to every row's check-info slot.
     */
    public PlanDayListener surveyViewModel;
    public Context context;
    public List<PlanDay> planDays;


    public void setSurveyViewModel(PlanDayListener surveyViewModel) {
        this.surveyViewModel = surveyViewModel;
    }

    public void setViewModel(PlanDaySelectListener viewModel) {
        this.viewModel = viewModel;
    }

    public SurveyPlanAdapter(Context context) {
        this.context = context;
        planDays = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // With no plan days, the count is 1 so that the placeholder row appears.
        if (planDays == null || planDays.size() <= 0)
            return 1;

        return planDays.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 of an empty list is the placeholder type.
        if (position == 0 && planDays.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        } else if (viewType == 1) {
            // Inflated with the adapter's stored context, while the no-data row uses the parent's
            // context.
            PlanDaySummaryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_day_plan_for_survey, parent, false);
            return new SurveyPlanHolder(itemBinding);
        } else {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);


        if (viewType == 1) {
            SurveyPlanHolder planDayHolder = (SurveyPlanHolder) holder;
            // Callbacks are bound before the plan day on each bind.
            planDayHolder.getBinding().setWorkInfo(viewModel);
            planDayHolder.getBinding().setCheckInfo(surveyViewModel);
            planDayHolder.getBinding().setPlanDay(planDays.get(position));
        }
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<PlanDay> getPlanDays() {
        return planDays;
    }


    public class SurveyPlanHolder extends RecyclerView.ViewHolder {
        public PlanDaySummaryBinding binding;

        public SurveyPlanHolder(PlanDaySummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDaySummaryBinding getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }
}
