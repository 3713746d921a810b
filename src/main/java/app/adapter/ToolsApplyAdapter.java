/*
 * Lists ToolsApply records, binding each row to its record and the listener, and shows the row's
 * button only when the check status is "2". An empty list gives one no-data row. Data changes go
 * through getItems or the public field and need a notify call afterwards.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolsApplyBinding2;
import app.callback.ToolsApplyListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ToolsApply;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具申请
 */
public class ToolsApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ToolsApply> items;

    public void setListener(ToolsApplyListener listener) {
        this.listener = listener;
    }

    /**
     * Set on each row's binding through setListData; it is null until setListener is called.
     */
    public ToolsApplyListener listener;

    public ToolsApplyAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty or null list so that the placeholder appears.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the placeholder at position 0 of an empty list; all other rows are type 1.
        if (position == 0 && items.size() == 0)
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                ToolsApplyBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tools_apply, parent, false);
                return new ToolsApplyHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ToolsApplyHolder toolsApplyHolder = (ToolsApplyHolder) holder;
            toolsApplyHolder.getBinding().setToolsApply(items.get(position));
            toolsApplyHolder.getBinding().setListData(listener);
            // The constant comes first in the comparison, so a null status hides the button
            // instead of throwing. Both branches set visibility, so recycled rows never keep an
            // old state.
            if ("2".equals(items.get(position).getCheckStatus())){
                toolsApplyHolder.getBinding().button.setVisibility(View.VISIBLE);
            }else {
                toolsApplyHolder.getBinding().button.setVisibility(View.GONE);
            }
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class ToolsApplyHolder extends RecyclerView.ViewHolder {
        public ToolsApplyBinding2 binding;

        public ToolsApplyHolder(ToolsApplyBinding2 toolsApplyBinding) {
            super(toolsApplyBinding.getRoot());
            binding = toolsApplyBinding;
        }

        public ToolsApplyBinding2 getBinding() {
            return binding;
        }
    }

    /**
     * Returns the live list rather than a copy, so edits need a notify call to show.
     */
    public List<ToolsApply> getItems() {
        return items;
    }
}
