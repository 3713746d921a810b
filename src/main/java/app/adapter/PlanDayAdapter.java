/*
 * Lists plan days with one data-bound row each, and shows a single no-data row when the list is
 * empty or null. Every row gets the shared viewModel callback and its PlanDay. On each bind the
 * name text gets a new ExpandTextClickListener built with this adapter and that row's position.
 * Callers fill the list from getPlanDays and must notify the adapter themselves.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayBinding8;
import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

public class PlanDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every row as its plan callback.
     */
    public PlanDaySelectListener viewModel;
    public Context context;
    public List<PlanDay> planDays;


    public void setViewModel(PlanDaySelectListener viewModel) {
        this.viewModel = viewModel;
    }

    public PlanDayAdapter(Context context) {
        this.context = context;
        planDays = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, for the no-data placeholder.
        if (planDays == null || planDays.size() <= 0)
            return 1;

        return planDays.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 appears only at position 0 when the list is empty.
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
            PlanDayBinding8 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_day_plan, parent, false);
            return new PlanDayHolder(itemBinding);
        } else {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        if (viewType == 1) {
            PlanDayHolder planHolder = (PlanDayHolder) holder;
            // The callback is set before the PlanDay on each bind.
            planHolder.getBinding().setPlanCallback(viewModel);
            planHolder.getBinding().setPlanDay(planDays.get(position));
            // A new listener is attached on every bind, replacing any listener left from an
            // earlier item this recycled view showed, so the position it holds matches the current
            // row.
            planHolder.getBinding().textName.setOnClickListener(new ExpandTextClickListener(this, position));
        }
    }

    /**
     * Returns the live list that rows are bound from.
     */
    public List<PlanDay> getPlanDays() {
        return planDays;
    }


    public class PlanDayHolder extends RecyclerView.ViewHolder {
        public PlanDayBinding8 binding;

        public PlanDayHolder(PlanDayBinding8 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDayBinding8 getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }
}
