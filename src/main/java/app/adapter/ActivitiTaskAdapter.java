/*
 * Feeds a RecyclerView with ActivitiTask rows and falls back to a single placeholder row, inflated
 * from the no-data layout, when the list is empty. getItemCount reports one row even for an empty
 * or null list, and getItemViewType turns that lone position into type 0. onCreateViewHolder then
 * picks either the placeholder or a data-bound task holder by that type. onBindViewHolder fills
 * only task rows, giving each binding its task, the shared listener and the showButton flag.
 * Callers fill the list through getItems and refresh the view themselves, since nothing here
 * notifies it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaskItemBinding;
import app.callback.ActivitiTaskListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ActivitiTask;

import java.util.ArrayList;
import java.util.List;

public class ActivitiTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ActivitiTask> items;
    public ActivitiTaskListener listener;
    /**
     * Read on every bind, so a change reaches a row only when that row is rebound. True shows each
     * row's button; false removes the button from the layout with GONE.
     */
    public boolean showButton = true;

    public ActivitiTaskAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(ActivitiTaskListener listener) {
        this.listener = listener;
    }

    /**
     * Never returns zero: an empty or null list yields 1 so the placeholder row appears. For
     * example, 0 tasks give 1 row and 3 tasks give 3 rows.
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
     * Type 0 is used only for position 0 of an empty list, which is the single row getItemCount
     * adds. Every other position is a task row of type 1.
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
                TaskItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_activiti_task, parent, false);
                return new ActivitiTaskHolder(binding);
            // Not reached with the two types above, but it still returns a placeholder holder
            // rather than null.
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Works out the type again from the position instead of the holder. Placeholder rows fall
        // through the switch with nothing to bind.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                ActivitiTaskHolder taskHolder = (ActivitiTaskHolder) holder;
                taskHolder.getBinding().setTask(items.get(position));
                taskHolder.getBinding().setHandler(listener);
                if (showButton) {
                    taskHolder.getBinding().button.setVisibility(View.VISIBLE);
                } else {
                    taskHolder.getBinding().button.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Returns the backing list itself, so edits made through it change what the adapter shows on
     * its next refresh.
     */
    public List<ActivitiTask> getItems() {
        return this.items;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class ActivitiTaskHolder extends RecyclerView.ViewHolder {
        public TaskItemBinding binding;

        public ActivitiTaskHolder(TaskItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TaskItemBinding getBinding() {
            return binding;
        }
    }
}
