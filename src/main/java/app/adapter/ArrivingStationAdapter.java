/*
 * Feeds a RecyclerView with PlanDay rows, or with a single item_nodata placeholder row when the
 * list is empty. Callers fill the list returned by getPlanDays and register listeners through the
 * setters. onBindViewHolder reads the listener fields and emptyText at bind time and hands them,
 * with the row's PlanDay, to the PlanDayItemBinding7 of an item_arriving_stations row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayItemBinding7;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDayRemoveListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

public class ArrivingStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PlanDay> planDays;
    public StringPairListener planListener;
    public PlanDayRemoveListener noticeListener;
    public PlanDayCompleteListener attachListener;
    public PlanDaySelectListener stationListener;
    /**
     * Passed unchanged to every bound row through setDate, so a new value reaches only rows bound
     * after it is set.
     */
    public String emptyText = "到岗到位";

    public ArrivingStationAdapter(Context context) {
        this.context = context;
        planDays = new ArrayList<>();
    }

    /**
     * Like the other setters, this only stores the reference; rows already on screen keep the
     * listener they were bound with until they are rebound.
     */
    public void setPlanListener(StringPairListener planListener) {
        this.planListener = planListener;
    }

    public void setNoticeListener(PlanDayRemoveListener noticeListener) {
        this.noticeListener = noticeListener;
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
        // Reports one row, not zero, when the list is null or empty, so the placeholder can be
        // shown; with three plan days the count is 3.
        if (planDays != null && planDays.size() > 0) {
            return planDays.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the placeholder, which occurs only at position 0 of an empty list; every
        // real PlanDay row is type 1, and both onCreateViewHolder and onBindViewHolder switch on
        // these two values.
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
                PlanDayItemBinding7 binding = (PlanDayItemBinding7) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_arriving_stations, parent, false);
                return new ArrivingStationHolder(binding);
            // getItemViewType returns no other type, but this branch still yields a placeholder
            // holder.
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // The placeholder has no data to bind.
                break;
            case 1:
                ArrivingStationHolder stationHolder = (ArrivingStationHolder) holder;
                stationHolder.getBinding().setSelectListener(stationListener);
                stationHolder.getBinding().setRemoveListener(noticeListener);
                stationHolder.getBinding().setStringPairListener(planListener);
                stationHolder.getBinding().setCompleteListener(attachListener);
                // position indexes planDays directly, which holds because type 1 is only returned
                // when the list is non-empty.
                stationHolder.getBinding().setPlanDay(planDays.get(position));
                stationHolder.getBinding().setDate(emptyText);
                // A new listener is built on every bind so that it carries this row's current
                // position instead of the position from a recycled holder's earlier bind.
                stationHolder.getBinding().nameView.setOnClickListener(new RectifyExpandListener(this, position));
                break;
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it appear only after the
     * adapter is notified.
     */
    public List<PlanDay> getPlanDays() {
        return planDays;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }

    public class ArrivingStationHolder extends RecyclerView.ViewHolder {
        public PlanDayItemBinding7 binding;

        public ArrivingStationHolder(PlanDayItemBinding7 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDayItemBinding7 getBinding() {
            return binding;
        }
    }
}
