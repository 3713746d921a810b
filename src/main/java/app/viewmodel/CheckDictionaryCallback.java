/*
 * Handles the reply to a check-dictionary request for PlanListViewModel3: a successful reply's
 * company and department names become the plan picker's title and subtitle, any other reply shows
 * the server's hint, and onFinish closes the view model's dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckDictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class CheckDictionaryCallback extends ApiCallback<ResponseData<ResList<CheckDictionary>>> {
  public final PlanListViewModel3 viewModel;

  public CheckDictionaryCallback(PlanListViewModel3 viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onSuccess(ResponseData<ResList<CheckDictionary>> model) {
    // Each present name is followed by a comma, so items with companies A and B give the title
    // "A,B,"; items lacking a company or department add nothing to that text.
    StringBuilder company = new StringBuilder();
    StringBuilder dept = new StringBuilder();
    if (model.isSuccessful() && model.getResultValue() != null) {
      for (CheckDictionary item : model.getResultValue().getItems()) {
        if (item.getCompany() != null) {
          company.append(item.getCompany().getName());
          company.append(",");
        }
        if (item.getDept() != null) {
          dept.append(item.getDept().getName());
          dept.append(",");
        }
      }
      this.viewModel.planPicker.setTitle(company.toString());
      this.viewModel.planPicker.setSubtitle(dept.toString());
      this.viewModel.planPicker.notifyDataSetChanged();
    } else {
      this.viewModel.showToast(model.getResultHint());
    }
  }

  @Override
  public void onFailure(String msg) {
    this.viewModel.showToast("请检查系统服务是否正常");
  }

  @Override
  public void onFinish() {
    this.viewModel.dismissDialog();
  }
}
