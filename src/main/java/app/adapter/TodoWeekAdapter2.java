/*
 * Shows weekly to-do items for audit, or one no-data row when the list is null or empty.
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder share the type numbers 0
 * for no data and 1 for an item. Each row binds the week item, its ElnoRel and the two listeners.
 * Its submit button is shown or hidden by showButton and labelled from the item's task definition
 * key.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.WeekPlanBaseBinding;
import app.callback.ElnoRelSelectListener;
import app.callback.ToDoWeekListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ToDoWeek;

import java.util.ArrayList;
import java.util.List;

public class TodoWeekAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<ToDoWeek> items;

    public ElnoRelSelectListener clickListener;
    public ToDoWeekListener checkListener;

    /**
     * Read on every bind: false hides submitButton on each data row bound afterwards.
     */
    public boolean showButton=true;

    public TodoWeekAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setClickListener(ElnoRelSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCheckListener(ToDoWeekListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Keeps the caller's list itself and sends no notify, so the caller must refresh the view. A
     * null list shows the no-data row.
     */
    public void setItems(List<ToDoWeek> items) {
        this.items = items;
    }

    /**
     * 判断使用几张viewholder加载形式
     */
    @Override
    public int getItemViewType(int position) {
        // Type 0 is given only to position 0 when the list is null or empty, the single row
        // getItemCount reports then.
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
        // Type 1 inflates the audit-week layout with this.context; type 0 and any unexpected type
        // get the no-data layout.
        switch (viewType) {
            case 1:
                WeekPlanBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_todo_audit_week, parent, false);
                return new TodoWeekHolder(binding);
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
        switch (this.getItemViewType(position)) {
            case 1:
                TodoWeekHolder todoDayHolder = (TodoWeekHolder) viewHolder;

                // The item's ElnoRel may be null and is passed to the binding as it is.
                todoDayHolder.getBinding().setElnoRel(items.get(position).getElnoRel());
                todoDayHolder.getBinding().setToDoWeek(items.get(position));
                todoDayHolder.getBinding().setElnoRelHandler(clickListener);
                todoDayHolder.getBinding().setToDoWeekHandler(checkListener);
                if(showButton){
                    todoDayHolder.getBinding().submitButton.setVisibility(View.VISIBLE);
                }else {
                    todoDayHolder.getBinding().submitButton.setVisibility(View.GONE);
                }
                // Key "orderTask" labels the button "提报"; any other key, including null, gives
                // "审核", since equals is called on the literal.
                if("orderTask".equals(items.get(position).getTaskDefinitionKey())){
                    todoDayHolder.getBinding().submitButton.setText("提报");
                }else {
                    todoDayHolder.getBinding().submitButton.setText("审核");
                }
                break;
        }
    }

    /**
     * 返回滚动列的项目数量
     */
    @Override
    public int getItemCount() {
        // A null or empty list counts as one row for the no-data placeholder; otherwise the list
        // size.
        return null != items && items.size() > 0 ? items.size() : 1;
    }

    public List<ToDoWeek> getItems() {
        return items;
    }

    /**
     * Holds the binding so onBindViewHolder can reach submitButton directly.
     */
    public class TodoWeekHolder extends RecyclerView.ViewHolder {

        public WeekPlanBaseBinding binding;

        public TodoWeekHolder(WeekPlanBaseBinding bindingView) {
            super(bindingView.getRoot());
            this.binding = bindingView;
        }

        public WeekPlanBaseBinding getBinding() {
            return binding;
        }

    }

    private class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }
}
