package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * Load-more action for the week plan list.
 */
public class ListScrollLoader implements Action1<Integer> {
   public final ElnoRelListViewModel viewModel;

   public ListScrollLoader(ElnoRelListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void call(Integer integer) {
      // Only request the next page when the loaded count fills whole pages
      if (integer.intValue() % AppConfig.pageSize.intValue() == 0) {
         this.viewModel.loading.set(false);
         // The page size comes from AppConfig.pageSize. For example, 30 loaded items with a
         // size of 10 request page 4. A size of 0 throws ArithmeticException.
         this.viewModel.loadPlanWeeks((this.viewModel.adapter.getItems().size() / AppConfig.pageSize.intValue()) + 1);
      }
   }
}
