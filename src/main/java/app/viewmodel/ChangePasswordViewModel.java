/*
 * Backs a change-password screen whose three bound fields hold the old, new and confirmation
 * entries. The click handler either closes the current activity or runs changePassword.
 * changePassword shows a toast and stops at the first failed check. If all checks pass, it sends
 * the three values through PasswordService on the IO scheduler and hands the result to
 * ChangePasswordCallback on the main thread. Binding to the activity lifecycle drops the request
 * once the activity reaches DESTROY.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.PasswordService;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangePasswordViewModel extends BaseViewModel<PasswordService> {
    //密码提示
    public ObservableField<String> passwordHint = new ObservableField<>("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz`~!@#$%^&*()-_=+[{]};:'|\",./?");

    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public ChangePasswordViewModel(Context context, BaseActivity activity) {
        super(context, activity, PasswordService.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btn_add:
                changePassword();
                break;
        }
    }

    public void changePassword() {
        if (TextUtils.isEmpty(oldPassword.get())) {
            showToast("请输入原始密码");
            return;
        }
        // Only the confirmation is checked for emptiness. The equality check below still rules out
        // an empty new password, because "" can never equal a non-empty confirmation.
        if (TextUtils.isEmpty(confirmPassword.get())) {
            showToast("请输入新密码");
            return;
        }
        // The comparison is exact and case-sensitive, so "abc" and "ABC" count as a mismatch and
        // the request is never sent.
        if (!newPassword.get().toString().equals(confirmPassword.get())) {
            showToast("新密码输入不一致，请重新输入");
            return;
        }
        // All three values go to the server, including the confirmation that was already checked
        // against the new password.
        getService().changePassword(oldPassword.get(), newPassword.get(), confirmPassword.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ChangePasswordCallback(this));
    }
}
