/*
 * Lists SysUser rows, each with a checkbox, and keeps the checked users in selectedUsers. On each
 * bind, the checkbox is set from whether selectedUsers contains the row's user. A
 * CheckedChangeListener2 holding this adapter and the holder is then attached to handle later
 * toggles. users and selectedUsers are exposed as live lists, so callers fill the users and read
 * the selections directly. An empty users list shows one placeholder row instead.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserSelectBinding;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.ArrayList;
import java.util.List;

public class PeopleSelectAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<SysUser> users;

    /**
     * Checked users; membership is tested with contains, so it relies on SysUser equality.
     */
    public List<SysUser> selectedUsers;

    public PeopleSelectAdapter2(Context context) {
        this.context = context;

        users = new ArrayList<>();
        selectedUsers = new ArrayList<>();
    }

    /**
     * Static, raw-typed access to the same selectedUsers list.
     */
    public static List selectedUsersOf(PeopleSelectAdapter2 adapter) {
        return adapter.selectedUsers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the placeholder and 1 a user row; any other value falls through to the
        // placeholder below.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_nodata, parent, false);
                return new PeopleEmptyViewHolder(view);
            }
            case 1: {
                UserSelectBinding binding = (UserSelectBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_people_select_m, parent, false);
                return new PeopleViewHolder(binding);
            }
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nodata, parent, false);
        return new PeopleEmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            PeopleViewHolder peopleViewHolder = (PeopleViewHolder) holder;
            peopleViewHolder.getBinding().setUser(users.get(position));
            // The user read back from the binding is the one just set from users at this position.
            if (selectedUsers.contains(((PeopleViewHolder) holder).getBinding().getUser())) {
                (peopleViewHolder.getBinding()).selectCheckBox.setChecked(true);
            } else {
                (peopleViewHolder.getBinding()).selectCheckBox.setChecked(false);
            }
            (peopleViewHolder.getBinding()).selectCheckBox.setOnCheckedChangeListener(
                    new CheckedChangeListener2(this, peopleViewHolder));
        }
    }

    @Override
    public int getItemCount() {
        // Keeps one slot for the placeholder when the list is empty or null.
        return users != null && users.size() > 0 ? users.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 of an empty list is a placeholder; every other position is a user row.
        if (position == 0 && users.size() == 0) return 0;

        return 1;
    }

    public List<SysUser> getUsers() {
        return users;
    }

    /**
     * Returns the live list, so changes made by the caller show on the next bind.
     */
    public List<SysUser> getSelectedUsers() {
        return selectedUsers;
    }

    private class PeopleEmptyViewHolder extends RecyclerView.ViewHolder {

        public PeopleEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class PeopleViewHolder extends RecyclerView.ViewHolder {

        public UserSelectBinding binding;

        public PeopleViewHolder(UserSelectBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public UserSelectBinding getBinding() {
            return binding;
        }
    }
}
