/*
 * Shows Tree nodes in a RecyclerView, one data-bound row per node, with a shared TreeListener as
 * each row's handler. The row holding the selected node gets a white background and every other
 * row gets grey. Callers fill the list through setItems and set selected, then notify the adapter
 * themselves, because neither assignment triggers a refresh. findById looks a node up by its id.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TreeItemBinding;
import app.callback.TreeListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Tree;

import java.util.ArrayList;
import java.util.List;

public class DeptTreeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public TreeListener listener;
    public List<Tree> items;
    /**
     * onBindViewHolder compares this by reference, so it must be the very object held in items,
     * not an equal copy.
     */
    public Tree selected;

    public Context context;

    public DeptTreeAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Scans the whole list without stopping early, so with duplicate ids the last match wins. It
     * returns null when nothing matches, and name must not be null because equals is called on it.
     */
    public Tree findById(String name) {
        Tree selectedItem = null;
        for (Tree item : items) {
            if (name.equals(item.getId())) {
                selectedItem = item;
            }
        }
        return selectedItem;
    }

    public void setListener(TreeListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Tree> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so nothing is created or bound in that state.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    public List<Tree> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && items.size() == 0)
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                TreeItemBinding planDayItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dept_for_today, parent, false);
                return new DeptTreeHolder(planDayItemBinding);
            default:
                return new DeptTreeEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class DeptTreeHolder extends RecyclerView.ViewHolder {

        public TreeItemBinding binding;

        public DeptTreeHolder(TreeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TreeItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                ((DeptTreeHolder) holder).getBinding().setTreeHandler(listener);
                Tree item = items.get(position);
                // drop the common company prefix from the displayed name
                if (item != null && item.getName() != null && item.getName().startsWith("示例公司")) {
                    // The name is rewritten on the Tree object itself, so anything else holding
                    // that node sees the shortened name. Later binds of the same node then find no
                    // prefix to strip. replaceFirst treats the prefix as a regex, which matches
                    // literally here because it holds no special characters.
                    item.setName(item.getName().replaceFirst("示例公司", ""));
                }
                ((DeptTreeHolder) holder).getBinding().setTree(items.get(position));
                // Both branches set a colour because a recycled row view keeps the background from
                // its previous bind.
                if (selected != null && items.get(position) == selected)
                    ((DeptTreeHolder) holder).getBinding().getRoot().setBackgroundResource(R.color.white);
                else
                    ((DeptTreeHolder) holder).getBinding().getRoot().setBackgroundResource(R.color.grey_e);
                break;
            default:
                break;
        }
    }

    private class DeptTreeEmptyHolder extends RecyclerView.ViewHolder {

        public DeptTreeEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
