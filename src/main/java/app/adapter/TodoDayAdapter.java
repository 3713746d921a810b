package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlanDayBinding6;
import app.callback.PlanDaySelectListener;
import app.callback.ToDoDayListener;
import app.util.ApprovalChecker;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ToDoDay;

import java.util.ArrayList;
import java.util.List;

public class TodoDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PlanDaySelectListener listener;
    /**
     * This field has no setter here, so callers assign it directly before rows are bound.
     * Otherwise each row receives a null click handler.
     */
    public ToDoDayListener dayListener;
    public List<ToDoDay> items;
    public Context context;
    public boolean showButton = true;

    /**
     * Passed to ApprovalChecker on every bind and read nowhere else here, so it should be set
     * before rows are bound.
     */
    public String userKey;

    public TodoDayAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(PlanDaySelectListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ToDoDay> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && (items == null || items.size() == 0))
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                PlanDayBinding6 planDayItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_todo_day, parent, false);
                return new TodoDayHolder(planDayItemBinding);
            default:
                return new TodoDayEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class TodoDayHolder extends RecyclerView.ViewHolder {

        public PlanDayBinding6 binding;

        public TodoDayHolder(PlanDayBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlanDayBinding6 getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                ((TodoDayHolder) holder).getBinding().setToDoDay(items.get(position));
                ((TodoDayHolder) holder).getBinding().setPlanDay(items.get(position).getPlanDay());
                ((TodoDayHolder) holder).getBinding().setPresenter(listener);
                ((TodoDayHolder) holder).getBinding().setClickHandler(dayListener);
                // Set both ways because recycled rows keep the visibility from their previous
                // bind.
                if (showButton)
                    ((TodoDayHolder) holder).getBinding().button.setVisibility(View.VISIBLE);
                else
                    ((TodoDayHolder) holder).getBinding().button.setVisibility(View.GONE);
                String taskDefinitionKey = items.get(position).getTaskDefinitionKey();
                // The two fixed keys are tested first, so an ApprovalChecker is created and asked
                // only when neither matches. A null key fails both equals tests without error. For
                // example, "workManager" gives "提报", while an unmatched key that the checker also
                // rejects gives "审核".
                if ("workManager".equals(taskDefinitionKey) || "userId".equals(taskDefinitionKey)
                        || new ApprovalChecker().isTempPlanReview(userKey, taskDefinitionKey)) {
                    ((TodoDayHolder) holder).getBinding().button.setText("提报");
                } else {
                    ((TodoDayHolder) holder).getBinding().button.setText("审核");
                }
                break;
            default:
                break;
        }
    }


    private class TodoDayEmptyHolder extends RecyclerView.ViewHolder {

        public TodoDayEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
