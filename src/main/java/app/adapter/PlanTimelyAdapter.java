/*
 * Lists PlanTimely records, binding each row to its record with the listener as presenter; an
 * empty list gives one no-data row. No setter exists for the list, so data is changed through
 * getItems or the public field, followed by a notify call.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractPlanTimelyBinding;
import app.callback.PlanTimelyListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanTimely;

import java.util.ArrayList;
import java.util.List;

/**
 * 临时计划适配器
 */
public class PlanTimelyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PlanTimely> items;

    public void setListener(PlanTimelyListener listener) {
        this.listener = listener;
    }

    /**
     * Passed to each row's binding as presenter; rows bound before setListener keep the old value
     * until they are rebound.
     */
    public PlanTimelyListener listener;

    public PlanTimelyAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Counts one row for an empty or null list so that the placeholder shows.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 occurs only at position 0 when the list is empty; every real row is type 1.
        if (position == 0 && items.size() == 0)
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                AbstractPlanTimelyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_plan_timely, parent, false);
                return new PlanTimelyHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows need no binding.
        if (getItemViewType(position) == 1) {
            PlanTimelyHolder timelyHolder = (PlanTimelyHolder) holder;
            timelyHolder.getBinding().setPlanTimely(items.get(position));
            timelyHolder.getBinding().setPresenter(listener);
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class PlanTimelyHolder extends RecyclerView.ViewHolder {
        public AbstractPlanTimelyBinding binding;

        public PlanTimelyHolder(AbstractPlanTimelyBinding planTimelyBinding) {
            super(planTimelyBinding.getRoot());
            binding = planTimelyBinding;
        }

        public AbstractPlanTimelyBinding getBinding() {
            return binding;
        }
    }

    /**
     * Returns the live list rather than a copy, so edits need a notify call to show.
     */
    public List<PlanTimely> getItems() {
        return items;
    }
}
