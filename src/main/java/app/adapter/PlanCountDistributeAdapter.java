/*
 * Shows per-department counts for a plan in a RecyclerView, with one no-data row when there are
 * none. The adapter owns its list: updateDeptMaps copies the given entries into it and refreshes
 * all rows, and the other methods read only that list. Each data row gets the department's name,
 * value, id and level, plus the DeptSelectListener passed to the constructor.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TypedBindingBase;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanCountBean;

import java.util.ArrayList;
import java.util.List;

public class PlanCountDistributeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never reassigned, so it is never null; updates replace its contents in place.
     */
    public List<PlanCountBean.ResultValueBean.DeptMapBean> deptMaps = new ArrayList<>();

    public DeptSelectListener listener;

    public PlanCountDistributeAdapter(DeptSelectListener listener) {
        this.listener = listener;
    }

    public void updateDeptMaps(List<PlanCountBean.ResultValueBean.DeptMapBean> deptMaps) {
        // A null argument is ignored and the current rows stay; an empty list clears them, which
        // leaves the single no-data row.
        if (deptMaps != null) {
            this.deptMaps.clear();
            // Copying the entries means later changes to the caller's list reach the adapter only
            // through another update.
            this.deptMaps.addAll(deptMaps);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size, and an empty list shows one no-data row.
        return deptMaps.isEmpty() ? 1 : deptMaps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // deptMaps is never null, so the guard yields its size; type 0 appears only at position 0
        // of an empty list.
        if (position == 0 && (deptMaps != null ? deptMaps.size() : 0) == 0) {
            return 0;
        }
        if (position < deptMaps.size()) {
            return 1;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starting from null lets any view type other than 0 or 1 fall through to the no-data
        // layout below.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                TypedBindingBase typedBindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan_distribute_new, parent, false);
                holder = new DeptItemHolder(typedBindingBase);
                break;
            case 0:
                holder = new NoDataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
                break;
        }
        if (holder == null) {
            holder = new NoDataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                DeptItemHolder deptItemHolder = (DeptItemHolder) holder;
                // Each bind sets all four values and the listener, so a recycled holder keeps
                // nothing from its previous row.
                deptItemHolder.getBinding().setSubtitle(deptMaps.get(position).getName());
                deptItemHolder.getBinding().setCount(deptMaps.get(position).getVal());
                deptItemHolder.getBinding().setTitle(deptMaps.get(position).getId());
                deptItemHolder.getBinding().setHint(deptMaps.get(position).getLevel());
                deptItemHolder.getBinding().setTypeItem(listener);
                break;
        }
    }

    private class DeptItemHolder extends RecyclerView.ViewHolder {
        public final TypedBindingBase binding;

        public DeptItemHolder(TypedBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TypedBindingBase getBinding() {
            return binding;
        }

    }

    private class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback that takes a department id and level as strings; the listener is handed to each
     * row's binding as typeItem.
     */
    public interface DeptSelectListener {

        void onDeptSelected(String deptId, String level);
    }
}
