/*
 * Groups a duty-list response by sort name for DutyListViewModel. If nameFilter is set, only
 * entries whose risk-factor text contains the filter are kept. The map holds sort name → entries,
 * and the list holds each sort name once, in order of first appearance. Both are passed to
 * listModel.setData and the model is refreshed. An empty result shows a toast, and onFinish closes
 * the dialog and clears loadingFlag.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DutyListCallback2 extends ApiCallback<ResponseData<List<DutyList>>> {

    private final DutyListViewModel viewModel;

    public DutyListCallback2(DutyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<DutyList>> res) {
        if (res.isSuccessful()) {
            // An empty result leaves visibleFlag unchanged and shows a toast instead of clearing
            // the list.
            if (res.getResultValue().size() > 0) {
                viewModel.visibleFlag.set(true);
                // sortMap has no order, so sortList records the order in which each sort name
                // first appears. Example: sorts A, B, A give map A:[1st, 3rd], B:[2nd] and list
                // [A, B].
                HashMap<String, List<DutyList>> sortMap = new HashMap<>();
                List<String> sortList = new ArrayList<>();
                for (DutyList duty : res.getResultValue()) {
                    String sortCode = duty.getPersonSafetyOutlineContent().getSort().getName();
                    // With no filter, every entry is grouped.
                    if (TextUtils.isEmpty(viewModel.nameFilter.get())) {
                        if (duty.getPersonSafetyOutlineContent().getSort() != null && !sortMap.containsKey(duty.getPersonSafetyOutlineContent().getSort().getName())) {
                            sortMap.put(duty.getPersonSafetyOutlineContent().getSort().getName(), new ArrayList<DutyList>());
                        }
                        // Groups are created the first time a sort name is seen, so every key maps
                        // to a non-empty list.
                        sortMap.get(duty.getPersonSafetyOutlineContent().getSort().getName()).add(duty);

                        if (!sortList.contains(sortCode)) {
                            sortList.add(sortCode);
                        }
                    } else if (duty.getPersonSafetyOutlineContent().getRiskFactor().contains(viewModel.nameFilter.get())) {
                        if (duty.getPersonSafetyOutlineContent().getSort() != null && !sortMap.containsKey(duty.getPersonSafetyOutlineContent().getSort().getName())) {
                            sortMap.put(duty.getPersonSafetyOutlineContent().getSort().getName(), new ArrayList<DutyList>());
                        }
                        sortMap.get(sortCode).add(duty);

                        if (!sortList.contains(sortCode)) {
                            sortList.add(sortCode);
                        }
                    }
                }

                // The map and the ordered list go in together; the refresh call follows so the
                // view rebuilds from the new data.
                viewModel.listModel.setData(sortMap, sortList);
                viewModel.listModel.notifyDataSetChanged();
            } else {
                viewModel.showToast("生产稽查清单失败");
            }
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
        // Both the dialog and loadingFlag are reset here, whatever branch onSuccess took.
        viewModel.loadingFlag.set(false);
    }
}
