/*
 * Lists PlanMonth entries in a RecyclerView, binding each entry and a shared PlanMonthListener as
 * its handler into a data-bound row. An empty list still produces one row with a placeholder
 * layout. There is no setter, so entries change only through the list returned by getItems.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanMonthBinding;
import app.callback.PlanMonthListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanMonth;

import java.util.ArrayList;
import java.util.List;

public class PlanMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PlanMonthListener listener;
    public List<PlanMonth> items;
    public Context context;

    public PlanMonthAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(PlanMonthListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is empty, so with zero months the placeholder is the only
        // visible row.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    public List<PlanMonth> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount reports exactly one row for an empty list, so position 0 is the only
        // position that can arrive in that state. items must not be null here because size() is
        // called unguarded.
        if (position == 0 && items.size() == 0)
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // attachToParent is false because RecyclerView attaches the row view itself.
                // Passing true would add the view twice.
                PlanMonthBinding planMonthItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_month_plan, parent, false);
                return new PlanMonthHolder(planMonthItemBinding);
            default:
                return new PlanMonthEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class PlanMonthHolder extends RecyclerView.ViewHolder {

        public PlanMonthBinding binding;

        public PlanMonthHolder(PlanMonthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanMonthBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                ((PlanMonthHolder) holder).getBinding().setPlanMonthHandler(listener);
                ((PlanMonthHolder) holder).getBinding().setPlanMonth(items.get(position));
                break;
            default:
                break;
        }
    }

    private class PlanMonthEmptyHolder extends RecyclerView.ViewHolder {

        public PlanMonthEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
