/*
 * Turns the reply to a HomeViewModel photo upload into a toast and dismisses the owner's dialog in
 * onFinish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ViolationWarning;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PhotoUploadCallback extends ApiCallback<ResponseData> {

    public final HomeViewModel owner;
    public final ViolationWarning warning;

    public PhotoUploadCallback(HomeViewModel owner, ViolationWarning warning) {
        this.owner = owner;
        this.warning = warning;
    }

    @Override
    public void onSuccess(ResponseData data) {
        // When warning.getInspectionPer() is null, the same toast appears whether or not the
        // response succeeded. Otherwise a success message or the server's result hint is shown.
        if (data.isSuccessful()) {
            if (warning.getInspectionPer() != null) {
                owner.showToast("上传随手拍成功");
            } else {
                owner.showToast("无随手拍权限");
            }
        } else {
            if (warning.getInspectionPer() != null) {
                owner.showToast(data.getResultHint());
            } else {
                owner.showToast("无随手拍权限");
            }
        }
    }

    @Override
    public void onFailure(String error) {
        owner.showToast("保存出错,请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}
