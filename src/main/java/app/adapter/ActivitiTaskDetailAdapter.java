/*
 * Lists ActivitiTask entries with the detail row layout and shows one no-data placeholder row when
 * the list is empty. An empty list counts as one row of type 0, and every real task is type 1 with
 * a TaskBinding-backed holder. Binding passes the task and the listener, the listener through
 * setViewModel. There is no setter for the listener, so it is assigned directly on the public
 * field before rows bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaskBinding;
import app.callback.ActivitiTaskListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ActivitiTask;

import java.util.ArrayList;
import java.util.List;

public class ActivitiTaskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ActivitiTask> items;
    public ActivitiTaskListener listener;

    public ActivitiTaskDetailAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * An empty or null list still counts as one row so the placeholder can be shown. Otherwise the
     * count equals the list size.
     */
    @Override
    public int getItemCount() {
        if (items == null || items.size() <= 0) {
            return 1;
        } else {
            return items.size();
        }
    }

    /**
     * Position 0 of an empty list is the placeholder (type 0). All other positions are task rows
     * (type 1).
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && items.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                TaskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_activiti_task_detail, parent, false);
                return new TaskDetailHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 1 binds data. The placeholder layout is static, so the switch has no case for
        // it.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                TaskDetailHolder taskHolder = (TaskDetailHolder) holder;
                taskHolder.getBinding().setTask(items.get(position));
                // Passes whatever the listener field holds at bind time, null included. Rows bound
                // before the field is assigned keep that value until they are rebound.
                taskHolder.getBinding().setViewModel(listener);
                break;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class TaskDetailHolder extends RecyclerView.ViewHolder {
        public TaskBinding binding;

        public TaskDetailHolder(TaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TaskBinding getBinding() {
            return binding;
        }
    }
}
