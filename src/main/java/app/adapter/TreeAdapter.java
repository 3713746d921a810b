/*
 * Presents a tree as a flat, indented list of checkable rows, with one item_nodata placeholder
 * while the list is empty. items holds only the nodes currently shown, in display order.
 * onTreeSelected expands a node by inserting its direct children right after it, and collapses it
 * by removing all its shown descendants. filter picks the selection mode: with no filter there is
 * a single selectedTree and its selectedBox, and otherwise there is a selectedTrees list.
 * TreeCheckListener writes the selection and onBindViewHolder restores each checkbox from it, with
 * the adapter passed to each row as its handler.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TreeItemBinding2;
import app.callback.TreeListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Tree;

import java.util.ArrayList;
import java.util.List;

public class TreeAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TreeListener{
    private List<Tree> items;

    /**
     * Used when filter is non-empty. contains and remove on this list go by Tree equality.
     */
    private List<Tree> selectedTrees;
    /**
     * Used when filter is empty, and compared by reference during binding.
     */
    private Tree  selectedTree;

    /**
     * Checkbox of the single selected row, kept so it can be unchecked when another row is
     * checked.
     */
    private CheckBox selectedBox;
    /**
     * A null or empty filter means single selection, and anything else means multi-selection.
     * Changing it does not rebind rows.
     */
    private String filter;

    public void setFilter(String filter) {
        this.filter = filter;
    }

    private Context context;

    public TreeAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        selectedTrees = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if(items != null && items.size()>0){
            return items.size();
        }
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // items is assigned only in the constructor, so it is non-null here.
        if (position == 0 && items.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Removes the children of tree from items, deepest first, and returns how many were removed.
     * For example, two shown children, one of them with three shown children of its own, give 5.
     */
    private int removeDescendants(Tree tree){
        int removeCount = 0;

        if(tree.getChild() != null ) {
            for(Tree child:tree.getChild()) {
                int count = removeDescendants(child);
                removeCount = removeCount + count;
                if (items.remove(child)) {
                    removeCount = removeCount + 1;
                }
            }
        }
        return removeCount;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false);
                return new EmptyViewHolder( emptyView);
            case 1:
                TreeItemBinding2 binding = (TreeItemBinding2) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_tree, parent, false);
                return  new TreeHolder(binding);
        }
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1){
            ((TreeHolder)holder).getBinding().setItem(items.get(position));
            // Depth counts the node itself plus each parentTemp ancestor. A node with no parent
            // gets level 1 and a margin of 30, and its child gets level 2 and 60.
            Tree my = items.get(position);
            int level = 0;
            while (my != null){
                level++;
                my = my.getParentTemp();
            }
            LinearLayout.LayoutParams checkBoxLayoutParams= (LinearLayout.LayoutParams) ((TreeHolder)holder).getBinding().checkBox.getLayoutParams();
            // The same LayoutParams object is edited here and set back on the checkbox after the
            // checked state.
            checkBoxLayoutParams.setMargins(level*30,0,0,0);
            if(TextUtils.isEmpty(filter) ){
                // Reference comparison, so an equal but distinct Tree is not shown as selected.
                if ( selectedTree == items.get(position)){
                    ((TreeHolder)holder).getBinding().checkBox.setChecked(true);
                }else {
                    ((TreeHolder)holder).getBinding().checkBox.setChecked(false);
                }
            }else {
                // List.contains goes by equals, unlike the single-selection test above.
                if ( selectedTrees.contains(items.get(position))){
                    ((TreeHolder)holder).getBinding().checkBox.setChecked(true);
                }else {
                    ((TreeHolder)holder).getBinding().checkBox.setChecked(false);
                }
            }
            ((TreeHolder)holder).getBinding().checkBox.setLayoutParams(checkBoxLayoutParams);
            ((TreeHolder)holder).getBinding().setHandler(this);
            ((TreeHolder)holder).getBinding().checkBox.setOnCheckedChangeListener(new TreeCheckListener(this,(TreeHolder)holder));
        }
    }

    @Override
    public void onTreeSelected(Tree tree) {
        int count = 0;
        // A node counts as expanded when its first child is in items. A node with an empty child
        // list falls to the insert branch and adds nothing.
        if(tree.getChild()!= null && tree.getChild().size()> 0 &&( items.contains(tree.getChild().get(0)))){

            List<Tree> descendantTrees = new ArrayList<>();
            count = removeDescendants(tree);
            // The start index is found after removal, but the node stays and all its descendants
            // came after it, so its index is unchanged. For example, a node at 2 with 5 shown
            // descendants notifies rows 3 to 7.
            notifyItemRangeRemoved(items.indexOf(tree)+1,count);
        }else if ( tree.getChild() != null){
            // Only direct children are inserted, so each one appears collapsed. The node sits
            // before them, so indexOf after the insert still gives the same start.
            items.addAll(items.indexOf(tree) + 1,tree.getChild());
            notifyItemRangeInserted(items.indexOf(tree)+1,tree.getChild().size());
        }
    }
    public class TreeHolder extends RecyclerView.ViewHolder {
        private TreeItemBinding2 binding;
        public TreeHolder(TreeItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public TreeItemBinding2 getBinding() {
            return binding;
        }
    }
    private class  EmptyViewHolder extends RecyclerView.ViewHolder  {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public Tree getSelectedTree() {
        return selectedTree;
    }

    public List<Tree> getSelectedTrees() {
        return selectedTrees;
    }

    public List<Tree> getItems() {
        return items;
    }

    public String getFilter() {
        return filter;
    }


    public CheckBox getSelectedBox() {
        return selectedBox;
    }

    /**
     * Both setters return the value they store.
     */
    public CheckBox setSelectedBox(CheckBox selectedBox) {
        this.selectedBox = selectedBox;
        return selectedBox;
    }

    public Tree setSelectedTree(Tree selectedTree) {
        this.selectedTree = selectedTree;
        return selectedTree;
    }
}
