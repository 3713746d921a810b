/*
 * Lists Dictionary entries in a RecyclerView, binding each entry and a shared DictionaryListener
 * into a data-bound row. An empty list still reports one row, which gets view type 0 and a
 * placeholder layout instead of an entry. The list is reached only through getItems, so callers
 * change its contents in place and then notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DictionaryItemBinding2;
import app.callback.DictionaryListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;

import java.util.ArrayList;
import java.util.List;

public class DictionaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public DictionaryListener listener;
    public List<Dictionary> items;
    public Context context;

    public DictionaryAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(DictionaryListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as one row so the placeholder can be shown. With three
        // entries the count is three.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    public List<Dictionary> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount, this reads items without a null check, so items must not be null.
        // The constructor starts it as an empty list and no setter replaces it.
        if (position == 0 && items.size() == 0)
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                DictionaryItemBinding2 dictItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dicitonary_conditon, parent, false);
                return new DictionaryHolder(dictItemBinding);
            default:
                return new DictionaryEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class DictionaryHolder extends RecyclerView.ViewHolder {

        public DictionaryItemBinding2 binding;

        public DictionaryHolder(DictionaryItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DictionaryItemBinding2 getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                ((DictionaryHolder) holder).getBinding().setDictionary(items.get(position));
                ((DictionaryHolder) holder).getBinding().setPresenter(listener);
                break;
            default:
                break;
        }
    }

    private class DictionaryEmptyHolder extends RecyclerView.ViewHolder {

        public DictionaryEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
