/*
 * Lists PlanDay entries for safety control, one item_safety_control row per day, or a single
 * item_nodata row when the list is empty. Four listeners are stored through their setters and
 * handed to every row on bind, under binding variables whose names differ from the fields:
 * itemListener as itemHandler, deleteListener as textHandler, submitListener as dateHandler and
 * editListener as statusHandler. Set the listeners before rows bind; rows bound earlier keep the
 * old ones until they are rebound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayBinding;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDayRemoveListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全总控
 */
public class SafetyControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must stay non-null, because getItemViewType reads its size directly.
     */
    public List<PlanDay> items;
    public Context context;
    public StringPairListener submitListener;
    public PlanDayRemoveListener deleteListener;
    public PlanDayCompleteListener editListener;
    public PlanDaySelectListener itemListener;

    public SafetyControlAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setSubmitListener(StringPairListener listener) {
        this.submitListener = listener;
    }

    public void setDeleteListener(PlanDayRemoveListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(PlanDayCompleteListener editListener) {
        this.editListener = editListener;
    }

    public void setItemListener(PlanDaySelectListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list reports one placeholder row; eight days report 8.
        return this.items != null && this.items.size() > 0 ? this.items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 of an empty list is the placeholder; every other position is a PlanDay row.
        if (position == 0 && items.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new SafetyControlAdapter.EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                PlanDayBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_safety_control,
                        parent,
                        false);
                return new SafetyControlAdapter.BindingHolder(binding);
            default:
                // Unknown view types fall back to the placeholder.
                return new SafetyControlAdapter.EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            SafetyControlAdapter.BindingHolder viewHolder = (SafetyControlAdapter.BindingHolder) holder;
            // All four handlers are set on every bind, so a recycled row picks up the current
            // listeners; a listener that was never set is bound as null.
            viewHolder.getBinding().setItemHandler(itemListener);
            viewHolder.getBinding().setTextHandler(deleteListener);
            viewHolder.getBinding().setDateHandler(submitListener);
            viewHolder.getBinding().setStatusHandler(editListener);
            viewHolder.getBinding().setPlanDay(items.get(position));
        }
    }

    /**
     * Returns the live list; callers edit it, then notify the adapter.
     */
    public List<PlanDay> getItems() {
        return this.items;
    }

    /**
     * Holder for the placeholder; nothing is bound to it.
     */
    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Keeps the PlanDayBinding so the handlers and the day can be set on each bind.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        public PlanDayBinding binding;

        public BindingHolder(PlanDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDayBinding getBinding() {
            return binding;
        }
    }
}
