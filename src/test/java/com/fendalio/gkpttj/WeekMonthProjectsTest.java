/*
 * UI tests that log in with a seeded account, open the workbench query menu and drive its list
 * screens: filter or search, tap a row, then follow the links from one detail screen to the next.
 * Each step waits with until for the view model to finish loading before it asserts on view-model
 * fields, displayed texts or the latest toast. The static helpers queryMenu, open and indexOf give
 * every test the same way into a screen, so a change to the menu path only needs changing there.
 * The Config qualifier runs every test on a 400dp-wide, 8000dp-tall device.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.activity.CranesListActivity;
import com.fendalio.gkpttj.activity.ElnoRelDetailActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlanMonthDetailActivity;
import com.fendalio.gkpttj.activity.PlanMothActivity;
import com.fendalio.gkpttj.activity.PlanTimelyDetailActivity;
import com.fendalio.gkpttj.activity.PlanWeeklyActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.activity.PowerCutElnoRelActivity;
import com.fendalio.gkpttj.activity.PowerCutElnoRelDetailActivity;
import com.fendalio.gkpttj.activity.ProjectDetailActivity;
import com.fendalio.gkpttj.activity.ProjectListActivity;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.fragment.PlanTimelyFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Week, month, power-cut and temporary plans, projects and cranes, from the workbench's 信息查询 menu. */
@Config(qualifiers = "w400dp-h8000dp")
public class WeekMonthProjectsTest extends AppTestBase {

    /** Logs in and opens the workbench's 信息查询 (type 6) menu. */
    static PlatformActivity queryMenu() {
        // The workbench tab has to be selected before its rl_7 entry is clicked; the menu activity
        // is then fetched with started after both clicks.
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_7);
        return started(PlatformActivity.class);
    }

    /**
     * Taps the menu row that carries the label text and returns the activity of the requested type
     * that the tap started, so callers get a typed screen to keep driving.
     */
    static <T extends android.app.Activity> T open(PlatformActivity menu, String label, Class<T> type) {
        tapRow(menu.binding.recyclerView, null, label);
        return started(type);
    }

    /** Ticks the check box of the row at the position. */
    static void checkRow(View root, RecyclerView.Adapter<?> adapter, int position) {
        // The first CheckBox found in the row is clicked, and idle follows so the click's effects
        // are in place before the caller asserts.
        find(row(root, adapter, position), android.widget.CheckBox.class).performClick();
        idle();
    }

    /**
     * Linear search that returns the first matching position, or -1 when nothing matches. For
     * example, items [A, B, C] where only C matches gives 2. The tests pass the result straight to
     * tapRow, so a seed record that is missing or renamed surfaces as -1 there.
     */
    static <T> int indexOf(java.util.List<T> items, java.util.function.Predicate<T> which) {
        for (int i = 0; i < items.size(); i++) if (which.test(items.get(i))) return i;
        return -1;
    }

    @Test
    public void weekPlansFilterByVoltageAndOpenTheirMonthPlan() {
        PlanWeeklyActivity weeks = open(queryMenu(), "周工作计划", PlanWeeklyActivity.class);
        // Waits for both the three rows and levelList, because the voltage popup opened at
        // rl_level lists levelList's entries.
        until(() -> weeks.viewModel.adapter.getItems().size() == 3 && weeks.viewModel.levelList != null);
        // each row shows its plan's risk, address and content, not only the station
        for (int i = 0; i < 2; i++) {
            ElnoRel w = weeks.viewModel.adapter.getItems().get(i);
            View row = row(weeks.binding.getRoot(), weeks.viewModel.adapter, i);
            for (String text : new String[]{w.getWorkRisk().getName(), w.getAddress(), w.getContent()}) assertNotNull(text, withText(row, text));
        }
        // Choosing 110kV sets levelText and reloads the list, which narrows the three plans to
        // one. That remaining row is the plan whose detail, month plan and project are followed
        // below.
        click(weeks, R.id.rl_level);
        tapRow(weeks.viewModel.popupWindow.getContentView(), null, "110kV");
        assertEquals("110kV", weeks.viewModel.levelText.get());
        until(() -> weeks.viewModel.adapter.getItems().size() == 1);
        tapRow(weeks.binding.getRoot(), weeks.viewModel.adapter, 0);
        ElnoRelDetailActivity week = started(ElnoRelDetailActivity.class);
        until(() -> week.viewModel.elnoRel.get() != null);
        // weekNo holds the detail screen's title, not a week number.
        assertEquals("周工作计划详情", week.viewModel.weekNo.get());
        assertNotNull(withText(week.binding.getRoot(), "1号主变检修、10kV出线柜清扫"));
        // amapRoute captures the destination sent when iv_map is clicked, given as
        // latitude,longitude.
        assertEquals("39.125,117.16", amapRoute(() -> click(week, R.id.iv_map)));
        // Each detail links to the next: week plan to its month plan (rl_planmonth_list), month
        // plan to its project (rl_project_list).
        click(week, R.id.rl_planmonth_list);
        PlanMonthDetailActivity month = started(PlanMonthDetailActivity.class);
        until(() -> month.viewModel.planMonth.get() != null);
        assertEquals("110kV南开站1号主变年度检修", month.viewModel.planMonth.get().getName());
        click(month, R.id.rl_project_list);
        ProjectDetailActivity project = started(ProjectDetailActivity.class);
        until(() -> project.viewModel.projectField.get() != null);
        assertEquals("天津南开220kV输变电工程", project.viewModel.projectField.get().getName());
    }

    /** A week plan with no month plan says so instead of opening an empty detail. */
    @Test
    public void weekPlanWithoutMonthPlanSaysSo() {
        PlanWeeklyActivity weeks = open(queryMenu(), "周工作计划", PlanWeeklyActivity.class);
        until(() -> weeks.viewModel.adapter.getItems().size() == 3);
        // The row is picked by name prefix instead of position, so the test does not depend on
        // list order.
        tapRow(weeks.binding.getRoot(), weeks.viewModel.adapter, indexOf(weeks.viewModel.adapter.getItems(), w -> w.getName().startsWith("220kV北郊站")));
        ElnoRelDetailActivity week = started(ElnoRelDetailActivity.class);
        until(() -> week.viewModel.elnoRel.get() != null);
        click(week, R.id.rl_planmonth_list);
        // With no linked month plan, the click shows this toast instead of starting
        // PlanMonthDetailActivity.
        assertEquals("未关联月计划", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthAndPowerCutPlansListAndDetail() {
        // The menu is kept in a variable so the second list at 113 is opened from the same
        // PlatformActivity instance.
        PlatformActivity menu = queryMenu();
        PlanMothActivity months = open(menu, "月停电计划", PlanMothActivity.class);
        until(() -> months.viewModel.monthAdapter.getItems().size() == 2);
        tapRow(months.binding.getRoot(), months.viewModel.monthAdapter, indexOf(months.viewModel.monthAdapter.getItems(), m -> m.getName().equals("220kV北郊站母线改造")));
        PlanMonthDetailActivity month = started(PlanMonthDetailActivity.class);
        until(() -> month.viewModel.planMonth.get() != null);
        assertNotNull(withText(month.binding.getRoot(), "II母线隔离开关更换"));
        click(month, R.id.rl_project_list);
        // This month plan has no project, so the click gives a toast instead of a
        // ProjectDetailActivity.
        assertEquals("未关联项目", ShadowToast.getTextOfLatestToast());

        PowerCutElnoRelActivity cuts = open(menu, "周停电计划", PowerCutElnoRelActivity.class);
        until(() -> cuts.viewModel.adapter.getItems().size() == 1);
        tapRow(cuts.binding.getRoot(), cuts.viewModel.adapter, 0);
        PowerCutElnoRelDetailActivity cut = started(PowerCutElnoRelDetailActivity.class);
        until(() -> cut.viewModel.elnoRel.get() != null);
        assertNotNull(withText(cut.binding.getRoot(), "110kV南开站1号主变及10kV I段母线"));
    }

    /** The temporary plans list (no menu starts it) hosted on the main screen, and its detail. */
    @Test
    public void temporaryPlansListAndDetail() {
        MainActivity main = login("admin", "Admin@2024");
        PlanTimelyFragment f = new PlanTimelyFragment();
        // commitNow adds the fragment synchronously, so its view and viewModel exist before until
        // starts polling the adapter.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        until(() -> f.viewModel.adapter.getItems().size() == 1);
        // the voltage, task-type and profession filters offer their dictionaries' entries, and narrow the list
        until(() -> f.viewModel.levelList != null && f.viewModel.taskTypeList != null && f.viewModel.professionList != null);
        // Clicks a filter view, taps the entry in the popup it opens, waits until loading clears,
        // then returns the row count. Traced below: 35kV gives 0 rows and 10kV gives 1; then, with
        // 10kV still chosen, 检修 gives 0 and 抢修 gives 1. So the single temporary plan is a 10kV 抢修
        // one, and each choice re-queries instead of filtering the rows already shown.
        java.util.function.BiFunction<Integer, String, Integer> pick = (filter, entry) -> {
            f.getView().findViewById(filter).performClick();
            tapRow(f.viewModel.popupWindow.getContentView(), null, entry);
            until(() -> !f.viewModel.loading.get());
            return f.viewModel.adapter.getItems().size();
        };
        assertEquals(0, (int) pick.apply(R.id.rl_level, "35kV"));
        assertEquals(1, (int) pick.apply(R.id.rl_level, "10kV"));
        assertEquals(0, (int) pick.apply(R.id.rl_taskType, "检修"));
        assertEquals(1, (int) pick.apply(R.id.rl_taskType, "抢修"));
        // The profession filter sits behind the rl_state view. Only the chosen name is checked
        // here, not the row count, and the first row must still be present for the tap at 142.
        pick.apply(R.id.rl_state, "输电");
        assertEquals("输电", f.viewModel.professionName.get());
        tapRow(f.getView(), f.viewModel.adapter, 0);
        PlanTimelyDetailActivity plan = started(PlanTimelyDetailActivity.class);
        until(() -> plan.viewModel.planTimely.get() != null);
        assertNotNull(withText(plan.binding.getRoot(), "10kV迎水道线故障抢修"));
    }

    @Test
    public void projectsLiveSearchAndDetail() {
        // Gives project pj2 a management and a supervising department, which the last two
        // assertions of this test look for on the detail screen.
        give("project", "{id:'pj2',manageDept:{id:'c2',name:'国网天津市电力公司建设部'},superviseDept:{id:'c3',name:'天津电力工程监理公司'}}");
        ProjectListActivity projects = open(queryMenu(), "项目管理", ProjectListActivity.class);
        until(() -> projects.viewModel.projectAdapter.getProjects().size() == 2);
        // the list follows the keyword as it is typed (one change, one request)
        find(projects.binding.getRoot(), android.widget.EditText.class).setText("线路改造");
        // Waiting for isRefreshing to clear as well as for the count makes sure the keyword
        // request, not an earlier one, produced the single row.
        until(() -> projects.viewModel.projectAdapter.getProjects().size() == 1 && !projects.viewModel.isRefreshing.get());
        assertEquals("线路改造", projects.viewModel.nameKeyword.get());
        tapRow(projects.binding.getRoot(), projects.viewModel.projectAdapter, 0);
        ProjectDetailActivity project = started(ProjectDetailActivity.class);
        until(() -> project.viewModel.projectField.get() != null);
        assertNotNull(withText(project.binding.getRoot(), "35kV津南线绝缘化改造"));
        // the management department is shown once, in its own row, and the supervising unit in the next
        assertNotNull(withText(project.binding.getRoot(), "天津电力工程监理公司"));
        // texts joins the screen's texts with '|', so splitting and counting exact matches shows
        // how often the department appears. A second row with the same name would give 2.
        assertEquals(1, java.util.Collections.frequency(java.util.List.of(texts(project.binding.getRoot()).split("\\|")), "国网天津市电力公司建设部"));
    }

    @Test
    public void cranesSearchByPlateNumber() {
        CranesListActivity cranes = open(queryMenu(), "吊车查询", CranesListActivity.class);
        until(() -> cranes.viewModel.resultAdapter.getCranes().size() == 2);
        // type fills the keyword field; the list only changes once tv_search is clicked.
        type(cranes.binding.getRoot(), cranes.viewModel.keyword, "津B");
        click(cranes, R.id.tv_search);
        until(() -> cranes.viewModel.resultAdapter.getCranes().size() == 1);
        assertEquals("QZJ-0031", cranes.viewModel.resultAdapter.getCranes().get(0).getDevicecode());
        assertTrue(withText(recycler(cranes.binding.getRoot(), cranes.viewModel.resultAdapter), "津B67890") != null);
    }
}
