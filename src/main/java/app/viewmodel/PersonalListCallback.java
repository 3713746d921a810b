/*
 * Handles a personnel query for UserSelectViewModel. It warns when a search finds nobody, then
 * passes the converted users and the request index to UserSelectViewModel.refreshList. An
 * unsuccessful response shows the server's hint instead.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.PersonalListBean;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class PersonalListCallback extends ApiCallback<ResponseData<List<PersonalListBean.ResultValueBean>>> {
    public final UserSelectViewModel viewModel;
    public final int index;

    public PersonalListCallback(UserSelectViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public void onSuccess(ResponseData<List<PersonalListBean.ResultValueBean>> model) {
        if (model.isSuccessful()) {
            // The not-found toast only appears when search text is set; an empty result for a
            // blank search just refreshes with no rows.
            if (!TextUtils.isEmpty(viewModel.searchText.get())) {
                if (model.getResultValue() == null || model.getResultValue().size() == 0) {
                    viewModel.showToast("查无此人或此人当前无作业资格");
                }
            }
            viewModel.adapter.items.size();//上次刷新后的数据行数
            UserSelectViewModel.refreshList(viewModel, viewModel.toSysUsers(model), index);//添加数据
        }else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.clearEnabled.set(false);
    }
}
