/*
 * Checks the menus of PlatformActivity. Each menu type opens, and its entries start their screens
 * with the expected extras. Permissions filter entries, and groups left empty are dropped. The
 * scan entry turns a person's card code into that person's screen. The tall screen qualifier lets
 * every grid entry be laid out, so tapping by label reaches it. qr draws text into a PNG file, and
 * scan hands that file to the capture activity through a system property and returns its result to
 * the menu.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fendalio.gkpttj.activity.DeptListActivity;
import com.fendalio.gkpttj.activity.GridRiskActivity;
import com.fendalio.gkpttj.activity.GridRiskAuditListActivity;
import com.fendalio.gkpttj.activity.InspectionNewActivity;
import com.fendalio.gkpttj.activity.JobRiskActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PeopleDetailActivity;
import com.fendalio.gkpttj.activity.PeopleListActivity;
import com.fendalio.gkpttj.activity.PlanRiskActivity;
import com.fendalio.gkpttj.activity.PlanSurveyActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.activity.ToDoActivity;
import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.gkpttj.fragment.MainFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralrevik.zxing.android.CaptureActivity;

import app.viewmodel.LoginViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;

/** PlatformActivity: the menus by type, each entry opening its screen, and the QR scan of a person's card. */
@Config(qualifiers = "w360dp-h4000dp")
public class HomePlatformTest extends AppTestBase {

    /**
     * Joins the menu labels with commas, so a whole menu can be compared as one string in order.
     */
    static String texts(PlatformActivity a) {
        return a.viewModel.adapter.get().getItems().stream().map(PlatformData::getText).collect(Collectors.joining(","));
    }

    @Test
    public void menusByTypeOpenTheirScreens() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        // 4: to-do tasks, with the count of plans waiting for confirmation on its entry
        click(main, R.id.rl_4);
        PlatformActivity todo = started(PlatformActivity.class);
        assertEquals("待办任务", todo.viewModel.title.get());
        // The badge arrives asynchronously, so the wait is for a non-null badge on 日计划确认.
        until(() -> todo.viewModel.adapter.get().getItems().stream().anyMatch(d -> "日计划确认".equals(d.getText()) && d.getBadge() != null));
        tap(todo, "日计划确认");
        assertEquals("日计划确认", started(ToDoActivity.class).getIntent().getStringExtra("type"));
        // 6: information queries
        click(main, R.id.rl_7);
        PlatformActivity query = started(PlatformActivity.class);
        tap(query, "主业单位");
        assertEquals("0", started(DeptListActivity.class).getIntent().getStringExtra("unitType"));
        // 8: field supervision
        click(main, R.id.rl_11);
        PlatformActivity check = started(PlatformActivity.class);
        assertEquals("现场监督检查", check.viewModel.title.get());
        tap(check, "安全督查");
        assertEquals("0", started(InspectionNewActivity.class).getIntent().getStringExtra("type"));
        // 9: data query
        click(main, R.id.ll_dataQuery);
        tap(started(PlatformActivity.class), "人员信息");
        started(PeopleListActivity.class);
        // 1 (risk) and 2 (job preparation) are opened by no screen of the program: started as their callers would
        tap(platform(1), "电网风险");
        started(GridRiskActivity.class);
        tap(platform(2), "现场勘察");
        started(PlanSurveyActivity.class);
        // the old home grid (MainFragment, hosted by no screen) of a user with the risk rights: each risk tile opens its list
        LoginViewModel.savePermissions("app_cons_risk,app_cons_risk_auth,app_job_risk,app_job_risk_auth");
        MainFragment home = new MainFragment();
        // commitNow attaches the fragment at once, so getView is already non-null for the taps
        // that follow.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        tap(home.getView(), "施工风险");
        started(JobRiskActivity.class);
        tap(home.getView(), "施工风险审核");
        assertEquals("输变电工程施工风险预警管控", started(GridRiskAuditListActivity.class).getIntent().getStringExtra("type"));
        tap(home.getView(), "作业风险");
        started(PlanRiskActivity.class);
        tap(home.getView(), "作业风险审核");
        assertEquals("生产作业风险预警管控", started(GridRiskAuditListActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void menusShowOnlyPermittedEntriesAndDropEmptyGroups() {
        login("admin", "Admin@2024");
        PlatformActivity todo = platform(7);
        // The assertion message is the actual list, so a failure shows which entries came first.
        assertTrue(texts(todo), texts(todo).startsWith("作业计划审核,周计划审核,临时计划审核,日计划确认"));
        // a user who may only confirm the person in charge: the other groups lose their entries and their headers
        todo.viewModel.buildMenu(7, new HashSet<>(Set.of("app_personincharge_confirm")));
        assertEquals("工作负责人变更,负责人确认", texts(todo));
    }

    static File qr(String text) throws Exception {
        // Encodes the text as a 300 by 300 module matrix and paints each set module black (0) and
        // every other pixel white (0xFFFFFF).
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        File f = File.createTempFile("qrcode", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Scans the image with the camera stand-in and hands its answer back to the menu. */
    static void scan(PlatformActivity query, File frame) {
        tap(query, "扫码");
        Intent capture = shadowOf(query).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The FRAME property names the image the capture activity reads. It is cleared in finally
        // so later tests do not pick it up.
        System.setProperty(CaptureActivity.FRAME, frame.getPath());
        try {
            // Only create is run: the result is read straight after, without starting or resuming
            // the capture screen.
            CaptureActivity cam = Robolectric.buildActivity(CaptureActivity.class, capture).create().get();
            shadowOf(query).receiveResult(capture, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        } finally {
            System.clearProperty(CaptureActivity.FRAME);
        }
        idle();
    }

    @Test
    public void scanningAPersonsCodeOpensThePerson() throws Exception {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_7);
        PlatformActivity query = started(PlatformActivity.class);
        // the card's code is the person's id, DES-encrypted with the app's key
        Cipher des = Cipher.getInstance("DES");
        // The DES key comes from the UTF-8 bytes of that string. Cipher.getInstance("DES") uses
        // the provider's default mode and padding, which on the standard JDK is ECB with PKCS5
        // padding.
        des.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("QR_CODE_KEY_PLACEHOLDER".getBytes("UTF-8"))));
        // The ciphertext of "u4" is Base64-encoded, and that text is what the QR code holds.
        scan(query, qr(Base64.getEncoder().encodeToString(des.doFinal("u4".getBytes("UTF-8")))));
        assertEquals("扫描成功", ShadowToast.getTextOfLatestToast());
        assertEquals("u4", started(PeopleDetailActivity.class).getIntent().getStringExtra("id"));

        // a code that is not a card
        scan(query, qr("https://example.org/not-a-card"));
        assertEquals("二维码不合法！", ShadowToast.getTextOfLatestToast());
    }
}
