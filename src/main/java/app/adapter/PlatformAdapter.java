/*
 * Lists PlatformData entries in a RecyclerView using a single row layout, binding each entry and a
 * shared PlatformDataListener as its handler. There is no placeholder row, so an empty or null
 * list shows no rows at all.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlatformBindingBase;
import app.callback.PlatformDataListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlatformData;

import java.util.ArrayList;
import java.util.List;

public class PlatformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PlatformDataListener listener;
    public List<PlatformData> items;
    public Context context;

    public PlatformAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(PlatformDataListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list object without copying it and without notifying the adapter.
     */
    public void setItems(List<PlatformData> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no holder is created and onBindViewHolder is not
        // called then.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlatformBindingBase planDayItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_plan_platform, parent, false);
        return new PlatformHolder(planDayItemBinding);
    }

    public class PlatformHolder extends RecyclerView.ViewHolder {

        public PlatformBindingBase binding;

        public PlatformHolder(PlatformBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PlatformBindingBase getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // getItemViewType returns 2 for every position, so this branch binds every row and the
            // default case is not reached.
            case 2:
                ((PlatformAdapter.PlatformHolder) holder).getBinding().setHandler(listener);
                ((PlatformAdapter.PlatformHolder) holder).getBinding().setPlatformData(items.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so onCreateViewHolder always builds a PlatformHolder and
        // the cast in onBindViewHolder holds.
        return 2;
    }
}
