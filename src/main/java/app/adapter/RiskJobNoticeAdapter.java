/*
 * Lists RiskJobNotice items in a RecyclerView and shows a single placeholder row when there are
 * none. Position 0 of an empty list is view type 0 and inflates the no-data layout; every other
 * position is type 1 and inflates the data-bound notice layout. On bind each data row receives the
 * shared listener and the notice at its position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RiskJobNoticeBinding;
import app.callback.RiskJobNoticeListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskJobNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * @ RiskJobNoticeAdapter 风险告知Adapter
 */
public class RiskJobNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RiskJobNotice> jobNotices;
    public RiskJobNoticeListener listener;

    public RiskJobNoticeAdapter(Context context) {
        this.context = context;
        this.jobNotices = new ArrayList<>();
    }

    // 设置事件回调接口
    public void setListener(RiskJobNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row, the placeholder.
        return jobNotices != null && jobNotices.size() > 0 ? jobNotices.size() :1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && jobNotices.size() == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            default:
            // The default branch falls through, so unknown view types get the placeholder.
            case 0:
                return new EmptyHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                final RiskJobNoticeBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_risk_job_notice, parent, false);
                return new RiskJobNoticeHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1){
            RiskJobNoticeHolder riskJobNoticeHolder = (RiskJobNoticeHolder) holder;
            // getItemViewType keeps the placeholder row away from this cast; data rows get the
            // shared listener and their notice.
            riskJobNoticeHolder.getBinding().setNoticeItem(listener);
            riskJobNoticeHolder.getBinding().setNotice(jobNotices.get(position));
        }
    }

    /**
     * Returns the live list, not a copy, so edits through it show once the adapter is notified.
     */
    public List<RiskJobNotice> getJobNotices() {
        return jobNotices;
    }

    public class RiskJobNoticeHolder extends RecyclerView.ViewHolder{
        public RiskJobNoticeBinding binding;

        public RiskJobNoticeHolder(RiskJobNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RiskJobNoticeBinding getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
