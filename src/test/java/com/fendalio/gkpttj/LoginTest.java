/*
 * Exercises the login screen against the backend: a seeded user reaching the workbench, each
 * refused login and its message, the forced password change on first login, and saving server and
 * tunnel settings. Refusals made on the screen itself are asserted right after the click, while
 * replies from the backend are waited for with until. Captcha state carries over from one attempt
 * to the next, so the order of the attempts in the refusal test matters.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import com.fendalio.gkpttj.activity.ChangePassWordActivity;
import com.fendalio.gkpttj.activity.LoginActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.SystemSetActivity;
import com.fendalio.gkpttj.entity.BeanImgCode;
import com.fendalio.mvvmlibrary.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void seededUserReachesTheWorkbench() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        // isShown is true only if the view and all its parents are visible, so rl_1 must be on
        // screen on the nav_main1 tab.
        assertTrue(main.findViewById(R.id.rl_1).isShown());
    }

    /** Refused logins: each shows its message; only an expired captcha asks for a new one. */
    @Test
    public void rejectedLoginsShowTheirMessage() {
        useBackend();
        LoginActivity login = loginScreen("admin", "Ab@1");
        click(login, R.id.login);
        // "Ab@1" has 4 characters; the refusal is asserted right after the click, with no wait for
        // the backend.
        assertEquals("密码长度不得少于8位", ShadowToast.getTextOfLatestToast());

        type(login.binding.getRoot(), login.viewModel.password, "Wrong@2024");
        click(login, R.id.login);
        until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // the captcha was used up by that attempt: the same one again is expired, and a new one is fetched
        BeanImgCode used = login.viewModel.imgCodeBean.get();
        click(login, R.id.login);
        until(() -> "验证码失效".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> login.viewModel.imgCodeBean.get() != used);

        BeanImgCode fresh = login.viewModel.imgCodeBean.get();
        // Putting "x" in front of the last captcha the backend issued makes the code wrong
        // whatever the captcha is.
        type(login.binding.getRoot(), login.viewModel.imageCode, "x" + backend.lastCaptcha());
        click(login, R.id.login);
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code does not fetch a new captcha: the one shown is unchanged, and the screen
        // stays on login.
        assertEquals(fresh, login.viewModel.imgCodeBean.get());
        assertTrue(login.findViewById(R.id.login).isShown());
    }

    /** The seeded first-login user must change the password first; the new one then logs in. */
    @Test
    public void firstLoginChangesThePassword() {
        useBackend();
        LoginActivity login = loginScreen("zhangsan", "Zhang@2024");
        click(login, R.id.login);
        until(() -> "检测到您是首次登录，请修改密码后使用！".equals(ShadowToast.getTextOfLatestToast()));
        ChangePassWordActivity change = started(ChangePassWordActivity.class);
        View root = change.binding.getRoot();
        type(root, change.viewModel.oldPassword, "Zhang@2024");
        type(root, change.viewModel.newPassword, "Zhang@2025");
        // Confirmation differs from the new password by one extra character; the mismatch is
        // reported right after the click.
        type(root, change.viewModel.confirmPassword, "Zhang@2024x");
        click(change, R.id.btn_add);
        assertEquals("新密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        type(root, change.viewModel.confirmPassword, "Zhang@2025");
        click(change, R.id.btn_add);
        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend's u2 row now holds the new password, and the next login uses it.
        assertEquals("Zhang@2025", backend.store().byId("user", "u2").get("password").getAsString());

        MainActivity main = login("zhangsan", "Zhang@2025");
        // zhangsan has app_job_today: the today tab stays
        assertTrue(main.binding.bottomNavigation.getMenu().findItem(R.id.nav_main0).isVisible());
    }

    /** The settings link on the login screen: a custom server and the tunnel parameters are kept. */
    @Test
    public void serverSettingsPersist() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_set);
        SystemSetActivity set = started(SystemSetActivity.class);
        View root = set.binding.getRoot();
        click(set, R.id.rb_other);
        type(root, set.viewModel.hostText, "127.0.0.1");
        // port is the test base's port; the saved URL below is built from the host and this value.
        type(root, set.viewModel.portText, String.valueOf(port));
        type(root, set.viewModel.vipAddress, "127.0.0.1");
        type(root, set.viewModel.vipPort, "8123");
        type(root, set.viewModel.vipPassword, "tunnel-key");
        click(set, R.id.save);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Saving asks for confirmation first; nothing is checked until the positive button is
        // pressed and the looper has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(set.isFinishing());
        assertEquals("http://127.0.0.1:" + port, SPUtil.getString("httpsurl"));

        // A new settings screen reads back every value, with rb_other checked and rb_zhengshi not.
        SystemSetActivity again = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.rb_other)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.rb_zhengshi)).isChecked());
        assertEquals("127.0.0.1", again.viewModel.hostText.get());
        assertEquals(String.valueOf(port), again.viewModel.portText.get());
        assertEquals("127.0.0.1", again.viewModel.vipAddress.get());
        assertEquals("8123", again.viewModel.vipPort.get());
        assertEquals("tunnel-key", again.viewModel.vipPassword.get());
        // the next login in the same process connects the tunnel to the saved gateway
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's server fields take the saved vipAddress and vipPort, not the host and
        // port: 8123 is the tunnel port, not port.
        assertEquals("127.0.0.1", next.viewModel.serverHost.get());
        assertEquals("8123", next.viewModel.serverPort.get());
    }
}
