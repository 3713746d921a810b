package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import app.adapter.PlanPersonAdapter;

import java.util.List;

public class PlanPersonCallback2 extends ApiCallback<ResponseData<List<PlanPerson>>> {
    public final TodoViewModel owner;
    public final int page;

    public PlanPersonCallback2(TodoViewModel owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<List<PlanPerson>> responseData) {
        if (responseData.isSuccessful()) {
            // This first-time branch ignores page and simply fills the new adapter.
            if (owner.adapter.get() == null) {
                PlanPersonAdapter adapter = new PlanPersonAdapter();
                adapter.replaceItems(responseData != null ? responseData.getResultValue() : null);
                //设置点击监听
                adapter.setPersonListener(owner);
                adapter.setListener(owner);
                owner.adapter.set(adapter);
            } else {
                // The cast is needed because owner.adapter is read back as a more general type.
                PlanPersonAdapter adapter = (PlanPersonAdapter) owner.adapter.get();
                // Page 1 or lower replaces the rows, while higher pages append; for example, a
                // page-2 reply is added after the existing rows.
                if (page <= 1) {
                    adapter.clearItems();
                }
                adapter.addItems(responseData != null ? responseData.getResultValue() : null);
                //刷新界面
                adapter.notifyDataSetChanged();
            }
        } else {
            owner.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Clearing listRefresh here stops the refresh indicator.
        owner.listRefresh.set(false);
    }
}
