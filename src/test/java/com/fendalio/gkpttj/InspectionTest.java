/*
 * Drives the inspection screens end to end on Robolectric, through helpers inherited from
 * AppTestBase and a backend whose tables the tests read back. The static helpers open a plan's
 * check outline and one of its items, attach a photo through the photo picker, pull or scroll
 * lists, and read the record list for a chosen day. The tests chain these helpers: each screen is
 * reached from the activity the previous step started, and results are checked both on screen and
 * in the backend tables. Some helpers change global state before a click: a system property, the
 * view model's lastClickTime, or the recorded toasts.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.activity.CheckAttachmentManageActivity;
import com.fendalio.gkpttj.activity.CheckRecordActivity;
import com.fendalio.gkpttj.activity.CheckRecordDetailActivity;
import com.fendalio.gkpttj.activity.CheckTaskActivity;
import com.fendalio.gkpttj.activity.CheckTaskOutlineActivity;
import com.fendalio.gkpttj.activity.InspectionActivity;
import com.fendalio.gkpttj.activity.InspectionNewActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.fragment.CheckRecordFragment;
import com.fendalio.gkpttj.fragment.InspectionToDoNearTaskFragment;
import com.fendalio.gkpttj.fragment.InspectionToDoTaskFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;

import app.binding.CheckPlanItemBinding;
import app.binding.PlanDayItemBinding10;
import app.core.AppConfig;
import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.PhotoPickerActivity;

/**
 * A 360dp-wide, 4000dp-tall screen: RecyclerView creates child views only for rows that fit, so
 * the tall height keeps the rows the helpers reach by getChildAt laid out.
 */
@Config(qualifiers = "w360dp-h4000dp")
public class InspectionTest extends AppTestBase {
    /**
     * JUnit creates a new empty folder before each test and deletes it afterwards; addPhoto hands
     * it to the photo picker as its album.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    /**
     * Logs in as the seeded admin, then opens the platform screen with the given type, which is
     * passed on unchanged.
     */
    static PlatformActivity menu(int type) {
        login("admin", "Admin@2024");
        return platform(type);
    }

    /** The plan row's "检查" area (the check outline) of the list's first row. */
    static void checkFirstPlan(RecyclerView list) {
        // Row 0 of the list; getChildAt only sees rows already laid out, so the list must have
        // been filled before this is called.
        PlanDayItemBinding10 row = DataBindingUtil.getBinding(list.getChildAt(0));
        row.relativeLayoutProcess.performClick();
        idle();
    }

    static List<JsonObject> table(String name) {
        // The copy is made while holding the store's monitor, so any code that also synchronizes
        // on the store cannot change the table in the middle of the copy; the unmodifiable
        // snapshot keeps its size when later rows are added, which the tests rely on when they
        // compare counts before and after a step.
        synchronized (backend.store()) {
            return List.copyOf(backend.store().table(name));
        }
    }

    /** The first plan's check outline, opened from the plan list. */
    static CheckTaskOutlineActivity outline(InspectionActivity plans) {
        // The outline counts as ready once a label starting with "高处作业 (" shows; only that prefix
        // is matched, so the rest of the label is not checked.
        checkFirstPlan(recycler(plans.binding.getRoot(), null));
        CheckTaskOutlineActivity outline = started(CheckTaskOutlineActivity.class);
        until(() -> withText(outline.binding.getRoot(), t -> t.startsWith("高处作业 (")) != null);
        return outline;
    }

    /** The outline's item "高处作业未正确使用安全带", opened. */
    static CheckAttachmentManageActivity item(CheckTaskOutlineActivity outline) {
        // The group header is tapped before its item, so that the item row exists and can be found
        // by its text.
        tap(withText(outline.binding.getRoot(), t -> t.startsWith("高处作业 (")));
        tap(outline.binding.getRoot(), "高处作业未正确使用安全带");
        return started(CheckAttachmentManageActivity.class);
    }

    /** Adds a photo from the album through the grid's add tile (its last cell). */
    void addPhoto(CheckAttachmentManageActivity attach) {
        // Set before the add tile is tapped, so the picker built below already finds the property
        // pointing at this test's temporary folder.
        System.setProperty("photopicker.dir", album.getRoot().getPath());
        // Cleared here and in save just before their clicks, so the time of an earlier click is
        // not carried into this one.
        attach.viewModel.lastClickTime = 0;
        RecyclerView grid = recycler(attach.binding.getRoot(), null);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        idle();
        // The add tile opens a popup window rather than an activity; its takePhotoBtn starts the
        // picker for a result.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.takePhotoBtn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(attach).getNextStartedActivityForResult();
        // The picker runs from the exact intent the item screen sent; setup() takes it to resumed.
        // Only then can its result code and intent be read and passed back through receiveResult,
        // which delivers them to the item screen as the result of its request.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
        shadowOf(attach).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * The user pulls the list under root down to refresh. The end of the pull (the spinner's animation end) is never
     * drawn here, so its call of the layout's refresh listener is made directly.
     */
    static void pull(View root) {
        SwipeRefreshLayout swipe = find(root, SwipeRefreshLayout.class);
        // getField throws if SwipeRefreshLayout has no field named mListener, so this step is
        // bound to that library's field name.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        idle();
    }

    /** The user scrolls the list to its end, the list a short screen high. */
    static void scrollToEnd(RecyclerView list) {
        // With an exact 360 by 300 size the list holds only the rows that fit, so the rest of the
        // rows sit off screen and a scroll can reach past them.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 300);
        // Runs the main looper's tasks due within the next second before scrolling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // RecyclerView stops a scroll at the end of its content, so this overlong distance lands
        // on the last row whatever the row heights.
        list.scrollBy(0, 100000);
        idle();
    }

    static void save(CheckAttachmentManageActivity attach) {
        // Clears the recorded toasts, so that a "保存成功" left over from an earlier save cannot end
        // the wait below before this save has finished.
        ShadowToast.reset();
        attach.viewModel.lastClickTime = 0;
        click(attach, R.id.save);
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    static String photos(String checkListId) {
        // The checkList row's stored attachment paths; the tests prefix them with
        // AppConfig.appApiUrl to get what a reopened item lists.
        return rec("checkList", checkListId).get("checkAttachmentPaths").getAsString();
    }

    /** 稽查记录 from the query menu, every record listed, then the day picked in its calendar. */
    static CheckRecordActivity recordsOn(PlatformActivity query, LocalDate day) {
        tap(query.binding.getRoot(), "稽查记录");
        CheckRecordActivity records = started(CheckRecordActivity.class);
        // Waits until every checkRecord row is listed before picking a day, so that the day
        // filter, and not paging, decides what is shown.
        until(() -> records.viewModel.listHelper.getRecords().size() == table("checkRecord").size());
        click(records, R.id.tv_dateA);
        // The calendar is searched for a view whose text is the day-of-month number.
        tap(records.binding.calendar, String.valueOf(day.getDayOfMonth()));
        until(() -> !records.viewModel.refreshFlag.get());
        return records;
    }

    /** The ids of the records listed, after a search by the station when it is given. */
    static List<String> ids(CheckRecordActivity records, String station) {
        // With a null station the list is read as it stands, with no search.
        if (station != null) {
            type(records.binding.getRoot(), records.viewModel.keyword, station);
            click(records, R.id.tv_search);
            until(() -> !records.viewModel.refreshFlag.get());
        }
        // An unmodifiable list of the ids, in the order in which the list helper holds them.
        return records.viewModel.listHelper.getRecords().stream().map(CheckRecord::getId).toList();
    }

    @Test
    public void supervisionTileChecksAPlanItemWithAPhoto() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_9);
        InspectionActivity plans = started(InspectionActivity.class);
        until(() -> plans.viewModel.adapter.getPlanDays().size() >= 2);
        // amapRoute performs the tap and returns the coordinates of the route it asked for; these
        // are the 35kV津南线 plan's.
        assertEquals("39.0851,117.201", amapRoute(() -> tapInRow(plans, "35kV津南线", "导航")));
        CheckTaskOutlineActivity outline = outline(plans);
        CheckAttachmentManageActivity attach = item(outline);
        assertEquals("作业人员高处作业未系安全带", attach.viewModel.personName.get());

        // no photo yet: the save is refused
        click(attach, R.id.save);
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        // The item's first photo; imagePaths grows from 0 to 1.
        addPhoto(attach);
        assertEquals(1, attach.viewModel.imagePaths.size());
        // rb_no is chosen before saving; the saved cl1 row then has status 0.
        click(attach, R.id.rb_no);
        save(attach);
        JsonObject saved = table("checkList").stream().filter(x -> x.get("id").getAsString().equals("cl1")).findFirst().get();
        assertEquals(0, saved.get("status").getAsInt());
        assertTrue(saved.get("checkAttachmentPaths").getAsString().endsWith(".jpg"));

        // reopened, the item shows its photo; that one deleted and another added, it shows the new one only
        CheckAttachmentManageActivity again = item(outline(plans));
        // The path read back from the table is the one this save wrote, so the test compares the
        // reopened screen against stored data rather than a fixed file name.
        assertEquals(List.of(AppConfig.appApiUrl + photos("cl1")), again.viewModel.imagePaths);
        // Cell 0 is the existing photo; tapping it opens the pager for a result, and its delete
        // comes back through receiveResult like the picker's.
        recycler(again.binding.getRoot(), null).getChildAt(0).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(again).getNextStartedActivityForResult();
        PhotoPagerActivity pager = Robolectric.buildActivity(PhotoPagerActivity.class, preview.intent).setup().get();
        tap(pager, "删除");
        shadowOf(again).receiveResult(preview.intent, shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        addPhoto(again);
        save(again);
        // After the old photo was deleted and a new one added, the list is exactly one entry long,
        // built from the newly stored path.
        assertEquals(List.of(AppConfig.appApiUrl + photos("cl1")), item(outline(plans)).viewModel.imagePaths);

        // saving the outline records the check of this plan, listed under today
        int before = table("checkRecord").size();
        click(outline, R.id.save);
        until(() -> table("checkRecord").size() == before + 1);
        // The test takes row 0 of checkRecord to be the one just added.
        assertEquals("pd1", table("checkRecord").get(0).get("planDayId").getAsString());
        assertTrue(ids(recordsOn(platform(6), LocalDate.now()), null).contains(table("checkRecord").get(0).get("id").getAsString()));
    }

    @Test
    public void inspectionTabsListToDoNearbyAndRecords() {
        // Both properties are set before the tabs are built; the nearby tab measures each plan's
        // distance from this point.
        System.setProperty("amap.location.lat", "39.1250");
        System.setProperty("amap.location.lon", "117.1600");
        tap(menu(8).binding.getRoot(), "监理检查");
        InspectionNewActivity tabs = started(InspectionNewActivity.class);
        InspectionToDoTaskFragment todo = (InspectionToDoTaskFragment) tabs.getSupportFragmentManager().getFragments().get(0);
        InspectionToDoNearTaskFragment near = (InspectionToDoNearTaskFragment) tabs.getSupportFragmentManager().getFragments().get(1);
        CheckRecordFragment records = (CheckRecordFragment) tabs.getSupportFragmentManager().getFragments().get(2);
        until(() -> todo.viewModel.planDayListModel.getPlanDays().size() >= 2);
        // pd4 lies 11 km away from here and is left out of the nearby tab
        until(() -> near.viewModel.listModel.getPlanDays().size() == 3);
        assertFalse(near.viewModel.listModel.getPlanDays().stream().anyMatch(p -> p.getId().equals("pd4")));
        assertEquals("pd1", near.viewModel.listModel.getPlanDays().get(0).getId());
        assertEquals("39.0851,117.201", amapRoute(() -> tap(inRow(todo.getView(), "35kV津南线", "导航"))));
        // The nearby tab's row is tapped only after its page is made current.
        tabs.binding.viewPager.setCurrentItem(1);
        assertEquals("39.125,117.16", amapRoute(() -> tap(inRow(near.getView(), "110kV南开站", "导航"))));

        // Waits for the record list to fill before switching to its page, so that the address row
        // exists to be tapped.
        until(() -> records.viewModel.listHelper.getRecords().size() > 0);
        tabs.binding.viewPager.setCurrentItem(2);
        idle();
        tap(records.binding.getRoot(), "天津市南开区鞍山西道88号");
        CheckRecordDetailActivity detail = started(CheckRecordDetailActivity.class);
        until(() -> withText(detail.binding.getRoot(), "1号主变顶部作业人员未系安全带") != null);
    }

    @Test
    public void inspectionTabsAreBuiltAgainWhenThePhoneTurns() {
        tap(menu(8).binding.getRoot(), "监理检查");
        InspectionNewActivity tabs = started(InspectionNewActivity.class);
        // turned gives a new activity, as assertNotSame checks; its three restored fragments are
        // read back by the same indexes as above.
        InspectionNewActivity turned = turned(tabs);
        assertNotSame(tabs, turned);
        assertEquals(3, turned.getSupportFragmentManager().getFragments().size());
        // each tab keeps the title it was built with
        List<androidx.fragment.app.Fragment> pages = turned.getSupportFragmentManager().getFragments();
        assertEquals("监理检查", ((InspectionToDoTaskFragment) pages.get(0)).viewModel.typeName.get());
        assertEquals("监理检查", ((InspectionToDoNearTaskFragment) pages.get(1)).viewModel.checkTitle.get());
        assertEquals("监理检查", ((CheckRecordFragment) pages.get(2)).viewModel.title);
    }

    @Test
    public void checkRecordsAndTasksOpenFromTheMenus() {
        PlatformActivity query = menu(6);
        // A second platform screen started directly with type 4, kept beside the query screen.
        Intent four = new Intent(RuntimeEnvironment.getApplication(), PlatformActivity.class).putExtra("type", 4);
        PlatformActivity todo = Robolectric.buildActivity(PlatformActivity.class, four).setup().get();
        // two checks of my own, 津南 today and 红旗路 yesterday: today lists today's, the station search narrows them
        give("checkRecord", "{\"id\":\"ckJn\",\"planDayId\":\"pd2\",\"checkDate\":\"" + OffsetDateTime.now().withNano(0) + "\"}");
        give("checkRecord", "{\"id\":\"ckHq\",\"planDayId\":\"pd3\",\"checkDate\":\"" + OffsetDateTime.now().minusDays(1).withNano(0) + "\"}");
        CheckRecordActivity records = recordsOn(query, LocalDate.now());
        // ck1 is another record already in the data; it is listed for today but dropped by the 津南
        // search.
        assertTrue(ids(records, null).containsAll(List.of("ckJn", "ck1")));
        assertFalse(ids(records, null).contains("ckHq"));
        assertEquals(List.of("ckJn"), ids(records, "津南"));
        // a station without checks lists none
        assertEquals(List.of(), ids(records, "北郊"));

        tap(todo.binding.getRoot(), "监理任务");
        CheckTaskActivity tasks = started(CheckTaskActivity.class);
        assertEquals("监理任务", tasks.viewModel.title.get());
        // the seeded check plans (pd1, pd2), searched by station; a row opens its plan
        until(() -> !tasks.viewModel.loading.get());
        // Two check plans before the loop adds nine more, eleven in all.
        assertEquals(2, tasks.viewModel.adapter.getCheckPlans().size());
        // nine more plans at 南开: a pull shows the first ten, the list's end brings the eleventh
        for (int i = 3; i <= 11; i++) {
            give("checkPlan", "{\"id\":\"cp" + i + "\",\"planDayId\":\"pd1\",\"status\":1,\"inspectors\":[{\"id\":\"u1\",\"name\":\"管理员\"}]}");
        }
        pull(tasks.binding.getRoot());
        // 2 + 9 = 11 plans: the pull brings the first 10, and only scrolling to the end loads the
        // 11th.
        until(() -> tasks.viewModel.adapter.getCheckPlans().size() == 10);
        scrollToEnd(recycler(tasks.binding.getRoot(), tasks.viewModel.adapter));
        until(() -> tasks.viewModel.adapter.getCheckPlans().size() == 11);
        type(tasks.binding.getRoot(), tasks.viewModel.keyword, "津南");
        click(tasks, R.id.tv_search);
        until(() -> tasks.viewModel.adapter.getCheckPlans().size() == 1);
        // The row's layoutStart area asks for the same route as the plan list's navigate button.
        CheckPlanItemBinding task = DataBindingUtil.getBinding(row(tasks, "35kV津南线"));
        assertEquals("39.0851,117.201", amapRoute(task.layoutStart::performClick));
        tapRow(tasks.binding.getRoot(), tasks.viewModel.adapter, "35kV津南线");
        // The detail opened from the row gets the plan day id pd2 as its "id" extra.
        assertEquals("pd2", started(PlanDetailActivity.class).getIntent().getStringExtra("id"));
    }
}
