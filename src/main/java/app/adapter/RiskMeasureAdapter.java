/*
 * Shows RiskMeasure entries in a RecyclerView, with one no-data row when the list is empty. An
 * empty list is counted as one row of type 0, which gets the placeholder layout; all other rows
 * are type 1 and use the data-bound measure layout. Each data row receives its entry and the
 * shared listener, and showButton sets whether its risk button is visible.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RiskMeasureBinding;
import app.callback.RiskMeasureListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * @ RiskMeasureAdapter 风险防护措施Adapter
 */
public class RiskMeasureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RiskMeasure> riskMeasures;
    public RiskMeasureListener listener;
    /**
     * Read on every bind, so changing it only affects rows that are bound again afterwards.
     */
    public boolean showButton = false;

    public RiskMeasureAdapter(Context context) {
        this.context = context;
        this.riskMeasures = new ArrayList<>();
    }

    // 设置事件回调接口
    public void setListener(RiskMeasureListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the list by reference without any change notification, so rows reflect it only once
     * the adapter is notified.
     */
    public void setRiskMeasures(List<RiskMeasure> riskMeasures) {
        this.riskMeasures = riskMeasures;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the placeholder.
        return riskMeasures != null && riskMeasures.size() > 0 ? riskMeasures.size() :1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && riskMeasures.size() == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            default:
            // The default branch falls through, so any view type other than 1 gets the
            // placeholder.
            case 0:
                return new EmptyHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                final RiskMeasureBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_risk_measure, parent, false);
                return new RiskMeasureHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 is the placeholder, which has nothing to bind.
        if (getItemViewType(position) == 1){
            RiskMeasureHolder riskMeasureHolder = (RiskMeasureHolder) holder;
            riskMeasureHolder.getBinding().setRiskMeasure(riskMeasures.get(position));
            riskMeasureHolder.getBinding().setViewModel(listener);
            if (showButton)
                riskMeasureHolder.getBinding().riskButton.setVisibility(View.VISIBLE);
            else riskMeasureHolder.getBinding().riskButton.setVisibility(View.GONE);
        }
    }

    public class RiskMeasureHolder extends RecyclerView.ViewHolder{
        public RiskMeasureBinding binding;

        public RiskMeasureHolder(RiskMeasureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RiskMeasureBinding getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
