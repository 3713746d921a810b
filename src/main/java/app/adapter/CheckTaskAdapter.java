/*
 * Lists check plans with one data-bound row per plan, or a single no-data row when the list is
 * empty or null. Each plan row gets its plan, the typeLabel text, its inspector names joined by
 * spaces, and four callbacks that callers set through setters before binding. Callers fill the
 * list returned by getCheckPlans in place. The adapter does not notify itself, so callers must do
 * so after changing the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckPlanBinding;
import app.callback.CheckPlanListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckPlan;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.ArrayList;
import java.util.List;

public class CheckTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bound to the unit slot. reportViewModel goes to the second unit slot, photoViewModel to the
     * user slot and checkViewModel to the status slot.
     */
    public PlanDaySelectListener planViewModel;

    public PlanDaySelectListener reportViewModel;
    public StringPairListener photoViewModel;
    public CheckPlanListener checkViewModel;
    public List<CheckPlan> checkPlans;
    public Context context;


    /**
     * Shown as the plan name on every row. It is public, so callers may change it before binding.
     */
    public String typeLabel = "现场稽查";


    public void setCheckViewModel(CheckPlanListener checkViewModel) {
        this.checkViewModel = checkViewModel;
    }

    public void setPhotoViewModel(StringPairListener photoViewModel) {
        this.photoViewModel = photoViewModel;
    }

    public void setPlanViewModel(PlanDaySelectListener planViewModel) {
        this.planViewModel = planViewModel;
    }

    public CheckTaskAdapter(Context context) {
        this.context = context;
        checkPlans = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Shows one no-data row when there are no plans, and otherwise one row per plan.
        if (checkPlans == null || checkPlans.size() <= 0)
            return 1;

        return checkPlans.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the no-data row, used only at position 0 of an empty list.
        if (position == 0 && checkPlans.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // A plain inflated View with no binding, so onBindViewHolder leaves it untouched.
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        } else if (viewType == 1) {
            CheckPlanBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_check_task, parent, false);
            return new CheckTaskHolder(itemBinding);
        } else {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        // Inspector names are joined with spaces and the trailing space is kept: A and B give "A B
        // ".
        String unames = "";
        if (viewType == 1) {
            CheckTaskHolder taskHolder = (CheckTaskHolder) holder;
            taskHolder.getBinding().setPlan(checkPlans.get(position));
            // Null inspectors leave the names empty, so the row shows no inspectors.
            if (checkPlans.get(position).getInspectors() != null) {
                for (SysUser user : checkPlans.get(position).getInspectors()) {
                    unames += user.getName() + " ";
                }
            }
            // The plan-name slot receives the fixed label, and the plan-code slot receives the
            // joined inspector names.
            taskHolder.getBinding().setPlanName(typeLabel);
            taskHolder.getBinding().setPlanCode(unames);
            taskHolder.getBinding().setStatusHolder(checkViewModel);
            taskHolder.getBinding().setUnitHolder(planViewModel);
            taskHolder.getBinding().setUserHolder(photoViewModel);
            taskHolder.getBinding().setUnitHolder2(reportViewModel);
        }
    }

    public void setReportViewModel(PlanDaySelectListener reportViewModel) {
        this.reportViewModel = reportViewModel;
    }

    /**
     * Returns the live list, so edits through it change what the adapter shows once it is
     * notified.
     */
    public List<CheckPlan> getCheckPlans() {
        return checkPlans;
    }


    public class CheckTaskHolder extends RecyclerView.ViewHolder {
        public CheckPlanBinding binding;

        public CheckTaskHolder(CheckPlanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CheckPlanBinding getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }
}
