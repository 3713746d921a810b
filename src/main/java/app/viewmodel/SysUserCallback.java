/*
 * Fills PeopleDetailViewModel from a user query. The first user returned is stored, tabIndex is
 * set to 8 when that user's isOut value is "0", and the avatar path is normalised before display.
 * A rejected or empty response shows the server's hint, and a transport failure shows a fixed
 * message.
 */
package app.viewmodel;

import android.text.Html;
import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SysUserCallback extends ApiCallback<ResponseData<ResList<SysUser>>> {

    public final PeopleDetailViewModel viewModel;

    public SysUserCallback(PeopleDetailViewModel vh) {
        this.viewModel = vh;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysUser>> res) {
        // Both success and at least one item are required, so a successful but empty list falls
        // through to the hint toast.
        if (res.isSuccessful() && res.getResultValue().getItems().size() > 0) {
            SysUser user = res.getResultValue().getItems().get(0);
            if (user != null) {
                viewModel.user.set(user);
                // Putting the literal first means a null isOut gives false instead of throwing.
                if("0".equals(user.getIsOut())){
                    viewModel.tabIndex.set(8);
                }
            }
            // This reads viewModel.user, not the local user, so the avatar of whatever user the
            // field holds is processed.
            if (!TextUtils.isEmpty(viewModel.user.get().getAvatar())) {
                // Backslashes become slashes, then HTML entities are decoded. For example
                // "img\a&amp;b.jpg" becomes "img/a&b.jpg".
                String avatarPath = viewModel.user.get().getAvatar().replace("\\", "/");
                if (avatarPath != null && avatarPath.length() > 0) {
                    avatarPath = android.text.Html.fromHtml(avatarPath).toString();
                }
                // The cleaned path is written back into the user object the view model holds, so
                // bindings on that user see the new value.
                viewModel.user.get().setAvatar(avatarPath);
            }
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
