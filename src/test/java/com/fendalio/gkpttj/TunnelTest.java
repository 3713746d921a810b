/*
 * Sets the app to a preset server reached through a gateway, with the gateway pointed at the test
 * backend on this machine, then logs in. After saving, the server base is the preset address
 * rather than the gateway's, and the login must still reach the test backend and open
 * MainActivity.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fendalio.gkpttj.activity.LoginActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.SystemSetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.AppConfig;

/** A preset intranet server is reached through the ISCP tunnel, whose gateway setting points at this machine. */
public class TunnelTest extends AppTestBase {

    @Test
    public void presetServerLogsInThroughTheTunnel() {
        SystemSetActivity set = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
        click(set, R.id.rb_zhengshi);
        type(set.binding.getRoot(), set.viewModel.vipAddress, "127.0.0.1");
        type(set.binding.getRoot(), set.viewModel.vipPort, String.valueOf(port));
        // Saving asks for confirmation, and the settings are checked only after its positive
        // button is pressed.
        click(set, R.id.save);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(AppConfig.httpScheme + "172.20.9.64:8050", AppConfig.serverBase);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The captcha typed below comes from backend.lastCaptcha(), so the image must have been
        // fetched first.
        until(() -> login.viewModel.imgCodeBean.get() != null);
        type(login.binding.getRoot(), login.viewModel.userName, "admin");
        type(login.binding.getRoot(), login.viewModel.password, "Admin@2024");
        type(login.binding.getRoot(), login.viewModel.imageCode, backend.lastCaptcha());
        click(login, R.id.login);
        // Login completes asynchronously; the test waits for any started activity before checking
        // that it is MainActivity.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(MainActivity.class);
    }
}
