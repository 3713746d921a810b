/*
 * Lists ViolationWarning entries in a RecyclerView, with one placeholder row when the list is
 * empty. Position 0 of an empty list is view type 0 and gets the no-data layout; every other row
 * is type 1 and gets the data-bound warning layout. Binding gives each data row its warning and
 * the shared listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViolationWarningBaseBinding;
import app.callback.ViolationWarningListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ViolationWarning;

import java.util.ArrayList;
import java.util.List;

/**
 * @ ViolationWarningAdapter 违章预警Adapter
 */
public class ViolationWarningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ViolationWarning> warnings;
    public ViolationWarningListener listener;
    public boolean enabled = true;

    public ViolationWarningAdapter(Context context) {
        this.context = context;
        this.warnings = new ArrayList<>();
    }

    // 设置事件回调接口
    public void setListener(ViolationWarningListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row, the placeholder.
        return warnings != null && warnings.size() > 0 ? warnings.size() :1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && warnings.size() == 0 ? 0 : 1;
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
                final ViolationWarningBaseBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_violation_warning, parent, false);
                return new WarningHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 is the placeholder row, which has nothing to bind.
        if (getItemViewType(position) == 1){
            WarningHolder warningHolder = (WarningHolder) holder;
            warningHolder.getBinding().setViolation(warnings.get(position));
            warningHolder.getBinding().setViewModel(listener);
        }
    }

    /**
     * Returns the live list, not a copy, so edits through it show once the adapter is notified.
     */
    public List<ViolationWarning> getWarnings() {
        return warnings;
    }

    public class WarningHolder extends RecyclerView.ViewHolder{
        public ViolationWarningBaseBinding binding;

        public WarningHolder(ViolationWarningBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViolationWarningBaseBinding getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
