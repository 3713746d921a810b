/*
 * Lists running risk notices, one item_risk_run_notice row per RiskRunNotice, or one item_nodata
 * row when the list is empty. getItemCount counts that placeholder as a row, and getItemViewType
 * tags it as type 0 for onCreateViewHolder. Notice rows receive the listener as the binding's
 * eventHandler, along with the notice at their position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RiskNoticeBinding3;
import app.callback.RiskRunNoticeListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskRunNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险告知
 */
public class RiskRunNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created empty in the constructor and must not be set to null, because getItemViewType reads
     * its size.
     */
    public List<RiskRunNotice> items;
    public Context context;
    public RiskRunNoticeListener listener;

    public RiskRunNoticeAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(RiskRunNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // No notices still yield one row; six notices yield 6.
        return this.items != null && this.items.size() > 0 ? this.items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the sole row of an empty list is the placeholder.
        if (position == 0 && items.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new RiskRunNoticeAdapter.EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                RiskNoticeBinding3 binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_risk_run_notice,
                        parent,
                        false);
                return new RiskRunNoticeAdapter.BindingHolder(binding);
            default:
                // Unexpected view types also get the placeholder layout.
                return new RiskRunNoticeAdapter.EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            RiskRunNoticeAdapter.BindingHolder viewHolder = (RiskRunNoticeAdapter.BindingHolder) holder;
            // The listener and notice are set on every bind, so a recycled row takes the new
            // position's values.
            viewHolder.getBinding().setEventHandler(listener);
            viewHolder.getBinding().setNotice(items.get(position));
        }
    }

    /**
     * Live list returned by reference; notify the adapter after changing it.
     */
    public List<RiskRunNotice> getItems() {
        return this.items;
    }

    /**
     * Wraps item_nodata; no data is bound.
     */
    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Carries the RiskNoticeBinding3 used to set eventHandler and notice.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        public RiskNoticeBinding3 binding;

        public BindingHolder(RiskNoticeBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RiskNoticeBinding3 getBinding() {
            return binding;
        }
    }
}
