package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

/**
 * Load-more action for the month plan list.
 */
public class PageLoadAction3 implements Action1<Integer> {
   public final PlanMonthViewModel2 viewModel;

   public PageLoadAction3(PlanMonthViewModel2 viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void call(Integer integer) {
      // Only request the next page when the loaded count fills whole pages
      if (integer.intValue() % AppConfig.pageSize.intValue() == 0) {
         this.viewModel.reloadFlag.set(false);
         // AppConfig.pageSize serves as the page size here. With a size of 10 and 20 items
         // loaded, page 3 is requested. A size of 0 makes the modulo throw ArithmeticException.
         this.viewModel.loadPage((this.viewModel.monthAdapter.getItems().size() / AppConfig.pageSize.intValue()) + 1);
      }
   }
}
