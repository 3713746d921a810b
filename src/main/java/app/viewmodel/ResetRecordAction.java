/*
 * Refresh command for ChangeRecordViewModel that clears the record list before requesting page 1,
 * so the new page does not append to old rows.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetRecordAction implements Action0 {
   public final ChangeRecordViewModel viewModel;

   public ResetRecordAction(ChangeRecordViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void call() {
      this.viewModel.recordList.clearItems();
      this.viewModel.loadRecords(1);
      this.viewModel.searching.set(true);
   }
}
