/*
 * Exercises MainActivity's home tabs. These cover today's plan list and its search, the map
 * markers and what a tapped marker offers, the workbench tiles and their to-do badge, the snapshot
 * list, and the floating camera upload. fragment finds a tab's fragment, including pages nested
 * one level down. tapMap centres the map on a point and taps the view's middle, so whatever sits
 * at that point receives the tap. The map tests also log in as a second user to compare behaviour
 * without the inspection right.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.fendalio.gkpttj.activity.DeviceActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.PlanMapActivity;
import com.fendalio.gkpttj.activity.ViolationWarningActivity;
import com.fendalio.gkpttj.activity.ViolationWarningDetailActivity;
import com.fendalio.gkpttj.fragment.Main1Fragment;
import com.fendalio.gkpttj.fragment.PanoramaMapFragment;
import com.fendalio.gkpttj.fragment.PlanDailyForTodayFragment;
import com.fendalio.gkpttj.yhk.activity.SafetySupervisionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import me.iwf.photopicker.PhotoPickerActivity;

/** The home tabs: today's plans (list and map), the workbench tiles with their badge, the job map and the snapshots. */
public class HomeWorkbenchTest extends AppTestBase {

    /**
     * Searches the activity's fragments first, then each one's direct children; deeper levels are
     * not searched. If nothing matches, the test fails with an AssertionError naming the type.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            // the today tab's pages are its own children
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Centres the map on the point and taps the middle of the map view. */
    static void tapMap(MapView view, double lat, double lon) {
        // Moving the camera puts the point under the view's centre, which is where the tap lands.
        view.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lon)));
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same spot, 50 ms apart, make a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static String extra(Intent i, String key) {
        return i.getStringExtra(key);
    }

    @Test
    public void todayTabListsTodaysConfirmedPlansAndSearchesThem() {
        MainActivity main = login("admin", "Admin@2024");
        PlanDailyForTodayFragment today = fragment(main, PlanDailyForTodayFragment.class);
        // Waits for loading to end with at least one plan, so the assertion does not read an empty
        // first page.
        until(() -> !today.viewModel.isLoading.get() && today.viewModel.planAdapter.getPlanDays().size() > 0);
        // today's confirmed plans (checkStatus 2): pd1, pd2; pd3 is tomorrow's, pd4 not yet confirmed
        assertEquals(List.of("pd1", "pd2"), today.viewModel.planAdapter.getPlanDays().stream().map(p -> p.getId()).sorted().collect(Collectors.toList()));

        // The keyword 津南 narrows the list to pd2 once the search has reloaded it.
        type(today.getView(), today.viewModel.keyword, "津南");
        today.getView().findViewById(R.id.tv_search).performClick();
        until(() -> !today.viewModel.isLoading.get());
        assertEquals(List.of("pd2"), today.viewModel.planAdapter.getPlanDays().stream().map(p -> p.getId()).collect(Collectors.toList()));
        // the row's navigation icon routes to the plan
        View row = row(today.getView(), today.viewModel.planAdapter, 0);
        // The row's first ImageView with a click listener is its navigation icon, and it routes to
        // pd2 at 39.0851,117.201.
        assertEquals("39.0851,117.201", amapRoute(() -> tap(find(row, ImageView.class, View::hasOnClickListeners))));

        tapRow(today.getView(), today.viewModel.planAdapter, "35kV津南线12号杆绝缘子更换");
        PlanDetailActivity detail = started(PlanDetailActivity.class);
        assertEquals("pd2", extra(detail.getIntent(), "id"));
    }

    @Test
    public void todayMapMarksPlansAndOpensDetailAndSupervision() {
        MainActivity main = login("admin", "Admin@2024");
        PanoramaMapFragment map = fragment(main, PanoramaMapFragment.class);
        // markerAdded2 is keyed by plan id, so two entries mean one marker per confirmed plan of
        // today.
        until(() -> map.viewModel.markerAdded2.size() == 2);
        assertTrue(map.viewModel.markerAdded2.containsKey("pd1"));

        tapMap(map.binding.mapView, 39.1250, 117.1600);
        assertTrue(map.viewModel.showDetail.get());
        assertEquals("pd1", map.viewModel.selectedMarker.get().getId());
        map.getView().findViewById(R.id.tv_detail).performClick();
        idle();
        assertEquals("pd1", extra(started(PlanDetailActivity.class).getIntent(), "id"));

        // with app_inspection_check the navigation button opens safety supervision of that plan
        map.getView().findViewById(R.id.tv_nav).performClick();
        idle();
        SafetySupervisionActivity sup = started(SafetySupervisionActivity.class);
        until(() -> sup.viewModel.adapter.getPlanDays().size() > 0);
        assertEquals("pd1", sup.viewModel.adapter.getPlanDays().get(0).getId());
        assertEquals("39.125,117.16", amapRoute(() -> tapInRow(sup, "110kV南开站", "导航")));

        // without app_inspection_check the button hands the plan to a map app
        PanoramaMapFragment other = fragment(login("wangwu", "Wangwu@2024"), PanoramaMapFragment.class);
        until(() -> other.viewModel.markerAdded2.size() == 2);
        tapMap(other.binding.mapView, 39.0851, 117.2010);
        assertEquals("39.0851,117.201", amapRoute(() -> other.getView().findViewById(R.id.tv_nav).performClick()));
    }

    @Test
    public void workbenchTilesBadgeAndScreens() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        for (int id : new int[]{R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_toDoTask, R.id.ll_easyShot, R.id.rl_12}) {
            // The resource entry name is the assertion message, so a hidden tile is named when the
            // check fails.
            assertTrue(main.getResources().getResourceEntryName(id), main.findViewById(id).isShown());
        }
        // the badge adds up the to-do lists the user may work on
        Main1Fragment bench = fragment(main, Main1Fragment.class);
        // week plans to audit (wt1), day plans to confirm (pd3, pd4), arrival changes (ca1), person-in-charge changes (pp1), at least
        until(() -> bench.binding.textSub.isShown() && bench.viewModel.toDoCount.get() >= 5);
        // The badge text must equal the count that the view model holds.
        assertEquals(String.valueOf(bench.viewModel.toDoCount.get()), bench.binding.textSub.getText().toString());

        click(main, R.id.video_monitor);
        started(DeviceActivity.class);
        click(main, R.id.rl_1);
        PlanMapActivity map = started(PlanMapActivity.class);
        // on opening, the plans in view are marked; the user moves the map to a plan and taps it
        until(() -> map.viewModel.planDays.containsKey("pd2"));
        tapMap(map.binding.mapView, 39.0851, 117.2010);
        // The wait and the tap are repeated after the map has moved, and infoVisible is checked
        // after the second tap.
        until(() -> map.viewModel.planDays.containsKey("pd2"));
        tapMap(map.binding.mapView, 39.0851, 117.2010);
        assertTrue(map.viewModel.infoVisible.get());
        click(map, R.id.tv_detail);
        assertEquals("pd2", extra(started(PlanDetailActivity.class).getIntent(), "id"));
        assertEquals("39.0851,117.201", amapRoute(() -> click(map, R.id.tv_nav)));
    }

    @Test
    public void snapshotListSearchAndDetail() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.ll_easyShot);
        ViolationWarningActivity list = started(ViolationWarningActivity.class);
        until(() -> !list.viewModel.loading.get());
        // One warning is expected before searching. 北郊 then matches none, and 南开 brings the row
        // back for the tap.
        assertEquals(1, list.viewModel.adapter.getWarnings().size());

        type(list.binding.getRoot(), list.viewModel.keyword, "北郊");
        click(list, R.id.tv_search);
        until(() -> !list.viewModel.loading.get());
        assertEquals(0, list.viewModel.adapter.getWarnings().size());
        type(list.binding.getRoot(), list.viewModel.keyword, "南开");
        click(list, R.id.tv_search);
        until(() -> !list.viewModel.loading.get());

        tapRow(list.binding.getRoot(), list.viewModel.adapter, "110kV南开站");
        ViolationWarningDetailActivity detail = started(ViolationWarningDetailActivity.class);
        assertNotNull(withText(detail.binding.getRoot(), "发现作业人员未戴安全帽"));
    }

    @Test
    public void floatingCameraUploadsAPhotoAsSnapshot() {
        MainActivity main = login("admin", "Admin@2024");
        // no overlay permission yet: the app asks for it and shows no button
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        while (!Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(ask.getAction())) ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertNull(main.viewModel.floatWindow.floatingView);
        ShadowSettings.setCanDrawOverlays(true);
        // The result is delivered as cancelled, yet the button then appears, so the screen checks
        // canDrawOverlays again instead of relying on the result code.
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
        View button = main.viewModel.floatWindow.floatingView;
        assertNotNull(button);

        // The count is taken before the upload, so exactly one new record can be checked.
        int before = backend.store().table("violationWarning").size();
        button.performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // Only create is run on the picker, and its result is handed straight back to the main
        // screen.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).create().get();
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        until(() -> "上传随手拍成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> all = backend.store().table("violationWarning");
        assertEquals(before + 1, all.size());
        // Index 0 is expected to be the new snapshot, filed under user u1 with one file.
        JsonObject saved = all.get(0);
        assertEquals("u1", saved.getAsJsonObject("inspectionPer").get("id").getAsString());
        assertEquals(1, saved.getAsJsonArray("files").size());
    }
}
