/*
 * Shows crane entries as one data-bound row each, and falls back to a single no-data row when the
 * list is empty or null. Callers edit the live list returned by getCranes and must notify the
 * adapter afterwards, because the class makes no notify calls of its own.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CranesBinding;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Cranes;

import java.util.ArrayList;
import java.util.List;

public class CraneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Cranes> cranes;

    public CraneAdapter(Context context) {
        this.context = context;
        cranes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // With no cranes the count is 1, so the no-data row still appears.
        if (cranes == null || cranes.size() <= 0)
            return 1;

        return cranes.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 of an empty list uses the no-data type 0.
        if (position == 0 && cranes.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        } else if (viewType == 1) {
            CranesBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cranes, parent, false);
            return new CraneHolder(itemBinding);
        } else {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        if (viewType == 1) {
            CraneHolder craneHolder = (CraneHolder) holder;
            // Binds the crane at the same index, with no header offset.
            craneHolder.getBinding().setCranes(cranes.get(position));
        }
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<Cranes> getCranes() {
        return cranes;
    }


    public class CraneHolder extends RecyclerView.ViewHolder {
        public CranesBinding binding;

        public CraneHolder(CranesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CranesBinding getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }
}
