/*
 * Lists Illegal records, with a no-data placeholder row for an empty list, and decides for each
 * row whether to offer a submit action or show the status view. An empty list reports one row of
 * type 0, and every record is type 1. Each bound row gets its record and the listener as
 * presenter, then by default shows the status view with the check button hidden. Only when
 * submitting is enabled and the record has no status yet (null or 0) does the row switch to a
 * visible button with the submit label.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IllegalBinding2;
import app.callback.IllegalListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Illegal;

import java.util.ArrayList;
import java.util.List;

public class IllegalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Illegal> items;
    public IllegalListener listener;
    /**
     * Defaults to true. Setting it false through setSubmitEnabled keeps every row in status-view
     * mode whatever the record status, from the next bind on.
     */
    public boolean submitEnabled = true;

    public IllegalAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(IllegalListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null || items.size() <= 0) {
            return 1;
        } else {
            return items.size();
        }
    }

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
                IllegalBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_illegal, parent, false);
                return new IllegalHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                IllegalHolder illegalHolder = (IllegalHolder) holder;
                illegalHolder.getBinding().setIllegal(items.get(position));
                illegalHolder.getBinding().setPresenter(listener);
                // Both views are reset to the default pair first, because a recycled holder may
                // still show the button from a record bound earlier.
                illegalHolder.getBinding().checkButton.setVisibility(View.GONE);
                illegalHolder.getBinding().statusView.setVisibility(View.VISIBLE);
                // The null test comes first so the == 0 comparison never unboxes a null status.
                // With submitEnabled true, a status of null or 0 shows the button and hides the
                // status view, while a status of 2 shows the status view. With submitEnabled
                // false, every row shows the status view.
                if (this.submitEnabled && (items.get(position).getStatus() == null ||
                        items.get(position).getStatus() == 0)) {
                    illegalHolder.getBinding().setKeyword("提交审核");
                    illegalHolder.getBinding().checkButton.setVisibility(View.VISIBLE);
                    illegalHolder.getBinding().statusView.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void setSubmitEnabled(boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    public List<Illegal> getItems() {
        return this.items;
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class IllegalHolder extends RecyclerView.ViewHolder {
        public IllegalBinding2 binding;

        public IllegalHolder(IllegalBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public IllegalBinding2 getBinding() {
            return binding;
        }
    }
}
