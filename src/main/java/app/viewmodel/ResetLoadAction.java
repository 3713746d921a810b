/*
 * Refresh command for TaskListViewModel that raises the loading flag and requests page 1, without
 * clearing the rows itself.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetLoadAction implements Action0 {
   public final TaskListViewModel viewModel;

   public ResetLoadAction(TaskListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void call() {
      this.viewModel.loading.set(true);
      this.viewModel.loadPage(Integer.valueOf(1));
   }
}
