/*
 * Load-more action for PlanListViewModel2 that raises isLoading and, when a tree node is selected,
 * advances pageNo by one and loads plans for that node's id. With no selection, no request is made
 * and isLoading stays true.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.command.Action1;

public class TreeSelectAction2 implements Action1<Integer> {
   public final PlanListViewModel2 viewModel;

   public TreeSelectAction2(PlanListViewModel2 viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void call(Integer obj) {
      this.viewModel.isLoading.set(true);
      Tree selected = this.viewModel.treeSelector.selected;
      if (selected != null) {
         this.viewModel.pageNo = this.viewModel.pageNo + 1;
         this.viewModel.loadPlans(selected.getId());
      }
   }
}
