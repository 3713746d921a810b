/*
 * Loads safety outline rows into a SafetyOutlineViewModel and filters them on the client by
 * searchText. A server-side failure shows the server's hint, a transport failure shows a fixed
 * message, and onFinish clears loading.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class PersonSafetyCallback extends ApiCallback<ResponseData<List<PersonSafetyOutlineContent>>> {

    public final SafetyOutlineViewModel viewModel;

    public PersonSafetyCallback(SafetyOutlineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<PersonSafetyOutlineContent>> model) {
        if (model.isSuccessful()) {
            // With no search text, the returned rows are appended to the existing items without
            // clearing them first.
            if (TextUtils.isEmpty(viewModel.searchText.get())) {
                viewModel.outlineHelper.items.addAll(model.getResultValue());
            } else {
                // With search text, only rows whose risk factor contains it replace the whole
                // list. The match is case-sensitive: fire matches wildfire but not Fire.
                List<PersonSafetyOutlineContent> personSafetyOutlineContents = new ArrayList<>();
                for (PersonSafetyOutlineContent item : model.getResultValue()) {
                    if (item.getRiskFactor().contains(viewModel.searchText.get())) {
                        personSafetyOutlineContents.add(item);
                    }
                }
                viewModel.outlineHelper.items.clear();
                viewModel.outlineHelper.items.addAll(personSafetyOutlineContents);
            }
            viewModel.outlineHelper.notifyDataSetChanged();
        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }

}
