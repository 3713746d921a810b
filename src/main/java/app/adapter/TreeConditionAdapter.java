/*
 * Binds Tree items into item_tree_conditon rows through its superclass. Each row gets the item as
 * its tree, or null when the item is not a Tree, and the stored toggleListener as its handler.
 */
package app.adapter;

import app.binding.TreeBinding;
import app.callback.TreeListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Tree;

public class TreeConditionAdapter extends  BindingListAdapter<Tree,TreeBinding> {

    private TreeListener toggleListener;

    public void setToggleListener(TreeListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onBindItem(Object item,TreeBinding binding, int position) {
        super.onBindItem(item,binding,position);
        // A null binding is skipped without error.
        if(binding != null){
            binding.setTree(item != null && item instanceof  Tree?(Tree) item :null);
            binding.setHandler(toggleListener);
        }
    }


    @Override
    public Integer getLayoutId() {
        return R.layout.item_tree_conditon;
    }
}
