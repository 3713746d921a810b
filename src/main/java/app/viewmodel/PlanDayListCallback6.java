package app.viewmodel;

import app.adapter.PlanDayConfirmAdapter;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayListCallback6 extends ApiCallback<ResponseData<ResList<PlanDay>>> {
    public final TodoViewModel viewModel;
    public final int page;
    public PlanDayListCallback6(TodoViewModel viewModel, int page) {
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> model) {
        if(model.isSuccessful()){
            // When the adapter is created, the page number is not consulted: the first reply's
            // items become the list whatever page was requested.
            if (viewModel.adapter.get()==null){
                PlanDayConfirmAdapter adapter = new PlanDayConfirmAdapter(viewModel.context);
                adapter.setItems(model.getResultValue().getItems());
                adapter.setSecondaryListener(viewModel);
                adapter.setConfirmListener(viewModel);
                viewModel.adapter.set(adapter);
            }else{
                PlanDayConfirmAdapter adapter = (PlanDayConfirmAdapter)viewModel.adapter.get();
                // Page 1 or lower replaces the rows and page 2 and up appends them, so a reload
                // has to ask for page 1.
                if (page<=1)
                    adapter.getItems().clear();
                adapter.getItems().addAll(model.getResultValue().getItems());
                adapter.notifyDataSetChanged();
            }
        }else{
            viewModel.showToast(model.getResultHint());
        }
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
