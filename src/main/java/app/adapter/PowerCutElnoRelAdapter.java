/*
 * Shows PowerCutElnoRel entries, with a single no-data placeholder row when the list is empty. An
 * empty list reports one row of type 0, and every entry is type 1. Before binding an entry, the
 * adapter joins the user names of its work managers into one comma-separated string and writes it
 * back onto the entry with setWorkMangerName. It then binds the entry, and passes the listener to
 * the row through setItem.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PowerCutWeekBinding;
import app.callback.PowerCutElnoRelListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PowerCutElnoRel;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 停电计划周依赖的Adapter
 */
public class PowerCutElnoRelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PowerCutElnoRel> items;
    public PowerCutElnoRelListener listener;

    public PowerCutElnoRelAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(PowerCutElnoRelListener listener) {
        this.listener = listener;
    }

    /**
     * With 0 entries the count is 1, for the placeholder row; with n entries it is n.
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
     * Position 0 of an empty list is the placeholder; every other position is an entry.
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
                PowerCutWeekBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_power_cut_plan_week, parent, false);
                return new PowerCutElnoRelHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                PowerCutElnoRelHolder weekHolder=(PowerCutElnoRelHolder) holder;
                // The name string is rebuilt on every bind, so it reflects the managers list at
                // that moment and overwrites the stored value each time.
                String workManagerNames="";
                // The list is iterated as Object, and each element is cast to SysUser one by one.
                for (Object sysUser:items.get(position).getWorkMangers()) {
                    workManagerNames+=((SysUser) sysUser).getUserName()+",";
                }
                // Drops the trailing comma: managers named "A" and "B" give "A,B," and then "A,B".
                // With no managers the string stays empty and is written back as is.
                if (!TextUtils.isEmpty(workManagerNames)) {
                    workManagerNames=workManagerNames.substring(0,workManagerNames.length()-1);
                }
                // Changes the model entry itself, so any other holder of the same object also sees
                // the joined names.
                items.get(position).setWorkMangerName(workManagerNames);
                weekHolder.getBinding().setElnoRel(items.get(position));
                weekHolder.getBinding().setItem(listener);
                break;
        }
    }

    /**
     * Returns the backing list itself.
     */
    public List<PowerCutElnoRel> getItems() {
        return this.items;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class PowerCutElnoRelHolder extends RecyclerView.ViewHolder {
        public PowerCutWeekBinding binding;

        public PowerCutElnoRelHolder(PowerCutWeekBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PowerCutWeekBinding getBinding() {
            return binding;
        }
    }
}
