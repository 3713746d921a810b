/*
 * Turns a duty-list response into sort-name groups for the owner's list model, optionally keeping
 * only entries whose risk factor contains the owner's name filter. A successful non-empty result
 * is grouped and pushed to the model. An empty or null result clears the owner's visibility flag,
 * an unsuccessful result shows its hint, and a request failure shows a fixed message. onFinish
 * dismisses the owner's dialog.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DutyListCallback extends ApiCallback<ResponseData<List<DutyList>>> {
    public final DutyListViewModel owner;

    public DutyListCallback(DutyListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<List<DutyList>> responseData) {
        if (responseData.isSuccessful()) {
            if (responseData.getResultValue() != null && responseData.getResultValue().size() > 0) {
                // group the entries by sort name, keeping the order in which sorts first appear
                HashMap<String, List<DutyList>> groupMap = new HashMap<>();
                List<String> keyList = new ArrayList<>();
                // Trace: entries with sorts A, B, A yield keyList [A, B], with group A holding two
                // entries and group B one.
                for (DutyList c : responseData.getResultValue()) {
                    String name = null;
                    // With a filter, an entry is dropped unless its risk factor contains the
                    // filter and it has a sort; without a filter, only sortless entries are
                    // dropped, so the final add below always finds a group for every kept entry.
                    if (!TextUtils.isEmpty(owner.nameFilter.get())) {
                        if (c.getPersonSafetyOutlineContent().getRiskFactor().contains(owner.nameFilter.get())
                                && c.getPersonSafetyOutlineContent().getSort() != null) {
                            if (c.getPersonSafetyOutlineContent().getSort() != null && !groupMap.containsKey(c.getPersonSafetyOutlineContent().getSort().getName())) {
                                name = c.getPersonSafetyOutlineContent().getSort().getName();
                                groupMap.put(name, new ArrayList<>());
                                keyList.add(c.getPersonSafetyOutlineContent().getSort().getName());
                            }
                        } else {
                            continue;
                        }
                    } else {
                        if (c.getPersonSafetyOutlineContent().getSort() == null) {
                            continue;
                        }
                        if (!groupMap.containsKey(c.getPersonSafetyOutlineContent().getSort().getName())) {
                            name = c.getPersonSafetyOutlineContent().getSort().getName();
                            groupMap.put(name, new ArrayList<>());
                            keyList.add(c.getPersonSafetyOutlineContent().getSort().getName());
                        }
                    }
                    groupMap.get(c.getPersonSafetyOutlineContent().getSort().getName()).add(c);
                }
                owner.listModel.setData(groupMap, keyList);
                owner.listModel.notifyDataSetChanged();
            } else {
                // Only an empty or null result list reaches here, not a list whose entries were
                // all filtered out.
                owner.visibleFlag.set(false);
            }
        } else {
            owner.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String exceptionMsg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}
