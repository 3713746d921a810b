/*
 * Drives a plan's work platform under Robolectric. Each test logs in and opens a screen with the
 * extras its caller would pass. It then taps platform tiles by their label and follows the
 * activity that each tap starts. Results are checked on view-model state and, after saves, on
 * backend records read while holding the store's lock. The helpers open and tile are shared, and
 * DayPlanUnreachedTest also calls open. The second duty-attachment visit expects the photo stored
 * by the first save to be back in its list.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.fendalio.gkpttj.activity.PlanDutyAttachmentActivity;
import com.fendalio.gkpttj.activity.PlanDutyListActivity;
import com.fendalio.gkpttj.activity.PlanListActivity;
import com.fendalio.gkpttj.activity.PlanMountVideoActivity;
import com.fendalio.gkpttj.activity.PlanPlatformActivity;
import com.fendalio.gkpttj.activity.PlanPlatformSubActivity;
import com.fendalio.gkpttj.activity.PlanPrepareAddActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.activity.PlanSurveyDetailActivity;
import com.fendalio.gkpttj.entity.PlatformData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.adapter.PlatformAdapter;

/**
 * The work platform of a plan. Nothing on the menus reaches 现场稽查 (PlanListActivity) or the sub platform, so
 * they are started with the extras their callers give (PlatformActivity's 现场稽查, the platform's 一键导航1).
 */
public class DayPlanPlatformTest extends DayPlanTestBase {

    /**
     * Builds the activity from an explicit intent that carries the extras and runs setup, which
     * covers create, start and resume. It then idles so that work the screen posts while starting
     * has run before the caller reads its view model.
     */
    static <T extends android.app.Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** Taps the tile with that label on a platform grid. */
    static void tile(android.view.View root, PlatformAdapter grid, String label) {
        // Walks the grid's items until the first one whose text equals the label, then taps that
        // row. If the label is absent, the scan runs past the end and get throws
        // IndexOutOfBoundsException.
        List<PlatformData> items = grid.items;
        int i = 0;
        while (!label.equals(items.get(i).getText())) i++;
        tapRow(root, grid, i);
    }

    @Test
    public void inspectionPlanPlatformAndDutyAttachment() {
        login("admin", "Admin@2024");
        Bundle extras = new Bundle();
        extras.putString("type", "现场稽查");
        extras.putString("state", "2");
        // Opens the inspection list in state 2, the way the 现场稽查 entry would, and expects exactly
        // two plan days.
        PlanListActivity plans = open(PlanListActivity.class, extras);
        until(() -> plans.viewModel.adapter.getPlanDays().size() == 2);
        tapRow(plans.binding.getRoot(), plans.viewModel.adapter, 0);

        PlanPlatformActivity platform = started(PlanPlatformActivity.class);
        // Both the plan day and its prepares must be loaded before any tile is tapped, so the wait
        // covers both.
        until(() -> platform.viewModel.planDay.get() != null && !platform.viewModel.planPrepares.isEmpty());
        assertEquals("pd1", platform.viewModel.planDay.get().getId());
        // amapRoute returns the destination handed to the map app. The plan's coordinates come
        // back as 39.125,117.16, with the trailing zeros of 39.1250 and 117.1600 dropped.
        assertEquals("39.125,117.16", amapRoute(() -> tile(platform.binding.getRoot(), platform.viewModel.platformAdapter.get(), "一键导航")));
        // 现场视频 opens the plan's video mounting
        tile(platform.binding.getRoot(), platform.viewModel.platformAdapter.get(), "现场视频");
        PlanMountVideoActivity video = started(PlanMountVideoActivity.class);
        assertEquals("pd1", video.viewModel.planId);
        until(() -> !video.viewModel.videoAdapter.getVideos().isEmpty());
        // 现场勘察 shows the plan's survey; photos can still be added on the screens opened after it
        tile(platform.binding.getRoot(), platform.viewModel.platformAdapter.get(), "现场勘察");
        started(PlanSurveyDetailActivity.class);
        // 签到 signs the user in to this plan
        tile(platform.binding.getRoot(), platform.viewModel.platformAdapter.get(), "签到");
        PlanSignInOutActivity sign = started(PlanSignInOutActivity.class);
        // 正在定位... is shown while locating. Waiting until it is replaced means a position is known
        // before saving.
        until(() -> !"正在定位...".equals(sign.viewModel.locationText.get()));
        click(sign, R.id.save);
        // Polls the backend for an arrival record of plan pd1 and user u1, which exists only once
        // the sign-in has been stored.
        until(() -> ArriveSigninTest.arrival("pd1", "u1") != null);
        tile(platform.binding.getRoot(), platform.viewModel.platformAdapter.get(), "履责清单");

        PlanDutyListActivity duties = started(PlanDutyListActivity.class);
        until(() -> !duties.viewModel.listModel.getDisplayItems().isEmpty());
        // The attachment screen is expected only after row 0 and then row 1 of the displayed items
        // have been tapped.
        tapRow(duties.binding.getRoot(), duties.viewModel.listModel, 0);
        tapRow(duties.binding.getRoot(), duties.viewModel.listModel, 1);

        PlanDutyAttachmentActivity attach = started(PlanDutyAttachmentActivity.class);
        assertEquals("工作负责人开工前进行安全技术交底", attach.viewModel.deptAuditInfo.get());
        click(attach, R.id.save);
        // With no photo picked, saving is refused with this toast and the screen stays open.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        pickPhoto(attach, attach.viewModel.picAdapter.get());
        // Resetting lastClickTime lets the next save click through instead of being taken as a
        // repeat of the first one.
        attach.viewModel.lastClickTime = 0;
        click(attach, R.id.save);
        until(attach::isFinishing);
        // The store is read while holding its monitor, so the read cannot interleave with code
        // that locks the same object.
        synchronized (backend.store()) {
            JsonObject duty = backend.store().byId("dutyList", "dl1");
            assertEquals(1, duty.getAsJsonArray("dutyAttachments").size());
            assertTrue(duty.getAsJsonArray("dutyAttachments").get(0).getAsJsonObject().get("fileUrl").getAsString().length() > 0);
        }

        // opened again from a fresh list, the saved photo stays and a second one is added to it
        tile(platform.binding.getRoot(), platform.viewModel.platformAdapter.get(), "履责清单");
        PlanDutyListActivity again = started(PlanDutyListActivity.class);
        until(() -> !again.viewModel.listModel.getDisplayItems().isEmpty());
        tapRow(again.binding.getRoot(), again.viewModel.listModel, 0);
        tapRow(again.binding.getRoot(), again.viewModel.listModel, 1);
        PlanDutyAttachmentActivity more = started(PlanDutyAttachmentActivity.class);
        pickPhoto(more, more.viewModel.picAdapter.get());
        // Two paths are expected: the photo loaded back from the first save and the one just
        // picked.
        assertEquals(2, more.viewModel.picPaths.size());
        more.viewModel.lastClickTime = 0;
        click(more, R.id.save);
        until(more::isFinishing);
        synchronized (backend.store()) {
            assertEquals(2, backend.store().byId("dutyList", "dl1").getAsJsonArray("dutyAttachments").size());
        }
    }

    @Test
    public void subPlatformPrepareWithPhoto() {
        login("admin", "Admin@2024");
        Bundle extras = new Bundle();
        extras.putString("id", "pd1");
        extras.putString("station", "110kV南开站");
        extras.putString("latitude", "39.1250");
        extras.putString("longitude", "117.1600");
        // Opens the sub platform with the plan id, station and coordinates as strings, as its
        // caller passes them.
        PlanPlatformSubActivity sub = open(PlanPlatformSubActivity.class, extras);
        // Eight prepares are expected for pd1, and tiles are tapped only after they have loaded.
        until(() -> sub.viewModel.planPrepares.size() == 8);
        assertEquals("39.125,117.16", amapRoute(() -> tile(sub.binding.getRoot(), sub.viewModel.platformAdapter.get(), "一键导航")));
        tile(sub.binding.getRoot(), sub.viewModel.platformAdapter.get(), "安全交底");

        PlanPrepareAddActivity prepare = started(PlanPrepareAddActivity.class);
        // The prepare screen opened from the 安全交底 tile carries that label as remark and the
        // briefing text as content.
        assertEquals("安全交底", prepare.viewModel.remark.get());
        assertEquals("开工前安全技术交底", prepare.viewModel.content.get());
        // the text box holds the content and 保存 keeps its word
        assertNotNull(shown(prepare, "保存"));
        type(prepare.binding.getRoot(), prepare.viewModel.content, "交底完毕，全员签字");
        pickPhoto(prepare, prepare.viewModel.attachmentAdapterField.get());
        // btn_add saves the typed content together with the picked photo, and the screen finishes
        // when the save succeeds.
        click(prepare, R.id.btn_add);
        until(prepare::isFinishing);
        // the platform reloads its prepares: the safety briefing now carries the photo
        until(() -> sub.viewModel.planPrepares.stream().anyMatch(p -> "pr1".equals(p.getId())
                && p.getMeasuresAndCases() != null && p.getMeasuresAndCases().size() == 1));
        assertEquals("交底完毕，全员签字", rec("planPrepare", "pr1").get("content").getAsString());
    }

    @Test
    public void subPlatformSignInAndOut() {
        login("admin", "Admin@2024");
        Bundle extras = new Bundle();
        extras.putString("id", "pd1");
        // Only the plan id is passed here, with no station or coordinates.
        PlanPlatformSubActivity sub = open(PlanPlatformSubActivity.class, extras);
        until(() -> sub.viewModel.planPrepares.size() == 8);
        tile(sub.binding.getRoot(), sub.viewModel.platformAdapter.get(), "签到");
        PlanSignInOutActivity sign = started(PlanSignInOutActivity.class);
        until(() -> !"正在定位...".equals(sign.viewModel.locationText.get()));
        // With no arrival record yet, the screen offers 签到.
        assertEquals("签到", sign.viewModel.buttonText.get());
        click(sign, R.id.save);
        until(() -> ArriveSigninTest.arrival("pd1", "u1") != null);
        // the platform reloads the record, so the tile now signs out of the same record
        until(() -> sub.viewModel.arriveStation != null && sub.viewModel.arriveStation.getArriveTime() != null);
        tile(sub.binding.getRoot(), sub.viewModel.platformAdapter.get(), "签到");
        PlanSignInOutActivity out = started(PlanSignInOutActivity.class);
        // The same tile now opens the screen in 签退 mode, and the wait also covers the end of
        // locating.
        until(() -> "签退".equals(out.viewModel.buttonText.get()) && !"正在定位...".equals(out.viewModel.locationText.get()));
        click(out, R.id.save);
        // The sign-out is stored as a leaveTime on the same arrival record.
        until(() -> ArriveSigninTest.arrival("pd1", "u1").has("leaveTime"));
    }
}
