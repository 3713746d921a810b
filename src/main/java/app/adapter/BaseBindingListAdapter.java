/*
 * Base RecyclerView adapter that shows a list-typed collection through data-binding rows, or a
 * single placeholder row when the collection is null or empty. getItemCount and getItemViewType
 * agree on that case: it is one row of type 0, inflated from item_nodata, and otherwise there is
 * one type-1 row per item. Type-1 rows inflate the layout from getLayoutId into a BindingHolder.
 * onBindViewHolder then passes each item with its binding to onBindItem, which subclasses
 * override.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;

import java.util.List;

public  abstract  class BaseBindingListAdapter<T extends List, V extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Hook for subclasses, and the default does nothing. item is null when position falls outside
     * the current list.
     */
    public void onBindItem(Object item, V binding,  int position) {
    }

    private T items;

    /**
     * Replaces the list by reference and redraws every row, returning true in every case.
     */
    public final boolean setItems(T items) {
        this.items = items;
        notifyDataSetChanged();
        return true;
    }

    @Override
    public final  int getItemCount() {
        // A null list and an empty list both count as one row, so the placeholder fills the view.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 1;
    }


    @Override
    public final int getItemViewType(int position) {
        if (position == 0 && (items == null || items.size() == 0)) {
            return 0;
        } else {
            return 1;
        }
    }

    private Integer layoutId = null;

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) throws RuntimeException {
         Context context = parent.getContext();
        if (viewType == 1) {
            // A non-null layoutId is used ahead of getLayoutId. If both are null no row can be
            // built, and a RuntimeException is thrown.
            Integer id = layoutId !=null ? layoutId : getLayoutId();
            if (id!= null) {
                ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), id, parent, false);
                return new BindingHolder<>( binding);
            } else throw new RuntimeException("NONE normal type layout id for list adapter."+this);
        }
        return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nodata, parent, false));
    }

    public abstract Integer getLayoutId() ;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // The instanceof check keeps the cast below from failing on the placeholder holder.
        if (getItemViewType(position)==1 &&  holder instanceof BindingHolder) {
            BindingHolder<V> h = (BindingHolder<V>)holder;

            // Bounds are checked again because setItemsSilently can change the list without a
            // refresh.
            Object d = items != null && position >= 0 && position < items.size() ?  items.get(position) : null;
            onBindItem(d,h.getBinding(),position);
        }
    }


    /**
     * Swaps the list without telling RecyclerView, so the caller must call a notify method before
     * the view reads the changed list.
     */
    public final boolean setItemsSilently(T items) {
        this.items = items;
        return  true;
    }

    public final T getItems() {
        return items;
    }

    protected static class BindingHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private V binding;

        public BindingHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public V getBinding() {
            return binding;
        }
    }

}
