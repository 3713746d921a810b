/*
 * Lists UserCredential entries and falls back to one no-data placeholder row when the list is
 * empty. An empty or null list still counts as one row, which getItemViewType labels type 0. Every
 * real entry is type 1 and gets a holder around a UserCredentialBinding. On bind the listener goes
 * to the row through setUserModel and the entry through setCredential. The adapter never notifies
 * on its own, so callers refresh it after changing the public list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserCredentialBinding;
import app.callback.UserCredentialListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.UserCredential;

import java.util.ArrayList;
import java.util.List;

public class UserCredentialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<UserCredential> items;
    public UserCredentialListener listener;

    public UserCredentialAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Takes effect for rows bound after the call. Rows already on screen keep the listener they
     * were given until they are rebound.
     */
    public void setListener(UserCredentialListener listener) {
        this.listener = listener;
    }

    /**
     * With 0 entries the count is 1, for the placeholder row; with 5 entries it is 5.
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
     * Only position 0 of an empty list is the placeholder type 0.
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
                UserCredentialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_user_credential, parent, false);
                return new UserCredentialHolder(binding);
            // Any unknown type falls back to the placeholder instead of returning null.
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows match no case and are left as inflated.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                UserCredentialHolder userCredentialHolder = (UserCredentialHolder) holder;
                userCredentialHolder.getBinding().setUserModel(listener);
                userCredentialHolder.getBinding().setCredential(items.get(position));
                break;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class UserCredentialHolder extends RecyclerView.ViewHolder {
        public UserCredentialBinding binding;

        public UserCredentialHolder(UserCredentialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserCredentialBinding getBinding() {
            return binding;
        }
    }
}
