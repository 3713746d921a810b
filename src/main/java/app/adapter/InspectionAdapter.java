/*
 * Lists PlanDay rows in item_inspection layouts, or one item_nodata placeholder row when the list
 * is empty. The four listener fields and emptyText are read during onBindViewHolder and handed to
 * each row's PlanDayBindingBase. Clicks on label1 toggle between two lines and the full text
 * through ExpandTextListener, which then rebinds that row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayBindingBase;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

public class InspectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PlanDay> planDays;
    public StringPairListener planListener;
    public PlanDayCompleteListener attachListener;
    public PlanDaySelectListener stationListener;
    public PlanDaySelectListener modifyListener;
    /**
     * Reaches every row through setDateText, so a change applies only to rows bound after it.
     */
    public String emptyText = "现场稽查";

    public InspectionAdapter(Context context) {
        this.context = context;
        planDays = new ArrayList<>();
    }

    public void setPlanListener(StringPairListener planListener) {
        this.planListener = planListener;
    }

    public void setAttachListener(PlanDayCompleteListener attachListener) {
        this.attachListener = attachListener;
    }

    public void setStationListener(PlanDaySelectListener stationListener) {
        this.stationListener = stationListener;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so that the placeholder row is counted; otherwise
        // there is one row per PlanDay.
        if (planDays != null && planDays.size() > 0) {
            return planDays.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 occurs only at position 0 of an empty list; every other row is a type 1 PlanDay
        // row.
        if (position == 0 && planDays.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                PlanDayBindingBase binding = (PlanDayBindingBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_inspection, parent, false);
                return new InspectionHolder(binding);
            default:
                // getItemViewType never returns another type; the branch still yields a
                // placeholder holder.
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                break;
            case 1:
                InspectionHolder inspectionHolder = (InspectionHolder) holder;
                // stationListener goes to setStartUser, modifyListener to setEndUser, planListener
                // to setPeriodItem and attachListener to setStatusItem; all are read now, so a
                // listener set later reaches only rows bound afterwards.
                inspectionHolder.getBinding().setStartUser(stationListener);
                inspectionHolder.getBinding().setEndUser(modifyListener);
                inspectionHolder.getBinding().setPeriodItem(planListener);
                inspectionHolder.getBinding().setStatusItem(attachListener);
                inspectionHolder.getBinding().setPlanDay(planDays.get(position));
                inspectionHolder.getBinding().setDateText(emptyText);
                // A new ExpandTextListener per bind captures this row's current position; its
                // notifyItemChanged call runs this method again for the same row.
                inspectionHolder.getBinding().label1.setOnClickListener(new ExpandTextListener(this, position));
                break;
        }
    }

    /**
     * Returns the live list rather than a copy; changes made through it appear after the adapter
     * is notified.
     */
    public List<PlanDay> getPlanDays() {
        return planDays;
    }


    /**
     * Only stores the listener, which each row picks up on its next bind.
     */
    public void setModifyListener(PlanDaySelectListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }

    public class InspectionHolder extends RecyclerView.ViewHolder {
        public PlanDayBindingBase binding;

        public InspectionHolder(PlanDayBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDayBindingBase getBinding() {
            return binding;
        }
    }
}
