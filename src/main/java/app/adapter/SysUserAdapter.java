/*
 * Lists system users with one data-bound row each, and shows a single no-data row when the list is
 * empty or null. Every row shares the viewModel callback as its handler and gets the user at the
 * same index. Callers fill the list from getUsers and must notify the adapter afterwards.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserItemBinding2;
import app.callback.SysUserListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.ArrayList;
import java.util.List;

public class SysUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every row as the binding's handler.
     */
    public SysUserListener viewModel;
    public Context context;
    public List<SysUser> users;


    public void setViewModel(SysUserListener viewModel) {
        this.viewModel = viewModel;
    }

    public SysUserAdapter(Context context) {
        this.context = context;
        users = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // An empty or null user list gives one row, for the placeholder.
        if (users == null || users.size() <= 0)
            return 1;

        return users.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 is used only at position 0 when there are no users.
        if (position == 0 && users.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        } else if (viewType == 1) {
            // Rows with a user use the item_sysuser layout.
            UserItemBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sysuser, parent, false);
            return new SysUserHolder(itemBinding);
        } else {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        if (viewType == 1) {
            SysUserHolder userHolder = (SysUserHolder) holder;
            // The handler is bound before the user on each bind.
            userHolder.getBinding().setHandler(viewModel);
            userHolder.getBinding().setUser(users.get(position));
        }
    }

    /**
     * Returns the live list, and changes to it need a notify to be shown.
     */
    public List<SysUser> getUsers() {
        return users;
    }


    public class SysUserHolder extends RecyclerView.ViewHolder {
        public UserItemBinding2 binding;

        public SysUserHolder(UserItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserItemBinding2 getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }
}
