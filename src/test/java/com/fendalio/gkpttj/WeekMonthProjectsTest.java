package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.fendalio.gkpttj.fragment.PlanTimelyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Week, month, power-cut and temporary plans, projects and cranes, from the workbench's 信息查询 menu. */
@Config(qualifiers = "w400dp-h8000dp")
public class WeekMonthProjectsTest extends AppTestBase {

    /** Logs in and opens the workbench's 信息查询 (type 6) menu. */
    static PlatformActivity queryMenu() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_7);
        return started(PlatformActivity.class);
    }

    static <T extends android.app.Activity> T open(PlatformActivity menu, String label, Class<T> type) {
        tapRow(menu.binding.recyclerView, label);
        return started(type);
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The RecyclerView under root that shows this adapter (any adapter when null). */
    static RecyclerView list(View root, RecyclerView.Adapter<?> adapter) {
        if (root instanceof RecyclerView && (adapter == null || ((RecyclerView) root).getAdapter() == adapter)) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) root).getChildAt(i), adapter);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Lays the list out and taps the row at the position (its first view that listens for clicks). */
    static void tapRow(RecyclerView rv, int position) {
        assertNotNull("no list", rv);
        assertTrue("no row " + position, position >= 0 && position < rv.getAdapter().getItemCount());
        tap(row(rv, position));
    }

    /** The row's view (the screen is tall enough to show every row). */
    static View row(RecyclerView rv, int position) {
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Taps the first view (the row itself or below it) that has a click listener; drops earlier starts. */
    static void tap(View row) {
        View v = listening(row);
        assertNotNull("nothing to tap", v);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        v.performClick();
        idle();
    }

    static View listening(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = listening(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Ticks the check box of the row at the position. */
    static void checkRow(RecyclerView rv, int position) {
        View row = row(rv, position);
        assertNotNull("no row " + position, row);
        find(row, android.widget.CheckBox.class).performClick();
        idle();
    }

    static <T> int indexOf(java.util.List<T> items, java.util.function.Predicate<T> which) {
        for (int i = 0; i < items.size(); i++) if (which.test(items.get(i))) return i;
        return -1;
    }

    static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Lays the list out, finds the row that shows the text and taps it. */
    static void tapRow(RecyclerView rv, String text) {
        assertNotNull("no list", rv);
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row != null && withText(row, text) != null) {
                tap(row);
                return;
            }
            if (row != null) texts(row, seen);
        }
        throw new AssertionError("no row " + text + " among " + seen);
    }

    @Test
    public void weekPlansFilterByVoltageAndOpenTheirMonthPlan() {
        PlanWeeklyActivity weeks = open(queryMenu(), "周工作计划", PlanWeeklyActivity.class);
        until(() -> weeks.viewModel.adapter.getItems().size() == 3 && weeks.viewModel.levelList != null);
        click(weeks, R.id.rl_level);
        tapRow(list(weeks.viewModel.popupWindow.getContentView(), null), "110kV");
        assertEquals("110kV", weeks.viewModel.levelText.get());
        until(() -> weeks.viewModel.adapter.getItems().size() == 1);
        tapRow(list(weeks.binding.getRoot(), weeks.viewModel.adapter), 0);
        ElnoRelDetailActivity week = started(ElnoRelDetailActivity.class);
        until(() -> week.viewModel.elnoRel.get() != null);
        assertEquals("周工作计划详情", week.viewModel.weekNo.get());
        assertNotNull(withText(week.binding.getRoot(), "1号主变检修、10kV出线柜清扫"));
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
        tapRow(list(weeks.binding.getRoot(), weeks.viewModel.adapter), indexOf(weeks.viewModel.adapter.getItems(), w -> w.getName().startsWith("220kV北郊站")));
        ElnoRelDetailActivity week = started(ElnoRelDetailActivity.class);
        until(() -> week.viewModel.elnoRel.get() != null);
        click(week, R.id.rl_planmonth_list);
        assertEquals("未关联月计划", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthAndPowerCutPlansListAndDetail() {
        PlatformActivity menu = queryMenu();
        PlanMothActivity months = open(menu, "月停电计划", PlanMothActivity.class);
        until(() -> months.viewModel.monthAdapter.getItems().size() == 2);
        tapRow(list(months.binding.getRoot(), months.viewModel.monthAdapter), indexOf(months.viewModel.monthAdapter.getItems(), m -> m.getName().equals("220kV北郊站母线改造")));
        PlanMonthDetailActivity month = started(PlanMonthDetailActivity.class);
        until(() -> month.viewModel.planMonth.get() != null);
        assertNotNull(withText(month.binding.getRoot(), "II母线隔离开关更换"));
        click(month, R.id.rl_project_list);
        assertEquals("未关联项目", ShadowToast.getTextOfLatestToast());

        PowerCutElnoRelActivity cuts = open(menu, "周停电计划", PowerCutElnoRelActivity.class);
        until(() -> cuts.viewModel.adapter.getItems().size() == 1);
        tapRow(list(cuts.binding.getRoot(), cuts.viewModel.adapter), 0);
        PowerCutElnoRelDetailActivity cut = started(PowerCutElnoRelDetailActivity.class);
        until(() -> cut.viewModel.elnoRel.get() != null);
        assertNotNull(withText(cut.binding.getRoot(), "110kV南开站1号主变及10kV I段母线"));
    }

    /** The temporary plans list (no menu starts it) hosted on the main screen, and its detail. */
    @Test
    public void temporaryPlansListAndDetail() {
        MainActivity main = login("admin", "Admin@2024");
        PlanTimelyFragment f = new PlanTimelyFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        until(() -> f.viewModel.adapter.getItems().size() == 1);
        tapRow(list(f.getView(), f.viewModel.adapter), 0);
        PlanTimelyDetailActivity plan = started(PlanTimelyDetailActivity.class);
        until(() -> plan.viewModel.planTimely.get() != null);
        assertNotNull(withText(plan.binding.getRoot(), "10kV迎水道线故障抢修"));
    }

    @Test
    public void projectsLiveSearchAndDetail() {
        ProjectListActivity projects = open(queryMenu(), "项目管理", ProjectListActivity.class);
        until(() -> projects.viewModel.projectAdapter.getProjects().size() == 2);
        // the list follows the keyword as it is typed (one change, one request)
        find(projects.binding.getRoot(), android.widget.EditText.class).setText("线路改造");
        until(() -> projects.viewModel.projectAdapter.getProjects().size() == 1 && !projects.viewModel.isRefreshing.get());
        assertEquals("线路改造", projects.viewModel.nameKeyword.get());
        tapRow(list(projects.binding.getRoot(), projects.viewModel.projectAdapter), 0);
        ProjectDetailActivity project = started(ProjectDetailActivity.class);
        until(() -> project.viewModel.projectField.get() != null);
        assertNotNull(withText(project.binding.getRoot(), "35kV津南线绝缘化改造"));
    }

    @Test
    public void cranesSearchByPlateNumber() {
        CranesListActivity cranes = open(queryMenu(), "吊车查询", CranesListActivity.class);
        until(() -> cranes.viewModel.resultAdapter.getCranes().size() == 2);
        type(cranes.binding.getRoot(), cranes.viewModel.keyword, "津B");
        click(cranes, R.id.tv_search);
        until(() -> cranes.viewModel.resultAdapter.getCranes().size() == 1);
        assertEquals("QZJ-0031", cranes.viewModel.resultAdapter.getCranes().get(0).getDevicecode());
        assertTrue(withText(list(cranes.binding.getRoot(), cranes.viewModel.resultAdapter), "津B67890") != null);
    }
}
