/*
 * Stores the first department from a department query into SurveyViewModel's dept field.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class DeptCallback2 extends ApiCallback<ResponseData<ResList<SysDept>>> {
    public final SurveyViewModel viewModel;

    public DeptCallback2(SurveyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysDept>> model) {
        if (model.isSuccessful()) {
            ResList<SysDept> data = model.getResultValue();
            List<SysDept> items=data!=null?data.getItems():null;
            viewModel.dept.set(items!=null&&items.size()>0?items.get(0):null);
        }
    }

    @Override
    public void onFailure(String msg) {
    }

    @Override
    public void onFinish() {
    }
}
