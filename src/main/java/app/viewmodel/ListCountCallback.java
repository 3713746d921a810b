/*
 * Adds the number of items in a successful response to the workbench owner's to-do count,
 * accepting either a plain list or a ResList wrapper; failures and unsuccessful responses leave
 * the count untouched.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class ListCountCallback extends ApiCallback<ResponseData> {
    public final WorkbenchViewModel owner;

    public ListCountCallback(WorkbenchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        Object resultValue = null;
        if (null != responseData) {
            if (responseData.isSuccessful()) {
                resultValue = responseData.getResultValue();
            }
        }
        if (resultValue != null) {
            List<?> items = null;
            if (resultValue instanceof ResList) {
                ResList list = (ResList) resultValue;
                items = list.getItems();
                // A ResList is tried as items, then data, then content; for example, items null
                // and data holding 3 entries adds 3.
                if (items == null) {
                    items = list.getData();
                }
                if (items == null) {
                    items = list.getContent();
                }
            } else if (resultValue instanceof List) {
                items = (List<?>) resultValue;
            }
            // The count is added to rather than replaced, so counts from several responses
            // accumulate; an unrecognised result type adds 0.
            owner.toDoCount.set(owner.toDoCount.get() + (items != null ? items.size() : 0));
        }
    }

    @Override
    public void onFailure(String exceptionMsg) {
    }

    @Override
    public void onFinish() {
    }
}
