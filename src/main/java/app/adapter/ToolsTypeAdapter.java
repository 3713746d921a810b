/*
 * Shows ToolsType items in item_tools_type_select rows, or one item_nodata placeholder row while
 * the list is empty. Each bound row receives its item and the shared ToolsTypeListener through its
 * binding. The adapter keeps no selection state. Callers fill the list from getItems and notify
 * the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolsTypeBinding;
import app.callback.ToolsTypeListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ToolsType;

import java.util.ArrayList;
import java.util.List;

public class ToolsTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ToolsType> items;
    private ToolsTypeListener itemListener;
    private Context context;

    public ToolsTypeAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Stores the listener for later binds. Rows already on screen keep the earlier one until
     * rebound, and a listener that was never set reaches the binding as null.
     */
    public void setItemListener(ToolsTypeListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero items still yield one row, the placeholder, while three items yield three rows.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // items is assigned only in the constructor and is non-null here.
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
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false);
                return new EmptyViewHolder(emptyView);
            case 1:
                // Inflated with the adapter's context rather than the parent's.
                ToolsTypeBinding binding = (ToolsTypeBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tools_type_select, parent, false);
                return new ToolsTypeHolder(binding);
        }
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 1 rows hold a ToolsTypeHolder, so the casts below hold.
        if (getItemViewType(position) == 1) {
            ((ToolsTypeHolder) holder).getBinding().setToolsType(items.get(position));
            ((ToolsTypeHolder) holder).getBinding().setListener(itemListener);
        }
    }

    /**
     * Returns the live list.
     */
    public List<ToolsType> getItems() {
        return items;
    }

    public class ToolsTypeHolder extends RecyclerView.ViewHolder {

        private ToolsTypeBinding binding;

        public ToolsTypeHolder(ToolsTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ToolsTypeBinding getBinding() {
            return binding;
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
