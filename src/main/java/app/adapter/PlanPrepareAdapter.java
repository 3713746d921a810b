/*
 * Lists PlanPrepare records, binding each row to its record and to the listener as handler, and
 * shows one no-data row when the list is empty. There is no setter for the list, so data goes in
 * by changing the list from getItems or the public field, and the caller must notify the adapter
 * afterwards.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanPrepareBinding;
import app.callback.PlanPrepareListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanPrepare;

import java.util.ArrayList;
import java.util.List;

/**
 * 准备计划适配器
 */
public class PlanPrepareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PlanPrepare> items;

    public void setListener(PlanPrepareListener listener) {
        this.listener = listener;
    }

    /**
     * Given to every row's binding as its handler; rows bound before setListener keep the old
     * value until they are rebound.
     */
    public PlanPrepareListener listener;

    public PlanPrepareAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // One row is counted for an empty or null list so that the placeholder appears.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 of an empty list is the placeholder, type 0; all other rows are type 1.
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
                PlanPrepareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_plan_prepare, parent, false);
                return new PlanPrepareHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row binds nothing.
        if (getItemViewType(position) == 1) {
            PlanPrepareHolder planPrepareHolder = (PlanPrepareHolder) holder;
            planPrepareHolder.getBinding().setHandler(listener);
            planPrepareHolder.getBinding().setPlanPrepare(items.get(position));
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class PlanPrepareHolder extends RecyclerView.ViewHolder {
        public PlanPrepareBinding binding;

        public PlanPrepareHolder(PlanPrepareBinding planPrepareBinding) {
            super(planPrepareBinding.getRoot());
            binding = planPrepareBinding;
        }

        public PlanPrepareBinding getBinding() {
            return binding;
        }
    }

    /**
     * Returns the live list, so edits made through it change what the adapter shows after a notify
     * call.
     */
    public List<PlanPrepare> getItems() {
        return items;
    }
}
