/*
 * Shows Illegal records for auditing, with a single no-data placeholder row when the list is
 * empty. An empty list reports one row of type 0, and each record is type 1. On bind each record
 * gets the listener, and its action button is hidden by default. The button is shown with a
 * status-specific label only when the status is 1 or 3; all other statuses, and a null status,
 * leave it hidden.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IllegalBinding;
import app.callback.IllegalListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Illegal;

import java.util.ArrayList;
import java.util.List;

public class AuditIllegalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Illegal> items;
    public IllegalListener listener;

    public AuditIllegalAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(IllegalListener listener) {
        this.listener = listener;
    }

    /**
     * With 0 items the count is 1, for the placeholder row; with n items it is n.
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
     * Type 0 is only the lone placeholder position of an empty list.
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
                IllegalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_audit_illegal, parent, false);
                return new AuditIllegalHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                AuditIllegalHolder illegalHolder = (AuditIllegalHolder) holder;
                illegalHolder.getBinding().setIllegal(items.get(position));
                illegalHolder.getBinding().setHandler(listener);
                // The button is hidden first because holders are recycled. A row that last showed
                // a status-1 record must not keep its button when it is rebound to a record with
                // another status.
                illegalHolder.getBinding().button.setVisibility(View.GONE);
                // Null is checked before the switch because switching on a null Integer status
                // would throw when it is unboxed.
                if (items.get(position).getStatus() != null) {
                    switch (items.get(position).getStatus()){
                        // Status 1 gets the first label and status 3 the second, each with a
                        // visible button. A status of 2 matches no case, so the button stays GONE
                        // and the text keeps whatever an earlier bind set.
                        case 1:
                            illegalHolder.getBinding().setText("违章审批");
                            illegalHolder.getBinding().button.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            illegalHolder.getBinding().setText("整改审批");
                            illegalHolder.getBinding().button.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Exposes the backing list itself. Changes made through it appear after the caller notifies
     * the adapter.
     */
    public List<Illegal> getItems() {
        return this.items;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class AuditIllegalHolder extends RecyclerView.ViewHolder {
        public IllegalBinding binding;

        public AuditIllegalHolder(IllegalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public IllegalBinding getBinding() {
            return binding;
        }
    }
}
