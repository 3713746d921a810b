/*
 * Shows change-record items in a RecyclerView, or a single no-data row when the list is null or
 * empty. getItemCount reports one row for the empty case. getItemViewType maps that row to type 0
 * and every real item to type 1. onCreateViewHolder inflates the layout for each type, and
 * onBindViewHolder fills only data rows. The two listeners and the showButton flag are read at
 * bind time, so they take effect only for rows bound after they are set.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecordDetailBinding;
import app.callback.ChangeRecordListener;
import app.callback.ToDoChangeRecordListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ToDoChangeRecord;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the LayoutInflater for data rows; the no-data row inflates from the parent's
     * context instead.
     */
    public Context context;

    public List<ToDoChangeRecord> items;

    public ChangeRecordListener listener;
    public ToDoChangeRecordListener changeListener;

    /**
     * Read on every bind: true shows confirmButton on each data row, false hides it, and a change
     * reaches only rows bound afterwards.
     */
    public boolean showButton=true;

    public ChangeRecordAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setChangeListener(ToDoChangeRecordListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setListener(ChangeRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself and sends no notify. A null list shows the no-data row.
     */
    public void setItems(List<ToDoChangeRecord> items) {
        this.items = items;
    }

    /**
     * 判断使用几张viewholder加载形式
     */
    @Override
    public int getItemViewType(int position) {
        // Type 0 is given only to position 0 when there is no data, matching the single row
        // getItemCount reports; for example, an empty list gives a count of 1 and type 0 at
        // position 0.
        if (position == 0 && (items == null || items.size() == 0)) {
            return 0;
        } else if (position < items.size()) {
            return 1;
        }
        return 1;
    }

    /**
     * 为滚动列逐个创建或回收ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the data-bound record layout with this.context; type 0 and any
        // unexpected type get the plain no-data layout.
        switch (viewType) {
            case 1:
                RecordDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_todo_change_record, parent, false);
                return new ChangeRecordHolder(binding);
            case 0:
                return new NoDataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
        return new NoDataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
    }

    /**
     * 滚动列滑动时调用 (为某个已创建的ViewHolder提供数据，和ListView一样ViewHolder统一由Adapter管理)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Switching on the position's type, not the holder's class, leaves the no-data holder
        // untouched and limits the cast below to data rows.
        switch (this.getItemViewType(position)) {
            case 1:
                ChangeRecordHolder todoDayHolder = (ChangeRecordHolder) viewHolder;

                todoDayHolder.getBinding().setToDoChangeRecord(items.get(position));
                // The nested change record may be null and is passed to the binding as it is.
                todoDayHolder.getBinding().setChangeRecord(items.get(position).getChangeRecord());
                todoDayHolder.getBinding().setEntryModel(listener);
                todoDayHolder.getBinding().setDetailModel(changeListener);
                if(showButton){
                    todoDayHolder.getBinding().confirmButton.setVisibility(View.VISIBLE);
                }else {
                    todoDayHolder.getBinding().confirmButton.setVisibility(View.GONE);
                }
                // A change record with status "0" labels the button "提交审核"; any other status, or a
                // missing change record, gives "审核". For example, status "1" shows "审核".
                if(items.get(position).getChangeRecord()!=null&&"0".equals(items.get(position).getChangeRecord().get_status())){
                    todoDayHolder.getBinding().confirmButton.setText("提交审核");
                }else {
                    todoDayHolder.getBinding().confirmButton.setText("审核");
                }
                break;
        }
    }

    /**
     * 返回滚动列的项目数量
     */
    @Override
    public int getItemCount() {
        // Never returns 0: a null or empty list gives 1 for the no-data row, otherwise the list
        // size, so 3 items give 3.
        return null != items && items.size() > 0 ? items.size() : 1;
    }

    public List<ToDoChangeRecord> getItems() {
        return items;
    }

    /**
     * Holds the record binding so onBindViewHolder can set its variables and reach confirmButton
     * directly.
     */
    public class ChangeRecordHolder extends RecyclerView.ViewHolder {

        public RecordDetailBinding binding;

        public ChangeRecordHolder(RecordDetailBinding bindingView) {
            super(bindingView.getRoot());
            this.binding = bindingView;
        }

        public RecordDetailBinding getBinding() {
            return binding;
        }

    }

    /**
     * Holder for the no-data layout; it has no binding and gets no data at bind time.
     */
    private class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }
}
