/*
 * Lists ElnoRel records in a RecyclerView, binding each record plus two listeners into a row.
 * itemListener becomes the binding's week presenter and checkListener its day presenter. A null or
 * empty list becomes one placeholder row of type 0. showButton hides or shows every row's button
 * on the next bind, so callers change it and then notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElnoRelBinding3;
import app.callback.ElnoRelDeleteListener;
import app.callback.ElnoRelSelectListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ElnoRel;

import java.util.ArrayList;
import java.util.List;

public class ElnoRelAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ElnoRelSelectListener itemListener;
    public ElnoRelDeleteListener checkListener;
    public List<ElnoRel> items;
    public Context context;
    public boolean showButton = true;

    public ElnoRelAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setCheckListener(ElnoRelDeleteListener listener) {
        this.checkListener = listener;
    }

    public void setItemListener(ElnoRelSelectListener listener) {
        this.itemListener = listener;
    }

    /**
     * Keeps the caller's list object itself and does not notify the adapter.
     */
    public void setItems(List<ElnoRel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null and empty both map to one row so the placeholder appears; any non-empty list maps
        // to its own size.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    public List<ElnoRel> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks for null as getItemCount does. A list set to null through setItems therefore
        // shows the placeholder instead of failing on size().
        if (position == 0 && (items == null || items.size() == 0))
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                ElnoRelBinding3 elnoRelItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_todo_confirm_week, parent, false);
                return new ElnoRelHolder(elnoRelItemBinding);
            default:
                return new ElnoRelEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class ElnoRelHolder extends RecyclerView.ViewHolder {

        public ElnoRelBinding3 binding;

        public ElnoRelHolder(ElnoRelBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ElnoRelBinding3 getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                ((ElnoRelHolder) holder).getBinding().setElnoRel(items.get(position));
                ((ElnoRelHolder) holder).getBinding().setWeekPresenter(itemListener);
                ((ElnoRelHolder) holder).getBinding().setDayPresenter(checkListener);
                // Visibility is set in both branches because a recycled row keeps whatever its
                // previous bind left. GONE also removes the button's space from the layout.
                if (showButton)
                    ((ElnoRelHolder) holder).getBinding().button.setVisibility(View.VISIBLE);
                else
                    ((ElnoRelHolder) holder).getBinding().button.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private class ElnoRelEmptyHolder extends RecyclerView.ViewHolder {

        public ElnoRelEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
