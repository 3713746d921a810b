/*
 * Shows one user's details and routes the taps on that page. loadUserInfo fetches the user by
 * userId on an IO thread, delivers the result on the main thread and hands it to SysUserCallback.
 * onClick turns most row taps into a Bundle holding a Chinese "type" label and the user id, then
 * opens PeopleDetailAdapterActivity with it. The back button and the avatar are handled in place
 * instead.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.UserDetailService;
import app.core.AppConfig;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PeopleDetailAdapterActivity;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PeopleDetailViewModel extends BaseViewModel<UserDetailService> {
    /**
     * Holds the loaded user and stays null until the fetch delivers; the violation row and the
     * avatar check it before use.
     */
    public ObservableField<SysUser> user = new ObservableField<>();
    public ObservableField<Integer> tabIndex = new ObservableField<>(0);
    /**
     * Id of the user to show; it must be set before loadUserInfo and is copied into each row's
     * Bundle.
     */
    public String userId;

    public PeopleDetailViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, UserDetailService.class);
    }

    /**
     * Shows the loading dialog before the request starts; the subscription is bound to DESTROY, so
     * a late reply is dropped once the activity is gone.
     */
    public void loadUserInfo() {
        showDialog();
        ((UserDetailService) getService()).getUserById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SysUserCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Only the row cases assign bundle and leave the switch with break; every other case
        // returns, so the launch after the switch always has an assigned bundle.
        Bundle bundle;
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                return;
            case R.id.rl_safe_learning:
                bundle = new Bundle();
                bundle.putString("type", "安全学习");
                bundle.putString("id", userId);
                break;
            case R.id.rl_education:
                bundle = new Bundle();
                bundle.putString("type", "培训记录");
                bundle.putString("id", userId);
                break;
            case R.id.rl_tag:
                bundle = new Bundle();
                bundle.putString("type", "胸卡");
                bundle.putString("id", userId);
                break;
            case R.id.rl_illegal:
                bundle = new Bundle();
                bundle.putString("type", "违章记录");
                bundle.putString("id", userId);
                // The violation list also needs the user's name, so this row does nothing until
                // the user has loaded.
                if (user.get() == null) {
                    return;
                }
                bundle.putString("userName", user.get().getName());
                break;
            case R.id.rl_certificate:
                bundle = new Bundle();
                bundle.putString("type", "资格证书信息");
                bundle.putString("id", userId);
                break;
            case R.id.rl_project:
                bundle = new Bundle();
                bundle.putString("type", "参与工程项目");
                bundle.putString("id", userId);
                break;
            case R.id.rl_user_appraise:
                bundle = new Bundle();
                bundle.putString("type", "人员评价信息");
                bundle.putString("id", userId);
                break;
            case R.id.rl_examing:
                bundle = new Bundle();
                bundle.putString("type", "安全考试信息");
                bundle.putString("id", userId);
                break;
            case R.id.rl_safe_examing:
                bundle = new Bundle();
                bundle.putString("type", "安规考试");
                bundle.putString("id", userId);
                break;
            case R.id.iv_head:
                if (user.get() == null) {
                    return;
                }
                ArrayList<ImageInfo> images = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                // The avatar path is appended to AppConfig.appApiUrl to form the full image URL,
                // which is used for both the thumbnail and the big image.
                String url = AppConfig.appApiUrl + user.get().getAvatar();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                images.add(info);
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle1 = new Bundle();
                // The preview gets a one-element list and starts at index 0, so it shows only this
                // avatar.
                bundle1.putSerializable("IMAGE_INFO", images);
                bundle1.putInt("CURRENT_ITEM", 0);
                intent.putExtras(bundle1);
                context.startActivity(intent);
                return;
            default:
                return;
        }
        startActivity(PeopleDetailAdapterActivity.class, bundle);
    }
}
