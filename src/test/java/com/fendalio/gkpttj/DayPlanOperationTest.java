/*
 * Exercises the 作业实施 flow through the UI against the backend: operations logs in and opens the
 * list of today's two plans, and operate taps a plan's 作业 button. Each test then works on the
 * resulting PlanOperationActivity and checks the backend's tables under the store lock. Before
 * repeated clicks the tests reset the view model's lastClickTime, because the same buttons are
 * pressed again within moments.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.activity.PlanChangeActivity;
import com.fendalio.gkpttj.activity.PlanMountVideoActivity;
import com.fendalio.gkpttj.activity.PlanOperationActivity;
import com.fendalio.gkpttj.activity.PlanOperationListActivity;
import com.fendalio.gkpttj.activity.PlanPeopleModifyActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.PlanDay;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 作业实施: today's plans, and a plan's work (finish, photos, video hook-up, change of the person in charge). */
public class DayPlanOperationTest extends DayPlanTestBase {

    /** The workbench tile 作业实施 and the list of today's published plans. */
    static PlanOperationListActivity operations() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_8);
        PlanOperationListActivity list = started(PlanOperationListActivity.class);
        // Two is the number of plans the backend is expected to list for today, pd1 and pd2; the
        // wait both loads the list and checks that count.
        until(() -> list.viewModel.adapter.getItems().size() == 2);
        return list;
    }

    /** Taps 作业 on the plan's row. */
    static void operate(PlanOperationListActivity list, String planId) {
        // Looks up the plan's adapter position by id. An id that is not listed runs past the end
        // of the list and throws.
        List<PlanDay> items = list.viewModel.adapter.getItems();
        int i = 0;
        while (!planId.equals(items.get(i).getId())) i++;
        // Passes the parent of tv_operation so that tap searches from the row's button container;
        // tap clicks the first view under it that has a click listener, or else the nearest
        // clickable parent.
        tap((android.view.View) row(list.binding.getRoot(), list.viewModel.adapter, i).findViewById(R.id.tv_operation).getParent());
    }

    @Test
    public void finishWorkHookVideoAndSavePhotos() {
        PlanOperationListActivity list = operations();
        assertEquals("39.125,117.16", amapRoute(() -> tapInRow(list, "110kV南开站", "导航")));
        operate(list, "pd2");
        // On pd2 the logged-in user is not the person in charge, so the toast appears and no work
        // screen opens.
        assertEquals("只有工作负责人可以操作", ShadowToast.getTextOfLatestToast());

        operate(list, "pd1");
        PlanOperationActivity work = started(PlanOperationActivity.class);
        // The screen is ready once its six preparation items and the plan's latitude have loaded,
        // and it already shows 已开工.
        until(() -> work.viewModel.workPrepares.size() == 6 && work.viewModel.latitude2 != null);
        assertEquals("已开工", work.viewModel.startText.get());

        // 完工: confirmed in the dialog, the plan's process becomes 3 (finished)
        click(work, R.id.tv_end);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "已完工".equals(work.viewModel.finishText.get()));
        // Finishing sets the plan's processStatus to 3 in the backend.
        assertEquals(3, rec("planDay", "pd1").get("processStatus").getAsInt());

        // 挂载: tick a camera of the user's video account and hook it to the plan
        work.viewModel.lastClickTime = 0;
        // Resetting lastClickTime just before lets this click through the view model's
        // repeat-click guard.
        click(work, R.id.tv_mount_video);
        PlanMountVideoActivity video = started(PlanMountVideoActivity.class);
        until(() -> !video.viewModel.loading.get());
        assertTrue(video.viewModel.videoAdapter.getVideos().size() >= 2);
        // The second camera in the list, at index 1, is the one ticked; its id must become the
        // plan's puid.
        String camera = video.viewModel.videoAdapter.getVideos().get(1).getId();
        ((CheckBox) row(video.binding.getRoot(), video.viewModel.videoAdapter, 1).findViewById(R.id.cb_mount_video)).setChecked(true);
        click(video, R.id.tv_more);
        until(() -> "已挂载".equals(work.viewModel.mountText.get()));
        assertEquals(camera, rec("planDay", "pd1").get("puid").getAsString());
        // hooked again, the camera's relation is found: confirmed, it ends and a new one starts
        work.viewModel.lastClickTime = 0;
        click(work, R.id.tv_mount_video);
        PlanMountVideoActivity again = started(PlanMountVideoActivity.class);
        until(() -> !again.viewModel.loading.get());
        // Remembers the dialog shown before confirming, so the next wait can tell when a new
        // dialog, the re-hook question, appears.
        AlertDialog finish = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(again, R.id.tv_more);
        until(() -> ShadowAlertDialog.getLatestDialog() != finish);
        assertEquals("已有关联视频，确认挂载？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(again::isFinishing);
        synchronized (backend.store()) {
            List<JsonObject> relations = backend.store().table("videoPlanRelation");
            // Re-hooking ends the earlier relation by giving it an unallocateTime and adds a new
            // open relation for the same camera, so both kinds must be present.
            assertTrue(relations.stream().anyMatch(x -> camera.equals(x.get("puid").getAsString()) && x.has("unallocateTime")));
            assertTrue(relations.stream().anyMatch(x -> camera.equals(x.get("puid").getAsString()) && !x.has("unallocateTime")));
        }

        // 保存 wants the 到岗到位 photo once someone has signed in, then the work ticket photo
        work.viewModel.lastClickTime = 0;
        click(work, R.id.save);
        // The first save is refused with this toast before any 到岗到位 photo has been picked.
        assertEquals("已有人员签到,请先上传到岗到位图片！", ShadowToast.getTextOfLatestToast());
        // Picks a photo into the mount photo grid and then into the site photo grid; only after
        // both does save finish the screen.
        pickPhoto(work, work.viewModel.mountPhotoAdapter.get());
        pickPhoto(work, work.viewModel.sitePhotoAdapter.get());
        assertEquals(1, work.viewModel.sitePhotos.size());
        work.viewModel.lastClickTime = 0;
        click(work, R.id.save);
        until(work::isFinishing);
        synchronized (backend.store()) {
            List<JsonObject> photos = backend.store().table("measuresAndCase");
            // Each saved photo becomes a measuresAndCase record linked to its preparation item,
            // pr3 for one photo and pr8 for the other.
            assertTrue(photos.stream().anyMatch(m -> "pr3".equals(m.getAsJsonObject("planPrepare").get("id").getAsString())));
            assertTrue(photos.stream().anyMatch(m -> "pr8".equals(m.getAsJsonObject("planPrepare").get("id").getAsString())));
        }
    }

    @Test
    public void changePersonInCharge() {
        operate(operations(), "pd1");
        PlanOperationActivity work = started(PlanOperationActivity.class);
        assertEquals("负责人变更", work.viewModel.changePersonText.get());
        click(work, R.id.tv_more);
        PlanPeopleModifyActivity modify = started(PlanPeopleModifyActivity.class);
        // The change screen opens with 负责人变更 already in its remark.
        assertEquals("负责人变更", modify.viewModel.remark.get());

        click(modify, R.id.btn_add);
        // Saving before any person is chosen is refused with this toast.
        assertEquals("人员不能为空", ShadowToast.getTextOfLatestToast());

        click(modify, R.id.tv_next_user);
        PeopleSelectActivity people = started(PeopleSelectActivity.class);
        until(() -> !people.viewModel.adapter.items.isEmpty());
        String chosen = people.viewModel.adapter.items.get(0).getId();
        // Choosing the first listed person as the new person in charge sets nextUser; the signer
        // comes next, from the second row of a fresh picker.
        tapRow(people.binding.getRoot(), people.viewModel.adapter, 0);
        assertNotNull(modify.viewModel.nextUser.get());
        click(modify, R.id.tv_sign_user);
        PeopleSelectActivity signers = started(PeopleSelectActivity.class);
        until(() -> signers.viewModel.adapter.items.size() > 1);
        String signer = signers.viewModel.adapter.items.get(1).getId();
        tapRow(signers.binding.getRoot(), signers.viewModel.adapter, 1);
        click(modify, R.id.btn_add);
        until(modify::isFinishing);
        synchronized (backend.store()) {
            // Reads the first PlanPerson record and expects it to be this change: pd1, the chosen
            // person after the change, the chosen signer, and state 0.
            JsonObject saved = backend.store().table("PlanPerson").get(0);
            assertEquals("pd1", saved.getAsJsonObject("planDay").get("id").getAsString());
            assertEquals(chosen, saved.getAsJsonObject("workMangerAft").get("id").getAsString());
            assertEquals(signer, saved.getAsJsonObject("workMangerEx").get("id").getAsString());
            assertEquals(0, saved.get("state").getAsInt());
        }
    }

    @Test
    public void cancelOpensTheChangeScreenAndKeepsTheWorkOpen() {
        operate(operations(), "pd1");
        PlanOperationActivity work = started(PlanOperationActivity.class);
        click(work, R.id.tv_cancle);
        // Cancel opens the change screen but leaves the work screen open beneath it.
        started(PlanChangeActivity.class);
        assertFalse(work.isFinishing());
    }

    @Test
    public void signInFromTheWork() {
        operate(operations(), "pd1");
        PlanOperationActivity work = started(PlanOperationActivity.class);
        click(work, R.id.tv_arrive);
        PlanSignInOutActivity sign = started(PlanSignInOutActivity.class);
        until(() -> !"正在定位...".equals(sign.viewModel.locationText.get()));
        click(sign, R.id.save);
        // Signing in from the work screen creates the pd1 arrival for user u1, looked up with
        // ArriveSigninTest's helper.
        until(() -> ArriveSigninTest.arrival("pd1", "u1") != null);
    }
}
