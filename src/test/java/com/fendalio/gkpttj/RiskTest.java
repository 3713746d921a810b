/*
 * Drives the risk-warning screens end to end against the test backend. These cover menus, lists
 * and details for grid, construction (job) and production (plan) risks, the audit task list where
 * orders are edited, audited and published, the to-do list's routing to notice screens, and tab
 * state across a rotation. Static helpers sign in and open the risk menu or the audit list.
 * addMeasure chains the job-order editor through the measure list, the unit picker and the measure
 * editor. Tests seed records with give, act only through screens or view models, then read stored
 * records with rec to check saved fields and whether a task gained an endTime.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fendalio.gkpttj.activity.ActivitiDetailActivity;
import com.fendalio.gkpttj.activity.DictionarySelectActivity;
import com.fendalio.gkpttj.activity.GridRiskActivity;
import com.fendalio.gkpttj.activity.GridRiskAuditActivity;
import com.fendalio.gkpttj.activity.GridRiskAuditListActivity;
import com.fendalio.gkpttj.activity.GridRiskDetailActivity;
import com.fendalio.gkpttj.activity.GridRiskEditActivity;
import com.fendalio.gkpttj.activity.GridRiskPublishActivity;
import com.fendalio.gkpttj.activity.JobRiskActivity;
import com.fendalio.gkpttj.activity.JobRiskDetailActivity;
import com.fendalio.gkpttj.activity.JobRiskEditActivity;
import com.fendalio.gkpttj.activity.JobRiskMeasureActivity;
import com.fendalio.gkpttj.activity.JobRiskMeasureEditActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlanRiskActivity;
import com.fendalio.gkpttj.activity.PlanRiskDetailActivity;
import com.fendalio.gkpttj.activity.PlanRiskEditActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.activity.RiskAuditHistoryListActivity;
import com.fendalio.gkpttj.activity.RiskJobNoticeActivity;
import com.fendalio.gkpttj.activity.RiskRunNoticeActivity;
import com.fendalio.gkpttj.activity.SysDeptSelectActivity;
import com.fendalio.gkpttj.activity.ToDoActivity;
import com.fendalio.gkpttj.fragment.GridRisk1Fragment;
import com.fendalio.gkpttj.fragment.GridRiskFragment;
import com.fendalio.gkpttj.fragment.JobRiskFragment;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.google.gson.JsonObject;

import java.util.List;

import app.adapter.ActivitiTaskAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A 4000dp-tall screen lets long lists and forms lay out more of their rows at once, so rows found
 * by text are present in the view tree.
 */
@Config(qualifiers = "w360dp-h4000dp")
public class RiskTest extends AppTestBase {

    /** The risk menu: PlatformActivity type 1, which the risk home's first tile opens. */
    static PlatformActivity riskMenu() {
        login("admin", "Admin@2024");
        return platform(1);
    }

    /** The risk audit task list as the risk home's tiles open it (type = the risk kind). */
    static GridRiskAuditListActivity auditList(String type) {
        login("admin", "Admin@2024");
        // type may be null (gridRiskOrderIsEditedAndSavedAndTheIssueTaskPublished passes null);
        // the extra is then put with a null value.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GridRiskAuditListActivity.class).putExtra("type", type);
        GridRiskAuditListActivity list = Robolectric.buildActivity(GridRiskAuditListActivity.class, i).setup().get();
        // Returning only once some row shows its 处理 action lets callers tap a row's action at
        // once.
        until(() -> withText(list.binding.getRoot(), "处理") != null);
        return list;
    }

    /** The EditText showing the text. */
    static EditText field(View v, String text) {
        // This matches the field's current text exactly. Once a test calls setText on a field, the
        // same lookup with the old text no longer finds it.
        return find(v, EditText.class, e -> text.equals(e.getText().toString()));
    }

    static boolean closed(String taskId) {
        // A task counts as closed as soon as its stored activiti record has an endTime property;
        // the value itself is not checked.
        return rec("activiti", taskId).has("endTime");
    }

    /** Opens the list's first construction order, gives it the unit's measure (a row with 删除) and saves it. */
    static void addMeasure(GridRiskAuditListActivity list, String unit, String text) {
        // Taps the 处理 action of the first row titled 施工风险预警单编制, which opens the job-order editor.
        tapInRow(list, "施工风险预警单编制", "处理");
        JobRiskEditActivity edit = started(JobRiskEditActivity.class);
        // The edit screen loads its notice asynchronously. Waiting for it means the measures
        // screen below opens for a loaded order.
        until(() -> edit.viewModel.riskJobNotice.get() != null);
        click(edit, R.id.tv_measures);
        JobRiskMeasureActivity measures = started(JobRiskMeasureActivity.class);
        // the departments to choose from arrive with the list
        until(() -> measures.viewModel.selectedDepts.stream().anyMatch(d -> "c2".equals(d.getId())));
        click(measures, R.id.tv_more);
        // Picking the unit in the dept picker leads straight to the measure editor for that unit,
        // as the next lines check.
        pick(started(SysDeptSelectActivity.class), unit);
        JobRiskMeasureEditActivity measure = started(JobRiskMeasureEditActivity.class);
        assertEquals(unit, measure.viewModel.measure.get().getDeptName());
        EditText content = null;
        // The last touchable EditText in the editor becomes the content field. If the editor shows
        // none, content stays null and the next line throws.
        for (View v : measure.binding.getRoot().getTouchables()) if (v instanceof EditText e) content = e;
        content.setText(text);
        click(measure, R.id.save);
        // Saving the measure returns its text to both screens: a deletable row for the unit in the
        // list, and "unit:text" in the edit screen's measure summary.
        assertNotNull(inRow(measures.binding.getRoot(), unit, "删除"));
        assertTrue(edit.viewModel.measureText.get().contains(unit + ":" + text));
        // Saving the order closes its task, which callers then wait for with closed.
        click(edit, R.id.save);
    }

    /** The risk home (nothing in the code hosts it) on the main screen: each kind's tile counts its open tasks. */
    @Test
    public void riskHomeTilesCountTheirKindsTasks() {
        // Five audit tasks, all assigned to u3: one RiskManageProcess, one
        // CityRiskRunNoticeProcess and three BasicRiskRunProcess. The process key before the first
        // colon decides which tile counts each task.
        for (String key : "RiskManageProcess,CityRiskRunNoticeProcess,BasicRiskRunProcess,BasicRiskRunProcess,BasicRiskRunProcess".split(","))
            give("activiti", "{defineProcessId:'" + key + ":1:1',activiId:'auditTask',taskName:'审核',assignee:'u3'}");
        MainActivity main = login("lisi", "Lisi@2024");
        GridRisk1Fragment home = new GridRisk1Fragment();
        // commitNow attaches the fragment synchronously, so getView on the next line is not null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // 电网: the two given; 生产: the seed's unassigned at3; 变电: the three given
        View v = home.getView();
        // Tiles rl_2, rl_3 and rl_4 must show 2, 1 and 3 in that order; texts evidently ends each
        // text with "|".
        until(() -> (texts(v.findViewById(R.id.rl_2)) + texts(v.findViewById(R.id.rl_3)) + texts(v.findViewById(R.id.rl_4))).equals("2|1|3|"));
    }

    @Test
    public void gridRiskTabsListTheirNoticesAndOpenTheDetail() {
        tap(riskMenu().binding.getRoot(), "电网风险");
        GridRiskActivity grid = started(GridRiskActivity.class);
        // Tab 0 is the province fragment and tab 1 the city fragment, in the order the activity
        // adds them.
        GridRiskFragment province = (GridRiskFragment) grid.getSupportFragmentManager().getFragments().get(0);
        GridRiskFragment city = (GridRiskFragment) grid.getSupportFragmentManager().getFragments().get(1);
        until(() -> province.viewModel.adapter.getItems().size() > 0 && city.viewModel.adapter.getItems().size() > 0);
        // Every province notice has riskType 0, while the city tab holds exactly one notice.
        assertTrue(province.viewModel.adapter.getItems().stream().allMatch(n -> n.getRiskType() == 0));
        assertEquals(1, city.viewModel.adapter.getItems().size());
        // The pager switches to the city tab so that its warn code is on screen, and idle lets the
        // page change settle before the tap.
        grid.binding.viewPager.setCurrentItem(1);
        idle();
        tap(grid.binding.getRoot(), "TJDW-2024-015");
        GridRiskDetailActivity detail = started(GridRiskDetailActivity.class);
        until(() -> withText(detail.binding.getRoot(), "110kV南开站1号主变检修") != null);
        // the department audit done by 李四 is shown from the process history
        until(() -> detail.viewModel.fileUrl.get() != null);
        // Here fileUrl holds a history line that begins with the handler's name and a space.
        assertTrue(detail.viewModel.fileUrl.get().startsWith("李四 "));
        click(detail, R.id.rl_file_list);
        // With no attachments, tapping the file row only shows a toast.
        assertEquals("该预警单暂无附件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jobRiskSearchNarrowsTheListAndOpensTheDetail() {
        tap(riskMenu().binding.getRoot(), "施工风险");
        JobRiskActivity jobs = started(JobRiskActivity.class);
        JobRiskFragment tab = (JobRiskFragment) jobs.getSupportFragmentManager().getFragments().get(0);
        // More than one notice must be listed so that the search has something to narrow.
        until(() -> tab.viewModel.adapter.getJobNotices().size() > 1);
        type(tab.binding.getRoot(), tab.viewModel.warnCodeText, "TJJJ-2024-007");
        tab.binding.getRoot().findViewById(R.id.tv_search).performClick();
        // After the search the list holds only the notice whose warn code was typed.
        until(() -> tab.viewModel.adapter.getJobNotices().size() == 1);
        tapRow(tab.binding.getRoot(), tab.viewModel.adapter, "TJJJ-2024-007");
        JobRiskDetailActivity detail = started(JobRiskDetailActivity.class);
        until(() -> withText(detail.binding.getRoot(), "主变基础深基坑开挖") != null);
    }

    @Test
    public void planRiskListOpensTheDetail() {
        tap(riskMenu().binding.getRoot(), "作业风险");
        PlanRiskActivity plans = started(PlanRiskActivity.class);
        until(() -> plans.viewModel.adapter.getItems().size() == 2);
        tap(plans.binding.getRoot(), "TJZY-2024-022");
        PlanRiskDetailActivity detail = started(PlanRiskDetailActivity.class);
        until(() -> withText(detail.binding.getRoot(), "母线隔离开关处理需带电部位附近作业") != null);
    }

    @Test
    public void gridRiskAuditClosesTheTaskAndShowsInTheHistory() {
        // The audit list's type for grid-risk audits; its first matching row is task at1.
        GridRiskAuditListActivity list = auditList("电网风险审核");
        tapInRow(list, "电网运行风险预警审核", "处理");
        GridRiskAuditActivity audit = started(GridRiskAuditActivity.class);
        type(audit.binding.getRoot(), audit.viewModel.remark, "同意");
        // Approval is chosen with rb_yes and submitted with btn_add. The remark typed before is
        // stored as the task's comment.
        click(audit, R.id.rb_yes);
        click(audit, R.id.btn_add);
        until(() -> closed("at1"));
        assertEquals("同意", rec("activiti", "at1").get("comment").getAsString());
        // After closing, the list reloads without the handled task.
        until(() -> withText(list.binding.getRoot(), "电网运行风险预警审核") == null);

        // tv_more opens the audit history, where the closed task reappears.
        click(list, R.id.tv_more);
        RiskAuditHistoryListActivity history = started(RiskAuditHistoryListActivity.class);
        until(() -> withText(history.binding.getRoot(), "电网运行风险预警审核") != null);
        tap(history.binding.getRoot(), "电网运行风险预警审核");
        GridRiskDetailActivity detail = started(GridRiskDetailActivity.class);
        until(() -> detail.viewModel.title.get() != null);
        // The title starts with the handler's display name followed by a space.
        assertTrue(detail.viewModel.title.get().startsWith("管理员 "));
    }

    @Test
    public void gridRiskOrderIsEditedAndSavedAndTheIssueTaskPublished() {
        // With no type the list still holds both the grid order task at4 and the issue task at5.
        GridRiskAuditListActivity list = auditList(null);
        tapInRow(list, "电网风险预警单编制", "处理");
        GridRiskEditActivity edit = started(GridRiskEditActivity.class);
        // Waiting until the field shows the stored warn matter means the order has loaded before
        // it is edited.
        until(() -> field(edit.binding.getRoot(), "220kV北郊站II母线停电") != null);
        field(edit.binding.getRoot(), "220kV北郊站II母线停电").setText("220kV北郊站II母线及出线停电");
        click(edit, R.id.save);
        until(() -> closed("at4"));
        // The edited warn matter is stored on notice rr2, the notice behind task at4.
        assertEquals("220kV北郊站II母线及出线停电", rec("riskRunNotice", "rr2").get("warnMatter").getAsString());
        until(() -> withText(list.binding.getRoot(), "电网风险预警单编制") == null);

        tapInRow(list, "电网风险预警下发", "处理");
        GridRiskPublishActivity publish = started(GridRiskPublishActivity.class);
        // Publishing shows 发布成功 and closes the issue task at5.
        click(publish, R.id.btn_publish);
        until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(closed("at5"));
        until(() -> withText(list.binding.getRoot(), "电网风险预警下发") == null);
    }

    @Test
    public void jobRiskOrderGetsAMeasureAndIsSaved() {
        // a notice of our own without measures, its order first in the list
        give("riskJobNotice", "{id:'rj9',flowId:'frj9',warnCode:'TJJJ-2024-009',proName:'津南35kV线路改造工程',job:'杆塔组立'}");
        // Task at9 points at notice rj9 through noticeId and processInstanceId frj9. It is
        // assigned to u1, the id the profile check in ShellTest finds for admin.
        give("activiti", "{id:'at9',taskId:'at9',activiId:'orderTask',defineProcessId:'BasicRiskRunProcess:1:3001',taskName:'施工风险预警单编制',processInstanceId:'frj9',noticeId:'rj9',assignee:'u1'}");
        GridRiskAuditListActivity list = auditList("输变电工程施工风险预警管控");
        addMeasure(list, "天津送变电工程有限公司", "组立前检查地锚");
        until(() -> closed("at9"));
        // rj9 had no measures, so after this save it holds exactly one.
        assertEquals(1, rec("riskJobNotice", "rj9").getAsJsonArray("measures").size());
        // the saved order leaves the list
        until(() -> list.viewModel.taskAdapter.getItems().stream().noneMatch(t -> "at9".equals(t.getTaskId())));

        // With at9 gone, the first order row is now the seeded task at6 for notice rj2.
        addMeasure(list, "天津送变电工程有限公司", "每日开工前检查跨越架");
        until(() -> closed("at6"));
        JsonObject saved = rec("riskJobNotice", "rj2");
        assertEquals(2, saved.getAsJsonArray("measures").size());
        // controlUnit lists unit ids each followed by a comma; here only c2.
        assertEquals("c2,", saved.get("controlUnit").getAsString());
    }

    @Test
    public void planRiskOrderIsSaved() {
        GridRiskAuditListActivity list = auditList("生产作业风险预警管控");
        tapInRow(list, "作业风险预警单编制", "处理");
        PlanRiskEditActivity edit = started(PlanRiskEditActivity.class);
        until(() -> field(edit.binding.getRoot(), "TJZY-2024-023") != null);
        field(edit.binding.getRoot(), "TJZY-2024-023").setText("TJZY-2024-023-1");
        click(edit, R.id.tv_work_risk);
        // Choosing 五级风险 from the dictionary stores it as workRisk with id r5.
        pick(started(DictionarySelectActivity.class), "五级风险");
        click(edit, R.id.tv_submit);
        // tv_submit opens the unit picker for the duty department.
        SysDeptSelectActivity units = started(SysDeptSelectActivity.class);
        click(units, R.id.tv_more);
        // Confirming with nothing checked leaves the picker open and shows this toast.
        assertEquals("您未选择企业", ShadowToast.getTextOfLatestToast());
        pick(units, "国网天津城南供电公司");
        until(() -> withText(edit.binding.getRoot(), "国网天津城南供电公司") != null);
        click(edit, R.id.save);
        until(() -> closed("at7"));
        JsonObject saved = rec("riskPlanNotice", "rp2");
        assertEquals("TJZY-2024-023-1", saved.get("warnCode").getAsString());
        // deptMain still reads t1, since only the warn code, work risk and duty unit were changed.
        assertEquals("t1", saved.get("deptMain").getAsString());
        assertEquals("r5", saved.getAsJsonObject("workRisk").get("id").getAsString());
        // The picked unit is stored as deptDuty c3.
        assertEquals("c3", saved.get("deptDuty").getAsString());
        until(() -> withText(list.binding.getRoot(), "作业风险预警单编制") == null);
    }

    @Test
    public void riskNoticesFromTheToDoListShowTheirApprovalHistory() {
        login("admin", "Admin@2024");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ToDoActivity.class).putExtra("type", "电网运行风险");
        ToDoActivity todo = Robolectric.buildActivity(ToDoActivity.class, i).setup().get();
        // Both at8 and at2 must be listed, so the wait is for more than one item.
        until(() -> todo.viewModel.adapter.get() != null && todo.viewModel.adapter.get().getItemCount() > 1);
        // the row's click hands its task to the view model (the to-do screen's rows are its own part)
        List<ActivitiTask> tasks = ((ActivitiTaskAdapter) todo.viewModel.adapter.get()).getItems();
        // The view model routes by the task: at8 opens the run-notice screen, and at2 further down
        // opens the job-notice screen.
        todo.viewModel.onTaskAction(tasks.stream().filter(t -> "at8".equals(t.getTaskId())).findFirst().get());
        RiskRunNoticeActivity run = started(RiskRunNoticeActivity.class);
        until(() -> run.viewModel.notice.get() != null);
        assertEquals("TJDW-2024-015", run.viewModel.notice.get().getWarnCode());
        // the flow's run notice, with its grid risk (not a job notice of the same flow)
        until(() -> withText(run.binding.getRoot(), "五级电网风险") != null);
        click(run, R.id.rl_audit_history);
        ActivitiDetailActivity history = started(ActivitiDetailActivity.class);
        until(() -> withText(history.binding.getRoot(), "部门审核") != null);
        // the handlers by name
        assertNotNull(withText(history.binding.getRoot(), "李四"));
        assertNotNull(withText(history.binding.getRoot(), "管理员"));

        todo.viewModel.onTaskAction(tasks.stream().filter(t -> "at2".equals(t.getTaskId())).findFirst().get());
        RiskJobNoticeActivity job = started(RiskJobNoticeActivity.class);
        until(() -> job.viewModel.notice.get() != null);
        // The job notice opened for at2 is the one whose job matches the construction detail seen
        // in jobRiskSearchNarrowsTheListAndOpensTheDetail.
        assertEquals("主变基础深基坑开挖", job.viewModel.notice.get().getJob());
    }

    @Test
    public void riskTabsKeepTheirTypeWhenThePhoneTurns() {
        tap(riskMenu().binding.getRoot(), "电网风险");
        // The activity is recreated as after a rotation. The second tab's fragment must still
        // carry noticeType "1".
        GridRiskActivity grid = turned(started(GridRiskActivity.class));
        assertEquals("1", ((GridRiskFragment) grid.getSupportFragmentManager().getFragments().get(1)).viewModel.noticeType);
        // riskMenu signs in again and opens a new menu for the second screen.
        tap(riskMenu().binding.getRoot(), "施工风险");
        JobRiskActivity jobs = turned(started(JobRiskActivity.class));
        // The job tab's second fragment keeps jobId "1" after recreation.
        assertEquals("1", ((JobRiskFragment) jobs.getSupportFragmentManager().getFragments().get(1)).viewModel.jobId);
    }
}
