/*
 * Robolectric tests for the violation screens, run against the in-process backend. They cover
 * reporting from a check record, the list filter, submitting for audit, approval, rectification
 * with a photo, its submission and audit, appeal, and the exposure and notice lists with their
 * details. Screens are reached through the workbench tiles, through fromPlatform(), or by building
 * the activity from an Intent, and each step waits with until() for the next screen or the
 * expected list text. After a save the tests read the backend store through rec(), find() and
 * openTask(), which return copies, so assertions never change the store. On the forms that have
 * lastClickTime, it is zeroed before repeated clicks.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.activity.ChangeRecordAuditActivity;
import com.fendalio.gkpttj.activity.CheckListActivity;
import com.fendalio.gkpttj.activity.CheckRecordActivity;
import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.DictionarySelectActivity;
import com.fendalio.gkpttj.activity.IllegalActivity;
import com.fendalio.gkpttj.activity.IllegalAddActivity;
import com.fendalio.gkpttj.activity.IllegalAddAwardPunishActivity;
import com.fendalio.gkpttj.activity.IllegalAddAwardPunishListActivity;
import com.fendalio.gkpttj.activity.IllegalAuditActivity;
import com.fendalio.gkpttj.activity.IllegalAuditListActivity;
import com.fendalio.gkpttj.activity.IllegalDeptActivity;
import com.fendalio.gkpttj.activity.IllegalDetailActivity;
import com.fendalio.gkpttj.activity.IllegalExposureActivity;
import com.fendalio.gkpttj.activity.IllegalExposureDetailActivity;
import com.fendalio.gkpttj.activity.IllegalNoticeActivity;
import com.fendalio.gkpttj.activity.IllegalPeopleActivity;
import com.fendalio.gkpttj.activity.IllegalReformActivity;
import com.fendalio.gkpttj.activity.IllegalReformAuditingActivity;
import com.fendalio.gkpttj.activity.IllegalReformListActivity;
import com.fendalio.gkpttj.activity.IllegalReformSubmitActivity;
import com.fendalio.gkpttj.activity.IllegalSubmitAuditActivity;
import com.fendalio.gkpttj.activity.IllegalsExposureActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlanOutlineSelectActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.activity.RectifyDetailActivity;
import com.fendalio.gkpttj.activity.SysDeptSelectActivity;
import com.fendalio.gkpttj.entity.PlatformData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import me.iwf.photopicker.PhotoPickerActivity;

/** Violations: report, submit for audit, audit, detail, rectification, its audit, exposure and notices. */
@Config(qualifiers = "w480dp-h4000dp")
public class ViolationsTest extends AppTestBase {

    /**
     * Scans the table in order under the store's lock and returns a copy of the first record whose
     * field is a JSON primitive with the given string form, or null when none matches; object and
     * array values are skipped, and a number such as 8800 matches "8800".
     */
    static JsonObject find(String table, String field, String value) {
        synchronized (backend.store()) {
            for (JsonObject r : backend.store().table(table))
                if (r.has(field) && r.get(field).isJsonPrimitive() && value.equals(r.get(field).getAsString())) return r.deepCopy();
        }
        return null;
    }

    /**
     * Returns a copy of the first task in the table that points at id and has no endTime, that is,
     * is still open, or null; every record of the table must carry the field, as its value is read
     * without a has() check.
     */
    static JsonObject openTask(String table, String field, String id) {
        synchronized (backend.store()) {
            for (JsonObject t : backend.store().table(table))
                if (id.equals(t.get(field).getAsString()) && !t.has("endTime")) return t.deepCopy();
        }
        return null;
    }

    /** The workbench's 待办 platform (type 4) opening one of its screens by its label. */
    static <T extends Activity> T fromPlatform(MainActivity main, String label, Class<T> type) {
        click(main, R.id.nav_main1);
        click(main, R.id.rl_4);
        PlatformActivity platform = started(PlatformActivity.class);
        // A PlatformData holding only the label is passed to onPlatformDataSelected, so the label
        // alone picks the screen, without tapping a list row.
        PlatformData item = new PlatformData();
        item.setText(label);
        platform.viewModel.onPlatformDataSelected(item);
        return started(type);
    }

    /** Taps the add tile of a photo grid, then 拍照: the picker stand-in's camera returns one new JPEG. */
    static void takePhoto(Activity a, RecyclerView grid) throws Exception {
        // Each call sets the property to a new empty temporary directory before the picker starts.
        System.setProperty("photopicker.dir", Files.createTempDirectory("album").toString());
        // The add tile is the grid's last child, after any photos already chosen.
        tap(grid.getChildAt(grid.getChildCount() - 1));
        app.adapter.PhotoSelectAdapter adapter = (app.adapter.PhotoSelectAdapter) grid.getAdapter();
        adapter.pickerPopup.getContentView().findViewById(R.id.takePhotoBtn).performClick();
        // The picker's Intent is taken from the activities started for result and replayed on a
        // picker that is only created; its result code and Intent are handed back to the form
        // through receiveResult.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<PhotoPickerActivity> c = Robolectric.buildActivity(PhotoPickerActivity.class, pick).create();
        shadowOf(a).receiveResult(pick, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        // The picker is destroyed once its result is delivered, and idle() then runs pending
        // main-looper work before the caller looks at the grid.
        c.destroy();
        idle();
    }

    static RecyclerView grid(View v) {
        // The photo grid is told apart from other lists by its PhotoSelectAdapter.
        return find(v, RecyclerView.class, r -> r.getAdapter() instanceof app.adapter.PhotoSelectAdapter);
    }

    static void pickDictionary(IllegalAddActivity add, int id, String name) {
        // lastClickTime is zeroed before each click on this form, as the tests do throughout, so
        // each click is taken however soon it follows the previous one.
        add.viewModel.lastClickTime = 0;
        click(add, id);
        pick(started(DictionarySelectActivity.class), name);
    }

    /** 稽查记录 (platform type 6): the first check record's 违章 form. */
    static IllegalAddActivity reportFromCheckRecord(MainActivity main) {
        click(main, R.id.nav_main1);
        click(main, R.id.rl_7);
        PlatformActivity platform = started(PlatformActivity.class);
        PlatformData item = new PlatformData();
        item.setText("稽查记录");
        platform.viewModel.onPlatformDataSelected(item);
        CheckRecordActivity records = started(CheckRecordActivity.class);
        // Waits until the check records have loaded, then selects the first one directly through
        // the view model, which opens the violation form for it.
        until(() -> !records.viewModel.listHelper.getRecords().isEmpty());
        records.viewModel.onCheckRecordSelected(records.viewModel.listHelper.getRecords().get(0));
        return started(IllegalAddActivity.class);
    }

    @Test
    public void reportViolationSavesItWithItsOffenderAndTheListShowsIt() {
        MainActivity main = login("admin", "Admin@2024");
        IllegalAddActivity add = reportFromCheckRecord(main);

        // Counts the records before a save with no reason, which must be refused with a toast and
        // add nothing.
        int before = backend.store().table("illegal").size();
        click(add, R.id.save);
        assertEquals("违章原因必填", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.store().table("illegal").size());

        // EditTexts are gathered in layout order; the first takes the violation reason and the
        // second the text the list later shows.
        java.util.List<EditText> edits = all(add.binding.getRoot(), EditText.class, new java.util.ArrayList<>());
        edits.get(0).setText("临时遮栏缺失");
        edits.get(1).setText("开关柜检修区域未设遮栏");
        pickDictionary(add, R.id.tv_illegal_type, "行为违章");
        pickDictionary(add, R.id.tv_illegal_big_class, "人身安全类");
        pickDictionary(add, R.id.tv_illegal_node, "作业实施");
        pickDictionary(add, R.id.tv_illegal_quality, "一般违章");
        pickDictionary(add, R.id.tv_deal_level, "部门级");
        add.viewModel.lastClickTime = 0;
        click(add, R.id.tv_illegal_date);
        DateSelectActivity date = started(DateSelectActivity.class);
        // Confirms the date picker's preset value without changing it.
        click(date, R.id.tv_more);

        // offenders need a check list item first
        add.viewModel.lastClickTime = 0;
        click(add, R.id.tv_offenders_name);
        // With no check or duty list item chosen, the offender picker refuses to open.
        assertEquals("稽查清单或履责清单必选", ShadowToast.getTextOfLatestToast());
        add.viewModel.lastClickTime = 0;
        click(add, R.id.tv_outline_list);
        CheckListActivity checks = started(CheckListActivity.class);
        until(() -> shown(checks, "高处作业") != null);
        // The first shown check box is ticked, and confirming fills checkRiskFactors with the
        // item's name.
        find(checks.binding.getRoot(), CheckBox.class, View::isShown).performClick();
        click(checks, R.id.tv_more);
        assertEquals("高处作业", add.viewModel.checkRiskFactors.get());

        add.viewModel.lastClickTime = 0;
        click(add, R.id.tv_offenders_name);
        // Offenders are added from a list screen: tv_more picks a user, the award screen is
        // confirmed, and back returns to the form with the name filled in.
        IllegalAddAwardPunishListActivity awards = started(IllegalAddAwardPunishListActivity.class);
        click(awards, R.id.tv_more);
        pickUser("王五");
        IllegalAddAwardPunishActivity award = started(IllegalAddAwardPunishActivity.class);
        click(award, R.id.tv_more);
        click(awards, R.id.iv_back);
        assertEquals("王五", add.viewModel.personNames.get());
        // a unit fined 8800, and the outline
        add.viewModel.lastClickTime = 0;
        click(add, R.id.tv_illegal_dept);
        IllegalAddAwardPunishListActivity units = started(IllegalAddAwardPunishListActivity.class);
        click(units, R.id.tv_more);
        pick(started(SysDeptSelectActivity.class), "天津送变电工程有限公司");
        IllegalAddAwardPunishActivity fine = started(IllegalAddAwardPunishActivity.class);
        // The fine screen's first EditText takes the amount, 8800 here.
        all(fine.binding.getRoot(), EditText.class, new java.util.ArrayList<>()).get(0).setText("8800");
        click(fine, R.id.tv_more);
        click(units, R.id.iv_back);
        add.viewModel.lastClickTime = 0;
        click(add, R.id.tv_outline);
        PlanOutlineSelectActivity outlines = started(PlanOutlineSelectActivity.class);
        until(() -> shown(outlines, "停电作业") != null);
        tap(shown(outlines, "停电作业"));

        add.viewModel.lastClickTime = 0;
        click(add, R.id.save);
        until(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved record is found by its reason; each pick must come back as a linked id, and
        // the award records for user u4 and unit c2 and the check list item cl1 all point at the
        // new violation's id.
        JsonObject saved = find("illegal", "illegalReason", "临时遮栏缺失");
        assertNotNull(saved);
        assertEquals("wl1", saved.getAsJsonObject("illegalType").get("id").getAsString());
        assertEquals("ck1", saved.getAsJsonObject("checkRecord").get("id").getAsString());
        String id = saved.get("id").getAsString();
        assertEquals(id, find("awardPunish", "userId", "u4").get("illegalId").getAsString());
        assertEquals(id, find("awardPunish", "deptId", "c2").get("illegalId").getAsString());
        assertEquals(id, rec("checkList", "cl1").get("illegalId").getAsString());
        // The record also links plan day pd1 and outline po2, the one picked as 停电作业.
        assertEquals("pd1", saved.getAsJsonObject("planDay").get("id").getAsString());
        assertEquals("po2", saved.getAsJsonObject("outlineContent").get("id").getAsString());

        IllegalActivity list = fromPlatform(main, "违章告知", IllegalActivity.class);
        until(() -> shown(list, "开关柜检修区域未设遮栏") != null);

        // the next report starts with no offenders or units
        IllegalAddActivity next = reportFromCheckRecord(main);
        click(next, R.id.tv_illegal_dept);
        IllegalAddAwardPunishListActivity none = started(IllegalAddAwardPunishListActivity.class);
        assertNull(shown(none, "天津送变电工程有限公司"));
    }

    /** The shown views of a kind, in layout order. */
    static <T extends View> java.util.List<T> all(View v, Class<T> type, java.util.List<T> out) {
        // Depth-first, a view is added before its children; views that are not shown are left out,
        // and out is filled and returned.
        if (type.isInstance(v) && v.isShown()) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    @Test
    public void violationListFiltersByStateAndSubmitsForAuditToTheChosenChecker() {
        MainActivity main = login("admin", "Admin@2024");
        IllegalActivity list = fromPlatform(main, "违章告知", IllegalActivity.class);
        until(() -> shown(list, "配电室内未按规定设置临时遮栏") != null && shown(list, "现场安全围栏设置不规范") != null);

        // tv_level opens a popup of states; picking 审核通过 leaves only the approved violation, and
        // picking 待审核 leaves only the pending one.
        click(list, R.id.tv_level);
        tap(withText(list.viewModel.popupWindow.getContentView(), "审核通过"));
        until(() -> shown(list, "现场安全围栏设置不规范") != null && shown(list, "配电室内未按规定设置临时遮栏") == null);
        click(list, R.id.tv_level);
        tap(withText(list.viewModel.popupWindow.getContentView(), "待审核"));
        until(() -> shown(list, "配电室内未按规定设置临时遮栏") != null && shown(list, "现场安全围栏设置不规范") == null);

        tapInRow(list, "配电室内未按规定设置临时遮栏", "提交审核");
        IllegalSubmitAuditActivity submit = started(IllegalSubmitAuditActivity.class);
        click(submit, R.id.btn_add);
        // Without a next auditor the submit is refused and il3 stays at status 0.
        assertEquals("下一步审核人必填", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rec("illegal", "il3").get("status").getAsInt());

        click(submit, R.id.tv_next_user);
        pickUser("李四");
        click(submit, R.id.btn_add);
        until(submit::isFinishing);
        // Submitting moves il3 to status 1 and opens an illegalTask for u3, the picked auditor.
        assertEquals(1, rec("illegal", "il3").get("status").getAsInt());
        assertEquals("u3", openTask("illegalTask", "illegalId", "il3").get("assignee").getAsString());
    }

    /** 违章审批 of the violation on the audit list, agreed with the opinion. */
    static void approve(IllegalAuditListActivity audits, String reason, String opinion) {
        tapInRow(audits, reason, "违章审批");
        IllegalAuditActivity audit = started(IllegalAuditActivity.class);
        type(audit.binding.getRoot(), audit.viewModel.auditContent, opinion);
        click(audit, R.id.btn_add);
        // The helper returns only after the audit screen finishes, so the store already holds the
        // decision.
        until(audit::isFinishing);
    }

    /** The violation's detail, opened from its row. */
    static IllegalDetailActivity detail(Activity list, String reason) {
        // The reason is both the row key and the text tapped, so the tap lands on the reason
        // itself and opens the detail.
        tapInRow(list, reason, reason);
        return started(IllegalDetailActivity.class);
    }

    /** 整改 from the detail: saving without a photo is refused, then a photo and the text are saved. */
    static void rectify(IllegalDetailActivity detail, String text) throws Exception {
        // The reform screen is opened only after the detail holds both the violation and its
        // change record.
        until(() -> detail.viewModel.illegal.get() != null && detail.viewModel.changeRecord != null);
        click(detail, R.id.rl_reform);
        IllegalReformActivity reform = started(IllegalReformActivity.class);
        // Saving with no photo is refused first; the photo is then taken and the first shown
        // EditText gets the text.
        click(reform, R.id.save);
        assertEquals("图片必传", ShadowToast.getTextOfLatestToast());
        takePhoto(reform, grid(reform.binding.getRoot()));
        find(reform.binding.getRoot(), EditText.class, View::isShown).setText(text);
        reform.viewModel.lastClickTime = 0;
        click(reform, R.id.save);
        until(reform::isFinishing);
    }

    @Test
    public void auditApprovesTheViolationThenItsRectificationIsFiledWithAPhotoAndSubmitted() throws Exception {
        MainActivity main = login("admin", "Admin@2024");
        IllegalAuditListActivity audits = Robolectric.buildActivity(IllegalAuditListActivity.class).setup().get();
        // The audit list is built directly and waits for il1's reason before approving.
        until(() -> shown(audits, "作业人员高处作业未系安全带") != null);
        approve(audits, "作业人员高处作业未系安全带", "情况属实");
        JsonObject il1 = rec("illegal", "il1");
        // Approval sets status 2, stores the opinion and closes the violation's open task.
        assertEquals(2, il1.get("status").getAsInt());
        assertEquals("情况属实", il1.get("auditContent").getAsString());
        assertNull(openTask("illegalTask", "illegalId", "il1"));

        // detail of the approved violation, its offenders, then rectification with a photo
        until(() -> shown(audits, "作业人员高处作业未系安全带") != null);
        // the approved violation offers no approval any more
        assertNull(find(row(audits, "作业人员高处作业未系安全带"), Button.class, View::isShown));
        IllegalDetailActivity detail = detail(audits, "作业人员高处作业未系安全带");
        until(() -> shown(detail, "1号主变顶部作业人员未系安全带") != null);
        click(detail, R.id.rl_people);
        IllegalPeopleActivity people = started(IllegalPeopleActivity.class);
        until(() -> shown(people, "王五") != null);
        rectify(detail, "已组织补系安全带并开展教育");
        JsonObject cr2 = rec("changeRecord", "cr2");
        assertEquals("已组织补系安全带并开展教育", cr2.get("content").getAsString());
        // The photo's upload path is kept both in changeRecordAttrsUrls and as the url of the
        // first attribute record.
        assertTrue(cr2.get("changeRecordAttrsUrls").getAsString().startsWith("upload/"));
        assertEquals(cr2.get("changeRecordAttrsUrls").getAsString(), cr2.getAsJsonArray("changeRecordAttrs").get(0).getAsJsonObject().get("url").getAsString());
        until(() -> shown(audits, "作业人员高处作业未系安全带") != null);
        IllegalDetailActivity again = detail(audits, "作业人员高处作业未系安全带");
        // A second detail shows the one after-rectification photo.
        until(() -> again.viewModel.afterPhotos.getChildCount() == 1);

        // 违章整改: the record waits there until it is submitted to the next person
        IllegalReformListActivity reforms = fromPlatform(main, "违章整改", IllegalReformListActivity.class);
        until(() -> shown(reforms, "已组织补系安全带并开展教育") != null);
        assertNull(shown(reforms, "已补齐安全围栏并对班组开展安全教育"));
        // The row's picture grid holds the single photo.
        assertEquals(1, find(row(reforms, "已组织补系安全带并开展教育"), com.lzy.ninegrid.NineGridView.class, View::isShown).getChildCount());
        tapInRow(reforms, "已组织补系安全带并开展教育", "提交");
        IllegalReformSubmitActivity submit = started(IllegalReformSubmitActivity.class);
        click(submit, R.id.tv_next_user);
        pickUser("李四");
        click(submit, R.id.btn_add);
        until(submit::isFinishing);
        // Submitting sets cr2's _status to 1, opens a changeRecordTask for u3 and drops the record
        // from the list.
        assertEquals(1, rec("changeRecord", "cr2").get("_status").getAsInt());
        assertEquals("u3", openTask("changeRecordTask", "changeRecordId", "cr2").get("assignee").getAsString());
        until(() -> shown(reforms, "已组织补系安全带并开展教育") == null);

        // il4 has no change record: approving it files one, which 整改 fills and the detail then shows
        approve(audits, "电缆沟盖板未及时恢复", "属实");
        IllegalDetailActivity detail4 = detail(audits, "电缆沟盖板未及时恢复");
        rectify(detail4, "已恢复盖板并设专人看护");
        // The record is looked up by illegalId, as the test does not know its id.
        assertEquals("已恢复盖板并设专人看护", find("changeRecord", "illegalId", "il4").get("content").getAsString());
        IllegalDetailActivity again4 = detail(audits, "电缆沟盖板未及时恢复");
        until(() -> again4.viewModel.afterPhotos.getChildCount() == 1);
    }

    @Test
    public void exposureTabsAuditARectificationThatThenLeavesTheAuditorsTurn() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        // rl_12 opens the exposure tabs; the test waits for a 审核 button before tapping one.
        click(main, R.id.rl_12);
        IllegalsExposureActivity tabs = started(IllegalsExposureActivity.class);
        until(() -> shown(tabs, "审核") != null);
        tapInRow(tabs, "35kV津南线12号杆绝缘子更换", "审核");
        ChangeRecordAuditActivity audit = started(ChangeRecordAuditActivity.class);
        click(audit, R.id.btn_add);
        assertEquals("审核意见不能为空", ShadowToast.getTextOfLatestToast());
        // An empty opinion is refused and cr1 stays at _status 1.
        assertEquals(1, rec("changeRecord", "cr1").get("_status").getAsInt());

        audit.viewModel.lastClickTime = 0;
        type(audit.binding.getRoot(), audit.viewModel.reason, "整改到位");
        click(audit, R.id.btn_add);
        until(audit::isFinishing);
        JsonObject cr1 = rec("changeRecord", "cr1");
        // The audit sets _status 2, keeps the opinion as condContent and closes the open task, so
        // the 审核 button leaves the tabs.
        assertEquals(2, cr1.get("_status").getAsInt());
        assertEquals("整改到位", cr1.get("condContent").getAsString());
        assertNull(openTask("changeRecordTask", "changeRecordId", "cr1"));
        until(() -> shown(tabs, "审核") == null);
    }

    @Test
    public void noticeAndExposureListsOpenTheirDetails() {
        MainActivity main = login("admin", "Admin@2024");
        IllegalNoticeActivity notices = fromPlatform(main, "违章处罚通知", IllegalNoticeActivity.class);
        // The notice rows show the offender's name; tapping one opens the rectify detail.
        until(() -> shown(notices, "王五") != null);
        tap(shown(notices, "王五"));
        RectifyDetailActivity detail = started(RectifyDetailActivity.class);
        until(() -> shown(detail, "1号主变顶部作业未系安全带") != null);

        IllegalExposureActivity exposure = fromPlatform(main, "违章曝光", IllegalExposureActivity.class);
        until(() -> shown(exposure, "35kV津南线12号杆绝缘子更换") != null);
        tap(shown(exposure, "35kV津南线12号杆绝缘子更换"));
        IllegalExposureDetailActivity record = started(IllegalExposureDetailActivity.class);
        until(() -> shown(record, "作业区域围栏存在缺口") != null);
    }

    @Test
    public void outlinePickerListsTheOutlinesOfThePlansCatalogAndReturnsThePick() {
        MainActivity main = login("admin", "Admin@2024");
        IllegalAddActivity add = reportFromCheckRecord(main);
        add.viewModel.lastClickTime = 0;
        click(add, R.id.tv_outline);
        PlanOutlineSelectActivity outlines = started(PlanOutlineSelectActivity.class);
        until(() -> shown(outlines, "高处作业") != null && shown(outlines, "停电作业") != null);
        // The outlines must load without the service-error toast.
        assertNotEquals("请检查系统服务是否正常", ShadowToast.getTextOfLatestToast());
        tap(shown(outlines, "停电作业"));
        // Tapping finishes the picker at once and hands outlineId po2 and its name back to the
        // form.
        assertTrue(outlines.isFinishing());
        assertEquals("po2", add.viewModel.outlineId);
        assertEquals("停电作业", add.viewModel.riskFactor.get());
    }

    @Test
    public void violationDetailListsThePunishedUnits() {
        MainActivity main = login("admin", "Admin@2024");
        IllegalActivity list = fromPlatform(main, "违章告知", IllegalActivity.class);
        until(() -> shown(list, "作业人员高处作业未系安全带") != null);
        tap(shown(list, "作业人员高处作业未系安全带"));
        IllegalDetailActivity detail = started(IllegalDetailActivity.class);
        until(() -> shown(detail, "1号主变顶部作业人员未系安全带") != null);
        click(detail, R.id.rl_dept);
        IllegalDeptActivity depts = started(IllegalDeptActivity.class);
        until(() -> shown(depts, "天津送变电工程有限公司") != null);
        // The unit list holds units only, so the offender's name must not appear there.
        assertNull(shown(depts, "王五"));
    }

    @Test
    public void violationDetailOpensItsLinkedDutyAndCheckLists() {
        MainActivity main = login("admin", "Admin@2024");
        IllegalActivity list = fromPlatform(main, "违章告知", IllegalActivity.class);
        until(() -> shown(list, "现场安全围栏设置不规范") != null);
        tap(shown(list, "现场安全围栏设置不规范"));
        IllegalDetailActivity detail = started(IllegalDetailActivity.class);
        until(() -> detail.viewModel.isLoading.get() && detail.viewModel.isEditing.get());
        click(detail, R.id.rl_duty_list);
        // Clicking the duty list opens a CheckListActivity listing the duty items.
        CheckListActivity duties = started(CheckListActivity.class);
        until(() -> shown(duties, "安全围栏检查") != null);
        // the duty screen is not destroyed here and keeps its list; a check list is shown before a duty list
        click(detail, R.id.rl_check_list);
        CheckListActivity checks = started(CheckListActivity.class);
        until(() -> shown(checks, "停电作业") != null);
        // The second CheckListActivity is the check list, known by its title 稽查清单.
        assertEquals("稽查清单", checks.viewModel.title.get());
    }

    @Test
    public void rectificationAuditIsSavedWithTheDecision() {
        login("admin", "Admin@2024");
        // nothing in the app starts this screen
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), IllegalReformAuditingActivity.class).putExtra("id", "cr4");
        // The screen is built from an Intent naming change record cr4.
        IllegalReformAuditingActivity audit = Robolectric.buildActivity(IllegalReformAuditingActivity.class, intent).setup().get();
        // rb_no records a refusal, which saves _status 0.
        click(audit, R.id.rb_no);
        click(audit, R.id.save);
        until(audit::isFinishing);
        JsonObject cr4 = rec("changeRecord", "cr4");
        assertEquals(0, cr4.get("_status").getAsInt());
        // The audit also stores the auditor's id, u1, and an audit date.
        assertEquals("u1", cr4.get("auditerId").getAsString());
        assertTrue(cr4.has("auditeDate"));
    }

    @Test
    public void workManagerFillsARectificationWithAPhotoSubmitsItForAuditAndAppeals() throws Exception {
        // This test logs in as another user, who files the rectification from the exposure tabs.
        MainActivity main = login("wangwu", "Wangwu@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_12);
        IllegalsExposureActivity tabs = started(IllegalsExposureActivity.class);
        until(() -> shown(tabs, "配电室开关柜更换及电缆敷设") != null);
        tap(row(tabs, "配电室开关柜更换及电缆敷设"));
        IllegalExposureDetailActivity detail = started(IllegalExposureDetailActivity.class);
        // The detail offers 整改填报 once it has loaded.
        until(() -> shown(detail, "整改填报") != null);
        tap(detail, "整改填报");
        ChangeRecordAuditActivity fill = started(ChangeRecordAuditActivity.class);
        click(fill, R.id.btn_add);
        // An empty description is refused before any photo is taken.
        assertEquals("整改描述不能为空", ShadowToast.getTextOfLatestToast());
        takePhoto(fill, grid(fill.binding.getRoot()));
        fill.viewModel.lastClickTime = 0;
        type(fill.binding.getRoot(), fill.viewModel.reason, "已加装临时遮栏");
        click(fill, R.id.btn_add);
        until(fill::isFinishing);
        // The text and photo go to the first question of cr3, whose attachment equals the url of
        // its first attribute record.
        JsonObject cq3 = rec("changeRecord", "cr3").getAsJsonArray("questions").get(0).getAsJsonObject();
        assertEquals("已加装临时遮栏", cq3.get("content").getAsString());
        assertEquals(cq3.get("attachment").getAsString(), cq3.getAsJsonArray("changeRecordAttrs").get(0).getAsJsonObject().get("url").getAsString());
        // The open detail refreshes to show the one photo.
        until(() -> grid(detail.binding.getRoot()).getAdapter().getItemCount() == 1);

        // 整改: the rectification goes to the chosen auditor; a second one waits for that audit
        tapInRow(tabs, "配电室开关柜更换及电缆敷设", "整改");
        ChangeRecordAuditActivity submit = started(ChangeRecordAuditActivity.class);
        click(submit, R.id.tv_person);
        pickUser("王五");
        submit.viewModel.lastClickTime = 0;
        click(submit, R.id.btn_add);
        until(submit::isFinishing);
        // Submitting sets _status 1 and opens a task for u4, after which the row shows 审核 and a
        // second 整改 is refused with a toast.
        assertEquals(1, rec("changeRecord", "cr3").get("_status").getAsInt());
        assertEquals("u4", openTask("changeRecordTask", "changeRecordId", "cr3").get("assignee").getAsString());
        until(() -> withText(row(tabs, "配电室开关柜更换及电缆敷设"), "审核") != null);
        tapInRow(tabs, "配电室开关柜更换及电缆敷设", "整改");
        assertEquals("存在正在审核的整改", ShadowToast.getTextOfLatestToast());

        // 申诉
        tapInRow(tabs, "配电室开关柜更换及电缆敷设", "申诉");
        ChangeRecordAuditActivity appeal = started(ChangeRecordAuditActivity.class);
        type(appeal.binding.getRoot(), appeal.viewModel.reason, "遮栏已按要求设置，申请复核");
        click(appeal, R.id.btn_add);
        until(appeal::isFinishing);
        JsonObject cr3 = rec("changeRecord", "cr3");
        // An appeal sets appeal to 1 and keeps the text as appealConnect.
        assertEquals(1, cr3.get("appeal").getAsInt());
        assertEquals("遮栏已按要求设置，申请复核", cr3.get("appealConnect").getAsString());
    }

    @Test
    public void exposureRecordsTabOpensARecordsDetail() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_12);
        IllegalsExposureActivity tabs = started(IllegalsExposureActivity.class);
        // The records tab is found as the IllegalExposureRecordFragment among the fragments, and
        // text is looked up only inside its view, so a match in another tab cannot count.
        View records = tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.fendalio.gkpttj.fragment.IllegalExposureRecordFragment).findFirst().get().getView();
        until(() -> withText(records, "35kV津南线12号杆绝缘子更换") != null);
        tap(withText(records, "35kV津南线12号杆绝缘子更换"));
        IllegalExposureDetailActivity detail = started(IllegalExposureDetailActivity.class);
        until(() -> shown(detail, "作业区域围栏存在缺口") != null);
    }
}
