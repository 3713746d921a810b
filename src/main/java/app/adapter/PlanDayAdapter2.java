/*
 * Lists PlanDay entries in a RecyclerView and wires four listeners into every row's binding. The
 * select listener is the sign handler, remove is the delete handler, the string-pair listener is
 * the navigation handler and complete is the content handler. Each bound row also gets a
 * ToggleLineListener on its content view, so a tap expands or collapses that text. A null or empty
 * list gives one placeholder row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayBinding4;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDayRemoveListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;

import java.util.ArrayList;
import java.util.List;

public class PlanDayAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PlanDaySelectListener selectListener;
    public StringPairListener pairListener;
    public PlanDayRemoveListener removeListener;
    public PlanDayCompleteListener completeListener;

    public List<PlanDay> items;
    public Context context;

    public PlanDayAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * The setter names do not follow the binding roles. setPlanListener feeds navigation,
     * setDayListener feeds delete, setItemListener feeds content and setListener feeds sign.
     */
    public void setPlanListener(StringPairListener listener) {
        this.pairListener = listener;
    }

    public void setDayListener(PlanDayRemoveListener listener) {
        this.removeListener = listener;
    }

    public void setItemListener(PlanDayCompleteListener listener) {
        this.completeListener = listener;
    }

    public void setListener(PlanDaySelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads items without a null check, so items must not be null here. With an empty list
        // only position 0 exists, and it gets type 0.
        return position == 0 && items.size() == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                PlanDayBinding4 planDayItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_plan_operation, parent, false);
                return new PlanDayHolder(planDayItemBinding);
            default:
                return new PlanDayEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class PlanDayHolder extends RecyclerView.ViewHolder {

        public PlanDayBinding4 binding;

        public PlanDayHolder(PlanDayBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDayBinding4 getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                ((PlanDayHolder) holder).getBinding().setSignHandler(selectListener);
                ((PlanDayHolder) holder).getBinding().setDeleteHandler(removeListener);
                ((PlanDayHolder) holder).getBinding().setNavigationHandler(pairListener);
                ((PlanDayHolder) holder).getBinding().setContentHandler(completeListener);
                ((PlanDayHolder) holder).getBinding().setPlanDay(items.get(position));
                ((PlanDayHolder) holder).getBinding().contentView.setOnClickListener(new ToggleLineListener(PlanDayAdapter2.this, position));

                break;
            default:
                break;
        }
    }

    public List<PlanDay> getItems() {
        return items;
    }

    private class PlanDayEmptyHolder extends RecyclerView.ViewHolder {

        public PlanDayEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
