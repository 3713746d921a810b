/*
 * Lists UserAppraise entries, with one no-data placeholder row when the list is empty. The row
 * count treats an empty or null list as one row, and getItemViewType marks that lone position as
 * type 0. onCreateViewHolder inflates the placeholder for it, or a data-bound appraise row
 * otherwise. Binding gives each appraise row the listener and its entry. The listener has no
 * setter and is assigned directly on the public field, and the list is likewise filled through the
 * public items field.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserAppraiseBinding;
import app.callback.UserAppraiseListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.UserAppraise;

import java.util.ArrayList;
import java.util.List;

public class UserAppraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<UserAppraise> items;
    public UserAppraiseListener listener;

    public UserAppraiseAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * An empty or null list reports 1 so the placeholder shows. Otherwise the list size is
     * returned as is.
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
     * Type 0 occurs only at position 0 of an empty list; every other position is an appraise row.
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
                UserAppraiseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_user_appraise, parent, false);
                return new AppraiseHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder type has no case, so it is left unbound.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                AppraiseHolder appraiseHolder = (AppraiseHolder) holder;
                // Passes whatever the listener field holds at bind time, null included.
                appraiseHolder.getBinding().setHandler(listener);
                appraiseHolder.getBinding().setUserAppraise(items.get(position));
                break;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class AppraiseHolder extends RecyclerView.ViewHolder {
        public UserAppraiseBinding binding;

        public AppraiseHolder(UserAppraiseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserAppraiseBinding getBinding() {
            return binding;
        }
    }
}
