/*
 * Generic RecyclerView base adapter that keeps its rows in an internal list, shows one placeholder
 * row when that list is empty, and inflates data rows through DataBinding. Subclasses supply the
 * row layout through getLayoutId, unless layoutIdOverride is set, and fill each row in onBindItem.
 * The add, replace and clear methods change the list and then send the matching RecyclerView
 * notification, which keeps the reported row count in step with the data.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用DataBinding列表适配器：统一处理空数据占位与视图绑定，减少重复模板。
 */
public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final and created once; the methods below only clear and refill it, so it is never null
     * here.
     */
    public final List<T> items = new ArrayList<>();
    // 不为空时优先于getLayoutId()使用
    public Integer layoutIdOverride = null;

    /** 绑定数据的通用回调 */
    public void onBindItem(Object item, V binding, int position) { }

    /** 子类提供默认布局ID */
    public abstract Integer getLayoutId();

    // ================= 数据维护 =================
    public final boolean addItem(T item) {
        // A null item leaves data null, so nothing is added and false is returned.
        List<T> data = item != null ? items : null;
        // For example, a list of 2 grows to 3 and row 2 is reported inserted.
        if (data != null && data.add(item)) {
            // The first item takes the placeholder's row, which stays counted.
            if (data.size() == 1) notifyItemChanged(0);
            else notifyItemInserted(data.size() - 1);
            return true;
        }
        return false;
    }

    public final boolean addItems(List<T> data) {
        // A null or empty batch changes nothing and returns false; otherwise the items are
        // appended and the whole list is redrawn.
        if (data != null && data.size() > 0) {
            items.addAll(data);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public final boolean replaceItems(List<T> data) {
        // Always clears first, so a null or empty argument leaves only the placeholder; the result
        // is always true.
        items.clear();
        if (data != null && data.size() > 0) items.addAll(data);
        notifyDataSetChanged();
        return true;
    }

    public final boolean resetItems(List<T> data) { return replaceItems(data); }

    public boolean clearItems() {
        List<T> data = items;
        // Returns false without notifying when there is nothing to clear.
        if (data != null && data.size() > 0) {
            data.clear();
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public final int getDataSize() { return items != null ? items.size() : 0; }

    // ================= 适配器核心 =================
    @Override
    public final int getItemCount() {
        List<T> data = items;
        return data != null && data.size() > 0 ? data.size() : 1;
    }

    @Override
    public final int getItemViewType(int position) {
        List<T> data = items;
        // Type 0 is only position 0 of an empty list, the placeholder; every other position is a
        // data row.
        return position == 0 && (data == null || data.size() == 0) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) throws RuntimeException{
        Context context = parent.getContext();
        if (viewType == 1) {
            Integer layoutId = layoutIdOverride != null ? layoutIdOverride : getLayoutId();
            // With neither an override nor a subclass layout, creating a data row throws instead
            // of inflating.
            if (layoutId == null) {
                throw new RuntimeException("NONE normal type layout id for list adapter." + this);
            }
            V binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
            return new BindingHolder<>(binding);
        }
        // Any view type other than 1 gets the shared no-data layout.
        return new EmptyHolder(LayoutInflater.from(context).inflate(R.layout.item_nodata, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            if (holder != null && holder instanceof BindingHolder) {
                List<T> data = items;
                // Positions outside the list give a null item, so onBindItem must accept null; the
                // item is passed as Object, not T.
                T item = (data != null && position >= 0 && position < data.size()) ? data.get(position) : null;
                onBindItem(item, ((BindingHolder<V>) holder).getBinding(), position);
            }
        }
    }

    // ================= Holder =================
    private static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) { super(itemView); }
    }

    protected static class BindingHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public V binding;
        public BindingHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public V getBinding() { return binding; }
    }
}
