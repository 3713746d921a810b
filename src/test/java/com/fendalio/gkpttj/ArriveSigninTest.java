/*
 * Drives the 到岗到位 screens end to end against the in-process backend: each test logs in, walks the
 * workbench and query menus through taps, and then checks both what the screens show and what the
 * backend's store holds. The first test fixes the device location and photo album through system
 * properties, and the After method clears them. Store records are read through arrival, which
 * copies them under the store's lock. Screens opened through startActivity are picked up with
 * started, and activity results are handed back by hand because each activity is built on its own.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.activity.ArriveStationActivity;
import com.fendalio.gkpttj.activity.ArriveStationDetailActivity;
import com.fendalio.gkpttj.activity.ArrivingStationActivity;
import com.fendalio.gkpttj.activity.CheckRecordActivity;
import com.fendalio.gkpttj.activity.CheckRecordDetailActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlanArriveStationActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.google.gson.JsonObject;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import app.core.AppConfig;

import me.iwf.photopicker.PhotoPickerActivity;

/** 到岗到位: the day plans to check in at, signing in and out on site, the records, their detail and a plan's list. */
@Config(qualifiers = "w480dp-h2400dp")
public class ArriveSigninTest extends AppTestBase {

    /** The device lets the app draw over other apps (the snapshot button), so no settings screen opens. */
    @org.junit.Before
    public void overlayAllowed() {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    }

    @org.junit.After
    public void deviceSettingsBack() {
        // The first test sets these properties, so clearing them after every test keeps the fixed
        // location and album from leaking into later tests.
        for (String p : new String[]{"photopicker.dir", "amap.location.lat", "amap.location.lon"}) System.clearProperty(p);
    }

    /**
     * Scans every arrivestation record for one whose planDay.id and arrivePerson.id both match,
     * and returns a deep copy taken under the store lock so later backend writes cannot change it.
     * It returns null when none match. Records that carry only a planDayId field, like the one
     * given in arriveRecordsListAndDetail, have no planDay object and are skipped.
     */
    static JsonObject arrival(String planDayId, String userId) {
        synchronized (backend.store()) {
            for (JsonObject a : backend.store().table("arrivestation"))
                if (a.has("planDay") && planDayId.equals(a.getAsJsonObject("planDay").get("id").getAsString())
                        && a.has("arrivePerson") && userId.equals(a.getAsJsonObject("arrivePerson").get("id").getAsString())) return a.deepCopy();
        }
        return null;
    }

    /**
     * Logs in as the admin user and switches to the first bottom tab, where the workbench tiles
     * such as rl_3 and rl_7 sit.
     */
    static MainActivity workbench() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        return main;
    }

    @Test
    public void signInWithLocationAndPhotoThenSignOut() throws Exception {
        // Builds a one-picture album, an 8x8 JPEG named site.jpg in a temporary directory, so the
        // photo picker has exactly one item to show at index 0.
        File album = Files.createTempDirectory("album").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(album, "site.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        System.setProperty("photopicker.dir", album.getPath());
        System.setProperty("amap.location.lat", "39.1251");
        System.setProperty("amap.location.lon", "117.1601");
        MainActivity main = workbench();
        click(main, R.id.rl_3);
        ArrivingStationActivity plans = started(ArrivingStationActivity.class);
        // The rows exist only after the list's refresh ends, so tapInRow would find nothing before
        // this.
        until(() -> !plans.viewModel.refreshing.get());
        // The 导航 button routes to the plan's own coordinates, 39.125,117.16. These differ from the
        // fixed device location 39.1251,117.1601, so the two values can be told apart in later
        // assertions.
        assertEquals("39.125,117.16", amapRoute(() -> tapInRow(plans, "110kV南开站", "导航")));
        tapInRow(plans, "110kV南开站", "签到");
        PlanSignInOutActivity sign = started(PlanSignInOutActivity.class);
        until(() -> !"正在定位...".equals(sign.viewModel.locationText.get()));
        // No arrival exists yet for this plan and user, so the screen offers 签到 rather than 签退.
        assertEquals("签到", sign.viewModel.buttonText.get());

        // the photo comes from the album through the picker
        RecyclerView grid = ((app.binding.ListPageBinding4) sign.binding).listView;
        // The last cell of the photo grid opens the picker popup, whose pickPhotoBtn starts the
        // picker activity for a result.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        sign.viewModel.photoAdapter.get().pickerPopup.getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        Intent pick = shadowOf(sign).getNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        // Reaches the picker's photo ListView by position, as the second child of the content
        // view's first child; a change to the picker's layout breaks this lookup.
        ListView photos = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        tap(picker, "完成");
        // The picker was built separately, so its result code and intent are delivered to the sign
        // screen by hand against the same request intent.
        shadowOf(sign).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals(1, sign.viewModel.photoPaths.size());

        click(sign, R.id.save);
        until(() -> "签到打卡成功,请提醒工作负责人拍摄到岗到位照片!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject in = arrival("pd1", "u1");
        assertNotNull(in);
        // The stored latitude is the device's, 39.1251, not the plan's 39.125, so the sign-in
        // saves where the phone was.
        assertEquals("39.1251", in.get("arriveLat").getAsString());
        assertTrue(in.has("arriveTime"));
        assertTrue(in.has("arrivePic") && in.get("arrivePic").getAsString().startsWith("upload/"));

        // The same 签到 button on a plan that already has an arrival opens the screen in sign-out
        // mode, which the next wait checks through the button text 签退.
        tapInRow(plans, "110kV南开站", "签到");
        PlanSignInOutActivity out = started(PlanSignInOutActivity.class);
        until(() -> "签退".equals(out.viewModel.buttonText.get()) && !"正在定位...".equals(out.viewModel.locationText.get()));
        click(out, R.id.save);
        until(() -> "离开打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(arrival("pd1", "u1").has("leaveTime"));

        // without a photo the sign-in saves as before
        tapInRow(plans, "35kV津南线", "签到");
        PlanSignInOutActivity bare = started(PlanSignInOutActivity.class);
        until(() -> !"正在定位...".equals(bare.viewModel.locationText.get()));
        click(bare, R.id.save);
        // Here no photo was picked, yet the record is still created; the next line checks that it
        // has no arrivePic at all.
        until(() -> arrival("pd2", "u1") != null);
        assertFalse(arrival("pd2", "u1").has("arrivePic"));
    }

    @Test
    public void signInWaitsForTheLocation() {
        MainActivity main = workbench();
        click(main, R.id.rl_3);
        ArrivingStationActivity plans = started(ArrivingStationActivity.class);
        until(() -> !plans.viewModel.refreshing.get());
        tapInRow(plans, "110kV南开站", "签到");
        // The intent is taken directly, rather than through started, so that the activity can be
        // built with create only. Its location text is then forced back to the locating state
        // before save is pressed.
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PlanSignInOutActivity sign = Robolectric.buildActivity(PlanSignInOutActivity.class, intent).create().get();
        sign.viewModel.locationText.set("正在定位...");
        // Calls the view model's click handler directly. The expected toast shows that save
        // refuses while the location text still reads 正在定位.
        sign.viewModel.onClick(sign.findViewById(R.id.save));
        assertEquals("请定位成功后点击", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arriveRecordsListAndDetail() {
        // Adds a second arrival, for plan pd2, that has a photo path. The first row can then show
        // the 暂无图片 toast, and this row can open the preview.
        give("arrivestation", "{planDayId:'pd2',arrivePic:'upload/site.jpg',arrivePerson:{id:'u4',name:'王五'}}");
        MainActivity main = workbench();
        click(main, R.id.rl_7);
        PlatformActivity query = started(PlatformActivity.class);
        tap(query, "到岗到位");
        ArriveStationActivity records = started(ArriveStationActivity.class);
        until(() -> !records.viewModel.refreshing.get());
        assertNotNull(row(records, "李四"));
        // the row's 照片 previews the arrival photo, or says there is none
        tapInRow(records, "李四", "照片");
        assertEquals("暂无图片", ShadowToast.getTextOfLatestToast());
        tapInRow(records, "王五", "照片");
        List<ImageInfo> photo = (List<ImageInfo>) started(ImagePreviewActivity.class).getIntent().getSerializableExtra("IMAGE_INFO");
        // The preview's big image URL is the configured API base followed by the stored relative
        // path.
        assertEquals(AppConfig.appApiUrl + "upload/site.jpg", photo.get(0).getBigImageUrl());
        // the search keeps the records whose plan's name has the text
        type(records.binding.getRoot(), records.viewModel.keyword, "南开站");
        click(records, R.id.tv_search);
        until(() -> !records.viewModel.refreshing.get());
        // The keyword 南开站 matches only pd1's plan name, so the pd2 arrival drops out while pd1's
        // stays.
        assertNull(row(records, "王五"));
        assertNotNull(row(records, "李四"));
        tap(records, "李四");
        ArriveStationDetailActivity detail = started(ArriveStationDetailActivity.class);
        until(() -> shown(detail, "工作负责人开工前进行安全技术交底") != null);
    }

    @Test
    public void planArriveStationListFromACheckRecord() {
        MainActivity main = workbench();
        click(main, R.id.rl_7);
        PlatformActivity query = started(PlatformActivity.class);
        tap(query, "稽查记录");
        CheckRecordActivity checks = started(CheckRecordActivity.class);
        until(() -> row(checks, "110kV南开站") != null);
        tap(checks, "110kV南开站");
        CheckRecordDetailActivity detail = started(CheckRecordDetailActivity.class);
        until(() -> row(detail, "110kV南开站") != null);
        // the units and departments that arrived open the plan's arrive-station list
        until(() -> withText(detail.getWindow().getDecorView(), t -> t.startsWith("国网天津市电力公司")) != null);
        tap(withText(detail.getWindow().getDecorView(), t -> t.startsWith("国网天津市电力公司")));
        PlanArriveStationActivity list = started(PlanArriveStationActivity.class);
        // The plan list is opened with the plan day id pd1 in its keyword rather than with a name.
        assertEquals("pd1", list.viewModel.keyword);
        until(() -> row(list, "李四") != null);
    }

    @Test
    public void aCheckRecordShowsItsAuditorAndEachQuestionOnlyItsOwnPhotos() {
        // Builds 30 questions, and only the first, cqP, has a photo attribute; questions 2 to 30
        // get ids cqP2 to cqP30 and no photos.
        StringBuilder questions = new StringBuilder("{id:'cqP',question:'第1项',questionAttrs:[{url:'upload/q1.jpg'}]}");
        for (int i = 2; i <= 30; i++) questions.append(",{id:'cqP").append(i).append("',question:'第").append(i).append("项'}");
        give("checkRecord", "{id:'ckP',planDayId:'pd2',checkDate:'" + java.time.OffsetDateTime.now().withNano(0)
                + "',auditor:{id:'u4',name:'王五'},questions:[" + questions + "]}");
        MainActivity main = workbench();
        click(main, R.id.rl_7);
        tap(started(PlatformActivity.class), "稽查记录");
        CheckRecordActivity checks = started(CheckRecordActivity.class);
        until(() -> row(checks, "35kV津南线") != null);
        // the card names the auditor
        assertNotNull(withText(row(checks, "35kV津南线"), "王五"));
        tap(checks, "35kV津南线");
        CheckRecordDetailActivity detail = started(CheckRecordDetailActivity.class);
        // All 30 questions have to be loaded before scrolling, or the loop could end before the
        // later rows exist.
        until(() -> detail.viewModel.planPicker.questions.size() == 30);
        // scrolled down step by step, rows are reused: only the first question shows a photo
        RecyclerView list = recycler(detail.binding.getRoot(), detail.viewModel.planPicker);
        idle();
        do {
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
                // Rows of view type 0 hold no question and are skipped. The first question sits at
                // adapter position 1, so that row must show exactly one photo and every other
                // question row none; a reused holder that kept an earlier question's photos fails
                // here.
                if (row.getItemViewType() == 0) continue;
                RecyclerView.Adapter<?> photos = find(row.itemView, RecyclerView.class).getAdapter();
                assertEquals(row.getAdapterPosition() == 1 ? 1 : 0, photos == null ? 0 : photos.getItemCount());
            }
            // Scrolls 500 pixels at a time and checks each screenful, stopping once the list can
            // no longer scroll down.
            list.scrollBy(0, 500);
            idle();
        } while (list.canScrollVertically(1));
    }
}
