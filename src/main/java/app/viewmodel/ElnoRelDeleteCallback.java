/*
 * Removes one plan entry from the task view model's picker after the server confirms the delete.
 * The id given at construction is matched against the picker's plans. The matching object is
 * removed and the picker is redrawn. A failed result shows the server hint instead.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ElnoRelDeleteCallback extends ApiCallback<ResponseData> {
    public final TaskViewModel taskViewModel;
    /**
     * This must be non-null, because equals is called on it for each plan.
     */
    public final String weekId;
    public ElnoRelDeleteCallback(TaskViewModel taskViewModel, String id) {
        this.taskViewModel = taskViewModel;
        this.weekId=id;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if(responseData.isSuccessful()) {
            ElnoRel elnoRel=null;
            // The loop does not stop at a match, so with duplicate ids the last match is the one
            // removed.
            for (ElnoRel model : taskViewModel.picker.getPlans()) {
                if (weekId.equals(model.getId()))
                    elnoRel = model;
            }
            if(elnoRel!=null){
                // The match is removed after the loop ends, which keeps the list from changing
                // while it is iterated.
                taskViewModel.picker.getPlans().remove(elnoRel);
                taskViewModel.picker.notifyDataSetChanged();
            }
        } else {
            taskViewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        taskViewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}
