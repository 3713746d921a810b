/*
 * When PlanListViewModel2's tree selector has a node selected, resets pageNo to 1 and loads plans
 * for that node's id; with nothing selected it does nothing.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.command.Action0;

public class TreeSelectAction implements Action0 {
    public final PlanListViewModel2 owner;
    public TreeSelectAction(PlanListViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void call() {

        Tree tree = owner.treeSelector.selected;
        if (tree != null) {
            owner.pageNo = 1;
            owner.loadPlans(tree.getId());
        }

    }
}
