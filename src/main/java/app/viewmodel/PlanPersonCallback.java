package app.viewmodel;

import app.adapter.PlanPersonAdapter;

import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class PlanPersonCallback extends ApiCallback<ResponseData<List<PlanPerson>>> {
    public final TodoViewModel owner;
    public final int page;

    public PlanPersonCallback(TodoViewModel owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<List<PlanPerson>> responseData) {
        if (responseData.isSuccessful()) {
            // The first reply builds the adapter with the owner as both person listener and item
            // listener, then publishes it through the observable field. The page number is not
            // used on this path.
            if (owner.adapter.get() == null) {
                PlanPersonAdapter adapter = new PlanPersonAdapter();
                adapter.replaceItems(responseData != null ? responseData.getResultValue() : null);
                adapter.setPersonListener(owner);
                adapter.setListener(owner);
                owner.adapter.set(adapter);
            } else {
                PlanPersonAdapter adapter = (PlanPersonAdapter) owner.adapter.get();
                // Page 1 or below replaces the items; later pages are appended to them.
                if (page <= 1) {
                    adapter.clearItems();
                }
                adapter.addItems(responseData != null ? responseData.getResultValue() : null);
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
        owner.listRefresh.set(false);
    }
}
