/*
 * Lists plan risk notices, one item_risk_plan_notice row per RiskPlanNotice, or one item_nodata
 * row when there are none. The empty case is a single row of type 0, reported by getItemCount and
 * recognised by getItemViewType. Each notice row gets the listener under the binding variable
 * viewModel, along with the notice itself.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RiskNoticeBinding;
import app.callback.RiskPlanNoticeListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskPlanNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险告知
 */
public class RiskPlanNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must stay non-null, because getItemViewType reads its size directly.
     */
    public List<RiskPlanNotice> items;
    public Context context;
    public RiskPlanNoticeListener listener;

    public RiskPlanNoticeAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(RiskPlanNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder can show; two notices report 2.
        return this.items != null && this.items.size() > 0 ? this.items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && items.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new RiskPlanNoticeAdapter.EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                RiskNoticeBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_risk_plan_notice,
                        parent,
                        false);
                return new BindingHolder(binding);
            default:
                // Any unknown view type falls back to the placeholder view.
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            BindingHolder viewHolder = (BindingHolder) holder;
            // The listener goes into the binding variable viewModel, not into one named after the
            // listener.
            viewHolder.getBinding().setViewModel(listener);
            viewHolder.getBinding().setNotice(items.get(position));
        }
    }

    /**
     * Returns the live list; callers change it and then notify.
     */
    public List<RiskPlanNotice> getItems() {
        return this.items;
    }

    /**
     * Placeholder holder; its view is never bound.
     */
    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the RiskNoticeBinding so the notice and listener can be reset on each bind.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        public RiskNoticeBinding binding;

        public BindingHolder(RiskNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RiskNoticeBinding getBinding() {
            return binding;
        }
    }
}
