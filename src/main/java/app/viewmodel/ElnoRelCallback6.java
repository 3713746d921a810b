package app.viewmodel;

import app.adapter.TodoWeekAdapter;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

class ElnoRelCallback6 extends ApiCallback<ResponseData<ResList<ElnoRel>>> {

    final private int pageNo;
    final private TodoViewModel viewModel;

    ElnoRelCallback6(TodoViewModel model, int pageNo) {
        this.viewModel = model;
        this.pageNo = pageNo;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ElnoRel>> elnoRelResponseData) {
        if (elnoRelResponseData.isSuccessful()) {
            // A null adapter means nothing is shown yet, so the items are used as they are,
            // whatever pageNo is.
            if (viewModel.adapter.get() == null) {
                TodoWeekAdapter adapter = new TodoWeekAdapter(viewModel.context);
                adapter.setPlanWeeks(elnoRelResponseData.getResultValue().getItems());
                adapter.setViewModel(viewModel);
                adapter.setConfirmListener(viewModel);
                viewModel.adapter.set(adapter);
            } else {
                TodoWeekAdapter adapter = (TodoWeekAdapter) viewModel.adapter.get();
                // pageNo 1 replaces the rows; pageNo 3 appends to the rows already held from pages
                // 1 and 2.
                if (pageNo <= 1) adapter.getPlanWeeks().clear();
                adapter.getPlanWeeks().addAll(elnoRelResponseData.getResultValue().getItems());
                adapter.notifyDataSetChanged();
            }
        } else
            viewModel.showToast(elnoRelResponseData.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.listRefresh.set(false);
    }
}
