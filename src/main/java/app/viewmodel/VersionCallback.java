/*
 * Puts the version info from the server into PageViewModel's adapter as a list of at most one
 * item.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.VersionSpic;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class VersionCallback extends ApiCallback<ResponseData<VersionSpic>> {
    public final PageViewModel viewModel;

    public VersionCallback(PageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<VersionSpic> model) {
        // A null model, an unsuccessful response or a null result each replace the adapter's items
        // with an empty list, which clears old version data.
        List<VersionSpic> items;
        VersionSpic data = null;
        if (model != null && model.isSuccessful()) {
            data = model.getResultValue();
        }
        items = new ArrayList<>(1);
        if (data != null) {
            items.add(data);
        }
        viewModel.adapter.replaceItems(items);
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
        viewModel.dismissDialog();
    }
}
