/*
 * Walks the daily plan list that opens from workbench tile rl_6. It checks the two filters, then
 * opens a plan's detail, its map route and its violation list. The second test recreates the
 * screen as on rotation and checks that the daily fragment keeps its company code.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlanActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.PlanIllegalActivity;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.fragment.PlanDailyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 日工作计划: the list from the workbench tile, its filters, a plan's detail and its violations. */
public class DayPlansTest extends DayPlanTestBase {

    @Test
    public void dailyPlansFilterDetailAndViolations() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_6);
        PlanActivity plans = started(PlanActivity.class);
        // The daily list is item 0 of the screen's selected pager item and holds its own view
        // model.
        PlanDailyFragment daily = (PlanDailyFragment) plans.viewModel.selectedItem.get().getItem(0);
        List<PlanDay> rows = daily.viewModel.planAdapter.getPlanDays();
        // the published (checkStatus 2) day plans
        until(() -> rows.size() == 2 && daily.viewModel.riskStates != null);

        // 报送部门 needs a 报送单位 first
        click(plans, R.id.rl_department);
        assertEquals("请先选择报送单位", ShadowToast.getTextOfLatestToast());

        // 电网风险 -> 五级电网风险 keeps the plans at that grid risk
        click(plans, R.id.rl_state);
        // With no adapter given, tapRow taps row 1 of the popup's list, the 五级电网风险 option. That
        // leaves one of the two plans.
        tapRow(daily.viewModel.popup.getContentView(), null, 1);
        until(() -> rows.size() == 1);
        assertEquals("五级电网风险", daily.viewModel.riskField.get());

        tapRow(daily.binding.getRoot(), daily.viewModel.planAdapter, 0);
        PlanDetailActivity detail = started(PlanDetailActivity.class);
        until(() -> detail.viewModel.planDay != null);
        assertEquals("110kV南开站1号主变检修", detail.viewModel.planDay.getName());
        // The detail's map icon routes to the plan's coordinates, 39.125,117.16.
        assertEquals("39.125,117.16", amapRoute(() -> click(detail, R.id.iv_map)));

        click(detail, R.id.rl_illegal);
        PlanIllegalActivity illegal = started(PlanIllegalActivity.class);
        until(() -> !illegal.viewModel.loading.get());
        // Every violation listed belongs to pd1, and il1 must be among them.
        assertTrue(illegal.viewModel.listModel.items.stream().allMatch(i -> "pd1".equals(i.getPlanDay().getId())));
        assertTrue(illegal.viewModel.listModel.items.stream().anyMatch(i -> "il1".equals(i.getId())));
    }

    @Test
    public void dailyPlansKeepTheirCompanyWhenThePhoneTurns() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_6);
        // turned recreates the activity as a configuration change would, and returns the new
        // instance.
        PlanActivity turned = turned(started(PlanActivity.class));
        // The new fragment's company code must still be "1" after recreation.
        assertEquals("1", ((PlanDailyFragment) turned.getSupportFragmentManager().getFragments().get(0)).viewModel.companyCode);
    }
}
