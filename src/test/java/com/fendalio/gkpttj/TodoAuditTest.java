package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.fendalio.gkpttj.activity.AuditHistoryActivity;
import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.HasDoActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlanChangeActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.activity.ToDoActivity;
import com.fendalio.gkpttj.activity.ToDoHistoryActivity;
import com.fendalio.gkpttj.activity.TodoAuditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The to-do lists of the 待办任务 menu, their audits and confirmations, plan cancelling and the task history. */
@Config(qualifiers = "w480dp-h2400dp")
public class TodoAuditTest extends AppTestBase {

    /** The device lets the app draw over other apps (the snapshot button), so no settings screen opens. */
    @org.junit.Before
    public void overlayAllowed() {
        // Being a @Before method, this runs ahead of every test, so each test starts with overlay
        // drawing allowed whatever order the tests run in.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    }

    /** The 待办任务 menu of the workbench. */
    static PlatformActivity menu() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_toDoTask);
        return started(PlatformActivity.class);
    }

    /** The to-do list of one 待办任务 menu item, loaded. */
    static ToDoActivity todo(String menu) {
        return todo(menu(), menu);
    }

    static ToDoActivity todo(PlatformActivity platform, String menu) {
        tap(platform, menu);
        ToDoActivity todo = started(ToDoActivity.class);
        // Rows are looked up only after listRefresh turns false; a lookup during the load would
        // find the list still empty.
        until(() -> !todo.viewModel.listRefresh.get());
        return todo;
    }

    /** A record of the test's own: a copy of the backend's record under a new id, with the fields changed. */
    static void own(String table, String from, String id, String... fields) {
        // The store's monitor is held across the read, the copy and the upsert, so no other store
        // access falls between them.
        synchronized (backend.store()) {
            // deepCopy keeps the seeded record unchanged; the id and field changes go only to the
            // copy.
            JsonObject r = backend.store().byId(table, from).deepCopy();
            r.addProperty("id", id);
            // fields holds name/value pairs, so its length must be even; for example
            // own("elnoRelTask", "wt1", "wt8", "elnoRelId", "w8") copies task wt1 as wt8 pointing
            // at plan w8.
            for (int i = 0; i < fields.length; i += 2) r.addProperty(fields[i], fields[i + 1]);
            backend.store().upsert(table, r);
        }
    }

    @Test
    public void weekPlanAuditNeedsAnOpinionThenLeavesTheList() {
        // two week plans of the test's own, each with its audit task
        own("elnoRel", "w1", "w8", "station", "35kV咸水沽站");
        own("elnoRel", "w1", "w9", "station", "110kV杨柳青站");
        own("elnoRelTask", "wt1", "wt8", "elnoRelId", "w8");
        own("elnoRelTask", "wt1", "wt9", "elnoRelId", "w9");
        ToDoActivity todo = todo("周计划审核");
        tapInRow(todo, "220kV北郊站", "审核");
        TodoAuditActivity audit = started(TodoAuditActivity.class);
        click(audit, R.id.btn_add);
        // An empty opinion is refused with a toast before anything is saved, so task wt1 still has
        // no endTime.
        assertEquals("审核意见必填", ShadowToast.getTextOfLatestToast());
        assertFalse(rec("elnoRelTask", "wt1").has("endTime"));

        type(audit.binding.getRoot(), audit.viewModel.opinion, "同意开展");
        click(audit, R.id.btn_add);
        // The test waits for the audit screen to close before reading the store, as the save is
        // not done when click() returns.
        until(() -> audit.isFinishing());
        JsonObject task = rec("elnoRelTask", "wt1");
        assertEquals("同意开展", task.get("comment").getAsString());
        // Agreeing also sets the plan's checkStatus to 2, besides storing the opinion on task wt1.
        assertEquals(2, rec("elnoRel", "w3").get("checkStatus").getAsInt());
        // The list reloads after the audit; the row is checked only once that reload has finished.
        until(() -> !todo.viewModel.listRefresh.get() && row(todo, "220kV北郊站") == null);

        // the search keeps the tasks of the week plans at the station typed
        for (String[] search : new String[][]{{"咸水沽", "35kV咸水沽站", "110kV杨柳青站"}, {"杨柳青", "110kV杨柳青站", "35kV咸水沽站"}}) {
            // Each entry is {typed text, row that must show, row that must not}; 110kV南开站 is at
            // neither station, so it must be absent both times.
            type(todo.binding.getRoot(), todo.viewModel.siteName, search[0]);
            click(todo, R.id.tv_search);
            until(() -> row(todo, search[1]) != null && row(todo, search[2]) == null && row(todo, "110kV南开站") == null);
        }
    }

    @Test
    public void weekPlanReportGoesToThePickedAuditors() {
        ToDoActivity todo = todo("周计划审核");
        tapInRow(todo, "110kV南开站", "提报");
        TodoAuditActivity audit = started(TodoAuditActivity.class);
        // Validation runs in order: with neither auditor picked the first error names the 主任
        // auditor, and only after that pick does the 副总 one come up.
        click(audit, R.id.btn_add);
        assertEquals("主任审核人必填", ShadowToast.getTextOfLatestToast());
        click(audit, R.id.tv_next_user);
        pickUser("李四");
        click(audit, R.id.btn_add);
        assertEquals("副总审核人必填", ShadowToast.getTextOfLatestToast());
        click(audit, R.id.tv_next_manager_user);
        pickUser("张三");
        // Picking the second auditor leaves the first pick in tv_next_user untouched.
        assertEquals("李四", ((TextView) audit.findViewById(R.id.tv_next_user)).getText().toString());
        click(audit, R.id.btn_add);
        until(() -> audit.isFinishing());
        // Reporting ends task wt2 and opens a new task on plan w1 for u3 with no endTime.
        assertTrue(rec("elnoRelTask", "wt2").has("endTime"));
        // The table is streamed under the store's lock, like every direct read of the store here.
        synchronized (backend.store()) {
            assertTrue(backend.store().table("elnoRelTask").stream().anyMatch(t -> "w1".equals(t.get("elnoRelId").getAsString())
                    && "u3".equals(t.get("assignee").getAsString()) && !t.has("endTime")));
        }
    }

    @Test
    public void dayPlanConfirmCommitsThePlanAndAPlanIsCancelled() {
        ToDoActivity todo = todo("日计划确认");
        // the temporary plan pd4 is confirmed under 临时计划确认, not here
        assertNotNull(row(todo, "10kV红旗路配电室"));
        assertNull(row(todo, "220kV北郊站"));
        tapInRow(todo, "10kV红旗路配电室", "确认");
        // 确认 asks first through an AlertDialog; only its positive button commits the plan, which
        // then gets checkStatus 2 and leaves the list.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> rec("planDay", "pd3").get("checkStatus").getAsInt() == 2);
        until(() -> row(todo, "10kV红旗路配电室") == null);

        // a plan of the list opens its detail, whose 取消 opens the plan change screen
        // the day plans that were checked show in the done list of 日计划审核
        HasDoActivity done = Robolectric.buildActivity(HasDoActivity.class,
                new android.content.Intent().putExtra("type", "日计划审核")).setup().get();
        until(() -> row(done, "配电室开关柜更换及电缆敷设") != null);

        // The done list and the temporary list are built straight from an Intent carrying the list
        // type, without going through the menu.
        ToDoActivity temporary = Robolectric.buildActivity(ToDoActivity.class,
                new android.content.Intent().putExtra("type", "临时计划确认")).setup().get();
        tap(temporary, "220kV北郊站");
        // Tapping the row opens the plan detail with the plan's id as the id extra.
        assertEquals("pd4", started(PlanDetailActivity.class).getIntent().getStringExtra("id"));
        // the work manager's 取消 on the plan's operation screen (PlanOperationActivity) opens the plan change screen
        PlanChangeActivity change = Robolectric.buildActivity(PlanChangeActivity.class, new android.content.Intent()
                .putExtra("id", "pd4").putExtra("type", "取消")).setup().get();
        // The type extra 取消 selects the cancel action, which the screen shows through actionLabel.
        assertEquals("取消", change.viewModel.actionLabel.get());
        click(change, R.id.btn_add);
        assertEquals("原因必填", ShadowToast.getTextOfLatestToast());
        type(change.binding.getRoot(), change.viewModel.reason, "设备厂家未到场");
        click(change, R.id.btn_add);
        until(() -> change.isFinishing());
        JsonObject plan = rec("planDay", "pd4");
        // Cancelling stores checkStatus 4 and keeps the reason as the plan's memo.
        assertEquals(4, plan.get("checkStatus").getAsInt());
        assertEquals("设备厂家未到场", plan.get("memo").getAsString());
    }

    @Test
    public void aCancelReasonWithAnAmpersandIsSavedWhole() {
        login("admin", "Admin@2024");
        // pd7 copies pd4 under its own flowId, leaving pd4 as seeded for the other tests.
        own("planDay", "pd4", "pd7", "flowId", "fpd7");
        PlanChangeActivity change = Robolectric.buildActivity(PlanChangeActivity.class, new android.content.Intent()
                .putExtra("id", "pd7").putExtra("type", "取消")).setup().get();
        type(change.binding.getRoot(), change.viewModel.reason, "设备&材料未到场");
        click(change, R.id.btn_add);
        until(() -> change.isFinishing());
        // The memo must hold the full text; a reason cut at the '&' would leave only its first
        // part.
        assertEquals("设备&材料未到场", rec("planDay", "pd7").get("memo").getAsString());
    }

    @Test
    public void aPlanChangeKeepsItsTimesAndReasonAndGoesToTheNextUser() {
        login("admin", "Admin@2024");
        for (String id : new String[]{"pd8", "pd9"}) {
            // Each pass works on a fresh copy of pd4 with its own flowId, so the change is run
            // twice on plans never changed before.
            own("planDay", "pd4", id, "flowId", "f" + id);
            // the change (变更) of PlanChangeActivity is started by nothing in the code
            PlanChangeActivity change = Robolectric.buildActivity(PlanChangeActivity.class, new android.content.Intent()
                    .putExtra("id", id).putExtra("type", "变更")).setup().get();
            // Each pair is {field to click, hour to set}: the start time gets hour 19 and the end
            // time hour 21, each confirmed with tv_more.
            for (int[] pick : new int[][]{{R.id.tv_start, 19}, {R.id.tv_end, 21}}) {
                click(change, pick[0]);
                DateSelectActivity date = started(DateSelectActivity.class);
                find(date.binding.getRoot(), TimePicker.class).setHour(pick[1]);
                click(date, R.id.tv_more);
            }
            click(change, R.id.btn_add);
            assertEquals("变更原因必填", ShadowToast.getTextOfLatestToast());
            type(change.binding.getRoot(), change.viewModel.reason, "停电时间顺延");
            // For a change the next-user field is shown and must be filled before saving.
            assertTrue(change.findViewById(R.id.tv_next_user).isShown());
            click(change, R.id.tv_next_user);
            pickUser("李四");
            click(change, R.id.btn_add);
            until(() -> change.isFinishing());
            JsonObject plan = rec("planDay", id);
            // A change puts the plan back to checkStatus 1, stores both times as text with a 'T'
            // before the hour and opens a planDayTask for u3.
            assertEquals(1, plan.get("checkStatus").getAsInt());
            assertTrue(plan.get("startDate").getAsString().contains("T19:") && plan.get("endDate").getAsString().contains("T21:"));
            assertEquals("停电时间顺延", plan.get("memo").getAsString());
            synchronized (backend.store()) {
                assertTrue(backend.store().table("planDayTask").stream().anyMatch(t -> id.equals(t.get("planDayId").getAsString())
                        && "u3".equals(t.get("assignee").getAsString()) && !t.has("endTime")));
            }
        }
    }

    @Test
    public void planCancelIsConfirmedWithAnOpinionAndItsResultAcknowledged() {
        PlatformActivity menu = menu();
        ToDoActivity todo = todo(menu, "计划取消确认");
        tapInRow(todo, "110kV南开站", "确认");
        // 确认 needs no opinion and sets pe3's status to 1 at once, while 拒绝 opens the audit screen.
        until(() -> rec("planExam", "pe3").get("status").getAsInt() == 1);
        tapInRow(todo, "35kV津南线", "拒绝");
        TodoAuditActivity audit = started(TodoAuditActivity.class);
        click(audit, R.id.btn_add);
        assertEquals("审核意见必填", ShadowToast.getTextOfLatestToast());
        type(audit.binding.getRoot(), audit.viewModel.opinion, "作业条件已具备，不同意取消");
        click(audit, R.id.btn_add);
        until(() -> audit.isFinishing());
        JsonObject exam = rec("planExam", "pe1");
        assertEquals(2, exam.get("status").getAsInt());
        assertEquals("作业条件已具备，不同意取消", exam.get("opinion").getAsString());
        until(() -> !todo.viewModel.listRefresh.get() && row(todo, "35kV津南线") == null && row(todo, "110kV南开站") == null);

        ToDoActivity result = todo(menu, "计划取消结果");
        tapInRow(result, "10kV红旗路配电室", "取消");
        until(() -> rec("planExam", "pe2").get("status").getAsInt() == 1);
    }

    @Test
    public void arriveStationAndPersonInChargeChangesAreConfirmed() {
        PlatformActivity menu = menu();
        ToDoActivity arrive = todo(menu, "到岗到位确认");
        tapInRow(arrive, "35kV津南线", "确认");
        until(() -> "1".equals(rec("PlanChaArrive", "ca1").get("state").getAsString()));

        ToDoActivity person = todo(menu, "负责人确认");
        until(() -> row(person, "35kV津南线") != null);
        tapInRow(person, "35kV津南线", "拒绝");
        until(() -> rec("PlanPerson", "pp1").get("state").getAsInt() == 2);
        // Refusing changes only the tapped record: pp2 keeps state 0.
        assertEquals(0, rec("PlanPerson", "pp2").get("state").getAsInt());
    }

    @Test
    public void taskHistoryAuditPassesTheTaskToTheNextUser() {
        login("admin", "Admin@2024");
        // beside the seeded task, two risk tasks of the test's own
        own("activiti", "at1", "at91", "taskId", "at91", "taskName", "南开站风险预警复核", "processInstanceId", "frr8");
        // taskId equals the record's own id and each copy gets its own processInstanceId, so each
        // row is a distinct task.
        own("activiti", "at1", "at92", "taskId", "at92", "taskName", "北郊站风险预警复核", "processInstanceId", "frr9");
        ToDoHistoryActivity history = Robolectric.buildActivity(ToDoHistoryActivity.class,
                new android.content.Intent().putExtra("type", "电网运行风险")).setup().get();
        until(() -> !history.viewModel.loading.get());
        for (String task : new String[]{"电网运行风险预警审核", "南开站风险预警复核", "北郊站风险预警复核"}) {
            tapInRow(history, task, "处理");
            TodoAuditActivity audit = started(TodoAuditActivity.class);
            type(audit.binding.getRoot(), audit.viewModel.opinion, "同意");
            click(audit, R.id.btn_add);
            // The opinion alone is not enough here: each task also needs a next auditor.
            assertEquals("下一步审核人必填", ShadowToast.getTextOfLatestToast());
            click(audit, R.id.tv_next_user);
            pickUser("李四");
            click(audit, R.id.btn_add);
            until(() -> audit.isFinishing());
            until(() -> row(history, task) == null);
        }
        // at1, the seeded task, is ended, and its process frr1 gets a new open task for u3.
        assertTrue(rec("activiti", "at1").has("endTime"));
        synchronized (backend.store()) {
            assertTrue(backend.store().table("activiti").stream().anyMatch(t -> "frr1".equals(t.get("processInstanceId").getAsString())
                    && "u3".equals(t.get("assignee").getAsString()) && !t.has("endTime")));
        }

        // the done list (审核记录) shows the tasks just audited, without their row buttons
        click(history, R.id.tv_more);
        HasDoActivity done = started(HasDoActivity.class);
        until(() -> !done.viewModel.loading.get());
        until(() -> row(done, "南开站风险预警复核") != null && row(done, "北郊站风险预警复核") != null);
        // inRow returns null because the done rows carry no 处理 button.
        assertNull(inRow(done.getWindow().getDecorView(), "南开站风险预警复核", "处理"));

        AuditHistoryActivity empty = Robolectric.buildActivity(AuditHistoryActivity.class).setup().get();
        // Built with no extras, the screen still binds its layout.
        assertNotNull(empty.binding);
    }
}
