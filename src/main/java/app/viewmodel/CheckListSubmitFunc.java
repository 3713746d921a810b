/*
 * Runs after an image upload and turns the view model's current inputs into a CheckListForm, then
 * returns the saveCheckList request for the RxJava chain to subscribe to. Status and rectify type
 * come from the static checkResult and rectifyType on ViolationReformViewModel, so the form gets
 * whatever values they hold when apply runs.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckListForm;
import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CheckListSubmitFunc implements Function<PicUploadRes, ObservableSource<?>> {
    public final ViolationReformViewModel viewModel;

    public CheckListSubmitFunc(ViolationReformViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<?> apply(PicUploadRes res) throws Exception {
        CheckListForm form = new CheckListForm();
        form.setCheckAttachmentPaths(res.getRelativePath());
        form.setDes(viewModel.personName.get());
        form.setStatus(ViolationReformViewModel.checkResult);
        form.setTypeZg(ViolationReformViewModel.rectifyType);
        form.setIllegalUserIds(viewModel.selectedUserIds);
        form.setId(viewModel.remark);
        form.setPlanDayId(viewModel.reportId);
        return viewModel.getService().saveCheckList(form);
    }

}
