/*
 * Shows CheckRecord entries as data-bound rows. Each row gets the shared CheckRecordListener and a
 * comma-joined string of the record's inspector names. When records is empty, a single no-data row
 * appears instead, using the same 0 / 1 view-type scheme as the other list adapters here.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckRecordBinding;
import app.callback.CheckRecordListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CheckRecord> records;
    /**
     * Set through setListener. Rows already bound keep the earlier value until they are bound
     * again.
     */
    public CheckRecordListener listener;

    public CheckRecordAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    public void setListener(CheckRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and any unknown type get the no-data row. The NoDataHolderTag argument is passed
        // as null and ignored.
        switch (viewType) {
            case 0:
                return (new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false), null));
            case 1:
                CheckRecordBinding binding = (CheckRecordBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_check_record, parent, false);
                return new CheckRecordViewHolder(binding);
            default:
                return (new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false), null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ((CheckRecordViewHolder) holder).getBinding().setCheckRecord(records.get(position));
            ((CheckRecordViewHolder) holder).getBinding().setCallback(listener);
            List<SysUser> users = records.get(position).getInspectors();
            // Each name is followed by a comma, and the last character is then cut off: inspectors
            // A and B give "A,B," and then "A,B". A null or empty inspector list yields an empty
            // string, so substring never runs on an empty builder, where its end index would be
            // -1.
            StringBuilder builder = new StringBuilder();
            if (users != null && records.get(position).getInspectors().size() > 0) {
                for (SysUser user : records.get(position).getInspectors()) {
                    builder.append(user.getName()).append(",");
                }
                ((CheckRecordViewHolder) holder).getBinding().setContent(builder.toString().substring(0, builder.toString().length() - 1));
            } else {
                ((CheckRecordViewHolder) holder).getBinding().setContent("");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 of an empty list is the no-data row. This matches getItemCount, which
        // reports one row for an empty list.
        if (position == 0 && records.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return ((records != null) && (records.size() > 0)) ? records.size() : 1;
    }

    public class CheckRecordViewHolder extends RecyclerView.ViewHolder {
        public CheckRecordBinding binding;

        public CheckRecordViewHolder(CheckRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CheckRecordBinding getBinding() {
            return binding;
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        public EmptyViewHolder(View itemView, NoDataHolderTag tag) {
            this(itemView);
        }
    }

    public List<CheckRecord> getRecords() {
        return records;
    }
}
