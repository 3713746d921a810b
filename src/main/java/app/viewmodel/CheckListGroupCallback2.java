/*
 * Groups the checklist returned for CheckListViewModel by the name of each item's safety outline
 * sort and hands the groups to the list model. Items with no sort are dropped, and when searchHint
 * is non-empty only items whose risk factor contains that text are kept. The HashMap holds each
 * group's items, while the types list records sort names in first-seen order, since the map keeps
 * no order of its own. An empty or unsuccessful response shows a toast, and onFinish dismisses the
 * dialog and clears needRefresh.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckListGroupCallback2 extends ApiCallback<ResponseData<List<CheckList>>> {
    private final CheckListViewModel viewModel;

    public CheckListGroupCallback2(CheckListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<CheckList>> model) {
        if (model.isSuccessful()) {
            if (model.getResultValue().size() > 0) {

                viewModel.loadEnabled.set(true);
                viewModel.searchText.set("");
                // Example: items A (sort X), B (sort Y) and C (sort X) give groups X to [A, C] and
                // Y to [B], with types [X, Y].
                HashMap<String, List<CheckList>> groups = new HashMap<>();
                List<String> types = new ArrayList<>();

                // The sort is checked for null before its name is read, so items without a sort
                // reach neither branch.
                for (CheckList item : model.getResultValue()) {
                    if (item.getPersonSafetyOutlineContent().getSort() == null)
                        continue;
                    String key = item.getPersonSafetyOutlineContent().getSort().getName();

                    // 搜索文本为空
                    if (TextUtils.isEmpty(viewModel.searchHint.get())) {

                        if (item.getPersonSafetyOutlineContent().getSort() != null)
                            if (!groups.containsKey(item.getPersonSafetyOutlineContent().getSort().getName()))
                                groups.put(item.getPersonSafetyOutlineContent().getSort().getName(), new ArrayList<CheckList>());

                        groups.get(item.getPersonSafetyOutlineContent().getSort().getName()).add(item);
                        if (!types.contains(key)) {
                            types.add(key);
                        }
                    }
                    // 模糊查询  "" != 搜索文本
                    else if (item.getPersonSafetyOutlineContent().getRiskFactor().contains(viewModel.searchHint.get())) {

                        // Same grouping as the unfiltered branch; the match is a case-sensitive
                        // substring test of searchHint against getRiskFactor.
                        if (item.getPersonSafetyOutlineContent().getSort() != null)
                            if (!groups.containsKey(item.getPersonSafetyOutlineContent().getSort().getName()))
                                groups.put(item.getPersonSafetyOutlineContent().getSort().getName(), new ArrayList<CheckList>());

                        groups.get(key).add(item);
                        if (!types.contains(key)) {
                            types.add(key);
                        }
                    }
                }
                viewModel.listModel.setData(groups, types);
                viewModel.listModel.notifyDataSetChanged();
            }
            else{
                viewModel.showToast("生产稽查清单失败");
            }
        } else
            viewModel.showToast(model.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
        viewModel.needRefresh.set(false);
    }
}
