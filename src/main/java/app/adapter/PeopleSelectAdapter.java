/*
 * Shows users for selection, one item_people_select_s row per SysUser bound with the shared
 * listener, or one item_nodata row when the list is empty. getItemCount and getItemViewType agree
 * that an empty list has a single type-0 row at position 0. Callers fill the list returned by
 * getItems, since no setter replaces it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserBinding;
import app.callback.SysUserListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户选择
 */
public class PeopleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and must stay non-null, because getItemViewType reads its size directly.
     */
    public List<SysUser> items;
    public Context context;
    public SysUserListener listener;

    public PeopleSelectAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(SysUserListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list still counts one row for the placeholder; four users count 4.
        return this.items != null && this.items.size() > 0 ? this.items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && items.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                UserBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_people_select_s,
                        parent,
                        false);
                return new BindingHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only user rows are bound; the placeholder carries no data.
        if (getItemViewType(position) == 1) {
            BindingHolder viewHolder = (BindingHolder) holder;
            SysUser item = items.get(position);
            viewHolder.getBinding().setUser(item);
            viewHolder.getBinding().setUserListener(listener);
        }
    }

    /**
     * Returns the live list, so edits made through it need a notify call to appear.
     */
    public List<SysUser> getItems() {
        return this.items;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Keeps the UserBinding so the user and listener can be set again on each rebind.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        public UserBinding binding;

        public BindingHolder(UserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserBinding getBinding() {
            return binding;
        }
    }
}
