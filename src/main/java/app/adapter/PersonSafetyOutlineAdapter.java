/*
 * Shows person-safety outline contents, one item_out_line row per item with the shared listener,
 * or a single item_nodata row when the list is empty. getItemCount reserves that one row, and
 * getItemViewType gives it type 0 so onCreateViewHolder inflates the placeholder. Items are added
 * through the list returned by getItems.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PersonSafetyOutlineBinding;
import app.callback.PersonSafetyOutlineContentListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;

import java.util.ArrayList;
import java.util.List;

public class PersonSafetyOutlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept non-null from the constructor on, since getItemViewType reads its size directly.
     */
    public List<PersonSafetyOutlineContent> items;
    public Context context;
    public PersonSafetyOutlineContentListener listener;

    public PersonSafetyOutlineAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(PersonSafetyOutlineContentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero items still give one row, the placeholder; three give 3.
        return this.items != null && this.items.size() > 0 ? this.items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 of an empty list is type 0; any other case is a content row.
        if (position == 0 && items.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                PersonSafetyOutlineBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_out_line,
                        parent,
                        false);
                return new BindingHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds the listener and the content at this position; the placeholder row is skipped.
        if (getItemViewType(position) == 1) {
            BindingHolder viewHolder = (BindingHolder) holder;
            viewHolder.getBinding().setListener(listener);
            viewHolder.getBinding().setPersonSafetyOutlineContent(items.get(position));
        }
    }

    /**
     * The live list, not a copy: change it, then notify the adapter.
     */
    public List<PersonSafetyOutlineContent> getItems() {
        return this.items;
    }

    /**
     * Wraps the placeholder view; nothing is bound to it.
     */
    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the generated binding so each rebind can swap in new content.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        public PersonSafetyOutlineBinding binding;

        public BindingHolder(PersonSafetyOutlineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PersonSafetyOutlineBinding getBinding() {
            return binding;
        }
    }
}
