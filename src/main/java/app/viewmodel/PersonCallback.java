/*
 * Counts the plan persons returned by an API call and shows that count as a badge on the platform
 * view model's "负责人确认" entry. Unsuccessful responses and failures leave the badge unchanged.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class PersonCallback extends ApiCallback<ResponseData<List<PlanPerson>>> {


    public final PlatformViewModel owner;

    public PersonCallback(PlatformViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<List<PlanPerson>> data) {
        if (data.isSuccessful()) {
            List<PlanPerson> persons = data != null ? data.getResultValue() : null;
            // A null result list gives a badge count of 0.
            int count = persons != null ? persons.size() : 0;
            owner.adapter.get().setBadgeByText("负责人确认", count);
        }
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onFinish() {

    }
}
