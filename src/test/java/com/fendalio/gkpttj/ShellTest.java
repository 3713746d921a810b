/*
 * Checks the main screen after sign-in and the screens reached from it. These are tab switching
 * and the start-up version check, the self tab's profile, password and logout entries, the About
 * screen's local HTTP service switch and version list, notice read marking, and the update
 * downloader. Tests read the backend's store through backend.store(), and
 * threeTabsAndTheUpdateCheck changes a version there, resetting it in a finally block. Robolectric
 * shadows do the framework's part by hand. Started activities and services are taken from the
 * application shadow, and a service binding is registered explicitly. The main looper is also
 * advanced step by step where the downloader schedules delayed work.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Activity;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.fendalio.gkpttj.activity.AboutActivity;
import com.fendalio.gkpttj.activity.ChangePassWordActivity;
import com.fendalio.gkpttj.activity.LoginActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.NoticeActivity;
import com.fendalio.gkpttj.activity.NoticeDetailActivity;
import com.fendalio.gkpttj.activity.PeopleDetailAdapterActivity;
import com.fendalio.gkpttj.activity.UpdateActivity;
import com.fendalio.gkpttj.activity.VersionsActivity;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.mvvmlibrary.retrofit.RetrofitClient;
import app.api.CommonApi2;
import app.core.AppConfig;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.ralrevik.httpServer.HttpService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The shell after login: the three tabs, the update check, the 我的 tab with About and Versions, notices. */
public class ShellTest extends AppTestBase {

    /**
     * Returns the first still-showing androidx AlertDialog among all dialogs shown so far, or
     * null. Framework android.app.AlertDialog instances, such as the logout confirmation, are not
     * matched.
     */
    static androidx.appcompat.app.AlertDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()) {
                return (androidx.appcompat.app.AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void threeTabsAndTheUpdateCheck() {
        MainActivity main = login("admin", "Admin@2024");
        // admin may see today's jobs: that tab is the first one shown
        assertTrue(main.findViewById(R.id.main_today).isShown());
        click(main, R.id.nav_main1);
        assertTrue(main.findViewById(R.id.main_work).isShown());
        assertFalse(main.findViewById(R.id.main_today).isShown());
        click(main, R.id.nav_self);
        assertTrue(main.findViewById(R.id.main_self).isShown());
        assertFalse(main.findViewById(R.id.main_work).isShown());
        // the server's version (0) is not newer than the app's: no prompt
        until(() -> "apk/app-release.apk".equals(main.viewModel.apkPath));
        assertEquals(null, updateDialog());

        JsonObject version = backend.store().byId("sysVersion", "sv");
        // The stored record is raised to 999, so a newly built MainActivity's check finds a newer
        // version.
        version.addProperty("version", 999);
        try {
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            until(() -> updateDialog() != null);
            TextView title = updateDialog().findViewById(androidx.appcompat.R.id.alertTitle);
            assertEquals("检测到有新版本，请升级后使用！！", title.getText().toString());
            assertEquals(999, again.viewModel.latestVersion);
        } finally {
            // The version is reset even when an assertion fails, so the raised value does not
            // reach later tests.
            version.addProperty("version", 0);
        }
    }

    @Test
    public void selfTabProfilePasswordAndLogout() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_self);
        assertTrue(texts(main.findViewById(R.id.main_self)).contains("管理员"));

        click(main, R.id.rl_set);
        // Only the intent is checked here: the profile screen for id u1.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PeopleDetailAdapterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u1", profile.getStringExtra("id"));

        click(main, R.id.rl_change_pw);
        ChangePassWordActivity change = started(ChangePassWordActivity.class);
        // Submitting the empty form stops at the first check, the original password.
        click(change, R.id.btn_add);
        assertEquals("请输入原始密码", ShadowToast.getTextOfLatestToast());

        click(main, R.id.logout);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek leaves the intent queued so that started can take the LoginActivity from it.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LoginActivity login = started(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(login.findViewById(R.id.login).isShown());
    }

    @Test
    public void aboutSwitchesTheLocalServiceAndListsVersions() throws Exception {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_self);
        click(main, R.id.rl_about);
        AboutActivity about = started(AboutActivity.class);
        assertEquals("V1.0.0", about.viewModel.versionText.get());

        // Binding port 0 obtains a free port. The socket is closed before the service binds that
        // port through the static HttpService.port.
        try (ServerSocket free = new ServerSocket(0)) {
            HttpService.port = free.getLocalPort();
        }
        click(about, R.id.lr_enableServer);
        // The switch only asks for the service. The test builds the service from that intent and
        // runs startCommand itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<HttpService> service = Robolectric.buildService(HttpService.class, start).create().startCommand(0, 1);
        until(() -> "打开".equals(about.viewModel.serverButtonText.get()));
        // A real socket request to the started service; its root page must contain the app's
        // package name.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + HttpService.port + "/").openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("com.fendalio.gkpttj"));
        }

        click(about, R.id.lr_enableServer);
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The stop request carries operation 10. It is delivered to the same service instance,
        // which must stop answering.
        assertEquals(10, stop.getIntExtra("operation", 0));
        service.get().onStartCommand(stop, 0, 2);
        until(() -> "关闭".equals(about.viewModel.serverButtonText.get()));
        try {
            // Any IOException here counts as the service being down; a successful read fails the
            // test.
            new URL("http://127.0.0.1:" + HttpService.port + "/").openConnection().getInputStream().close();
            throw new AssertionError("the service still answers");
        } catch (IOException expected) {
        }

        click(about, R.id.lr_checkUpdate);
        VersionsActivity versions = started(VersionsActivity.class);
        // The version list must include 1.0.0, the version the About screen shows as V1.0.0.
        until(() -> texts(versions.binding.getRoot()).contains("1.0.0"));
    }

    @Test
    public void noticesListAndDetailMarkRead() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.iv_notice);
        NoticeActivity notices = started(NoticeActivity.class);
        // The wait is for the two stored messages, then for the one titled 电网风险预警通知 to be
        // rendered.
        until(() -> notices.viewModel.messageListModel.getMessages().size() == 2);
        until(() -> texts(notices.binding.getRoot()).contains("电网风险预警通知"));
        View row = row(notices, "电网风险预警通知");
        assertTrue(texts(row).contains("未读"));
        // The stored message is dated today at 08:00, and the row prints the ISO date, a space and
        // the time.
        assertTrue(texts(row).contains(java.time.LocalDate.now() + " 08:00"));
        tap(row);
        NoticeDetailActivity detail = started(NoticeDetailActivity.class);
        assertTrue(texts(detail.binding.getRoot()).contains("南开站1号主变检修期间请加强运行监视"));
        // Opening the detail writes msgStatus "1" for m1, after which the list row reads 已读.
        until(() -> "1".equals(backend.store().byId("messageInforma", "m1").get("msgStatus").getAsString()));
        assertTrue(texts(row(notices, "电网风险预警通知")).contains("已读"));
    }

    /** UpdateActivity (nothing starts it): downloads the file at its url, then hands it to the installer. */
    @Test
    public void updateActivityDownloadsTheApk() throws Exception {
        login("admin", "Admin@2024");
        // Arbitrary bytes that the download must reproduce exactly.
        byte[] apk = "PK apk of a newer version".getBytes(StandardCharsets.UTF_8);
        // The map key closes the part's name and appends a filename, so the bytes are uploaded as
        // the file app.apk and the reply gives its relative path.
        PicUploadRes up = RetrofitClient.retrofit().create(CommonApi2.class).uploadPictures(Map.of("uploadFile\"; filename=\"app.apk",
                RequestBody.create(MediaType.parse("multipart/form-data"), apk))).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("url", AppConfig.appApiUrl + up.getRelativePath());
        // the host binds the downloader's service (Robolectric binds nothing by itself)
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        // The downloader runs its service in a separate process. Its binder is created here and
        // registered for that intent, so bindService on the intent returns it.
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), binder);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        update.downloadButton.performClick();
        assertEquals("下载中...", update.downloadButton.getText().toString());
        // the downloader reports through delayed messages: let the clock run
        long end = System.currentTimeMillis() + 15000;
        while (!"下载完成".equals(update.infoText.getText().toString())) {
            assertTrue("download timed out: " + update.infoText.getText(), System.currentTimeMillis() < end);
            // Each pass moves the main looper 50 ms ahead for the downloader's delayed messages,
            // then sleeps so its worker threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The file at apkPath must equal the uploaded bytes.
        assertTrue(Arrays.equals(apk, Files.readAllBytes(new File(update.apkPath).toPath())));
        // installing needs the unknown-sources permission: its settings screen comes first
        Intent settings = shadowOf(update).getNextStartedActivityForResult().intent;
        // Without the install permission the settings screen for unknown sources is started for a
        // result.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(update.getPackageManager()).setCanRequestPackageInstalls(true);
        // The permission is granted, then RESULT_OK is delivered, which lets the screen go on to
        // the install intent.
        shadowOf(update).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(update).getNextStartedActivity();
        // The installer is asked to view the APK by its package-archive MIME type through the
        // app's file provider authority.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.fendalio.gkpttj.provider", install.getData().getAuthority());
    }
}
