/*
 * Builds a fresh RectifyAdapter for each successful response. It connects the adapter's two click
 * listeners back through this callback, fills it with the returned items and sets it on the record
 * list's recycler view. A refused response toasts the server's hint. onFinish clears showEmpty.
 */
package app.viewmodel;

import app.adapter.RectifyAdapter;

import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class RectifyListCallback2 extends ApiCallback<ResponseData<ResList<Rectify>>> {
    public final RecordListViewModel viewModel;

    public RectifyListCallback2(RecordListViewModel viewModel1) {
        this.viewModel = viewModel1;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Rectify>> model) {
        if (model.isSuccessful()) {
            RectifyAdapter adapter = new RectifyAdapter();
            List<Rectify> list = null;
            ResList<Rectify> result = null;
            if (model != null) {
                result = model.getResultValue();
            }
            adapter.setRectifyListener(new RectifyClickListener(this));

            adapter.setListener(new PlanDayClickListener(this));
            // When the result value is null, resetItems receives null, because list is never
            // assigned.
            adapter.resetItems(result != null ? result.getItems() : list);
            viewModel.recyclerView.setAdapter(adapter);
        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.showEmpty.set(false);
    }
}
