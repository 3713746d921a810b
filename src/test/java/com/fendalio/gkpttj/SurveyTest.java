/*
 * These tests drive the work-preparation screens (作业准备) under Robolectric and check two things:
 * what the screens list, and what the backend store holds after each save, link or unlink. Static
 * helpers hold the navigation steps: prepare logs in and reaches PlanPrepareActivity, tab and
 * indexOf locate fragments and rows, takePhoto replays a picker result, risks and riskBox drive
 * the risk-factor picker, surveyOfPlanDay walks from a plan day to its survey detail, and confirm
 * accepts a dialog. Store edits are made before the screens that read them are opened, and several
 * reads or edits hold the store's monitor.
 */
package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlanDayListActivity;
import com.fendalio.gkpttj.activity.PlanForSurveyActivity;
import com.fendalio.gkpttj.activity.PlanListActivity;
import com.fendalio.gkpttj.activity.PlanPlatformActivity;
import com.fendalio.gkpttj.activity.PlanPrepareActivity;
import com.fendalio.gkpttj.activity.PlanSurveyActivity;
import com.fendalio.gkpttj.activity.PlanSurveyDetailActivity;
import com.fendalio.gkpttj.activity.PlanSurveyListActivity;
import com.fendalio.gkpttj.activity.PlanSurveyPlanActivity;
import com.fendalio.gkpttj.activity.PlanSurveyRiskFactorActivity;
import com.fendalio.gkpttj.activity.PlanWeeklyForSurveyActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.activity.TreeSelectActivity;
import com.fendalio.gkpttj.activity.PlanSurveyNewActivity;
import com.fendalio.gkpttj.fragment.ElnoRelForSurveyFragment;
import com.fendalio.gkpttj.fragment.PlanForSurveyFragment;
import com.fendalio.gkpttj.fragment.PlanSurveyListFragment;
import com.fendalio.gkpttj.yhk.activity.CancleLinkActivity;
import com.fendalio.gkpttj.yhk.activity.DayLinkPlanActivity;
import com.fendalio.gkpttj.yhk.fragment.CancleLinkDayFragment;
import com.fendalio.gkpttj.yhk.fragment.CancleLinkWeekFragment;
import com.fendalio.gkpttj.activity.ElnoRelListActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Function;

import app.adapter.PhotoPickerAdapter;
import app.binding.SurveyDetailBinding2;
import app.viewmodel.SurveyEditViewModel2;
import me.iwf.photopicker.PhotoPickerActivity;

/** Work preparation (作业准备): site surveys and the plans linked to them. */
public class SurveyTest extends AppTestBase {

    /**
     * Searches only the activity's own support fragment manager, not child managers, and returns
     * the first fragment of the requested class. The tab must already be attached when this is
     * called; otherwise an AssertionError names the missing class.
     */
    static <T extends Fragment> T tab(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * Logs in as admin, then taps the bottom-nav item and the rl_2 tile in turn. Several tests
     * start from the PlanPrepareActivity this returns, so they all see the admin's surveys and
     * plans.
     */
    static PlanPrepareActivity prepare() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_2);
        return started(PlanPrepareActivity.class);
    }

    /** Taps the add tile of a photo grid, then 拍照: the picker stand-in's camera returns one new JPEG. */
    static void takePhoto(Activity a, RecyclerView grid, PhotoPickerAdapter adapter) {
        // The add tile is taken to be the adapter's last position. For example, with one photo
        // already in the grid, getItemCount() is 2 and position 1 is tapped.
        row(grid, adapter, adapter.getItemCount() - 1).performClick();
        adapter.pickerPopup.getContentView().findViewById(R.id.takePhotoBtn).performClick();
        // The take-photo button starts the picker for a result. The request intent is taken from
        // the shadow so it can be replayed into a real PhotoPickerActivity below.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Only create() is driven. Whatever result code and intent the picker has set by then are
        // what gets handed back.
        org.robolectric.android.controller.ActivityController<PhotoPickerActivity> picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).create();
        // Passing the same request intent lets the shadow match it to the pending request, so the
        // calling activity's result handler receives the picker's result as if the camera had
        // returned.
        shadowOf(a).receiveResult(pick, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        picker.destroy();
        // Lets work queued by the result run before returning, so a caller can count the grid's
        // photoPaths straight away.
        idle();
    }

    /**
     * Linear scan that returns the first match, or -1. Because it calls want.equals, items whose
     * id is null never match. For example, ids [sv2, sv3] with want "sv3" give 1.
     */
    static <T> int indexOf(List<T> items, Function<T, String> id, String want) {
        for (int i = 0; i < items.size(); i++) if (want.equals(id.apply(items.get(i)))) return i;
        return -1;
    }

    /**
     * Returns null only when the record lacks the field. An empty string is a distinct result, and
     * the unlink checks rely on it: after unlinking, elnoRel reads "" rather than null.
     */
    static String field(String id, String field) {
        JsonObject s = rec("survey", id);
        return s.has(field) ? s.get(field).getAsString() : null;
    }

    /** On the survey form, opens the risk-factor picker and waits for its groups. */
    static PlanSurveyRiskFactorActivity risks(PlanSurveyActivity form) {
        form.viewModel.lastClickTime = 0; // the form drops taps closer than one second
        click(form, R.id.tv_risk_factor);
        PlanSurveyRiskFactorActivity risks = started(PlanSurveyRiskFactorActivity.class);
        // The picker fills its adapter after it starts, so the groups are not there at once.
        until(() -> !risks.viewModel.adapter.get().items.isEmpty());
        return risks;
    }

    /** On the risk-factor picker, opens the group and returns the check box of the entry. */
    static CheckBox riskBox(PlanSurveyRiskFactorActivity risks, String group, String id) {
        // The list mixes group entries, matched here by their String value, with Dictionary
        // entries. The same list object is read again after the tap, so entries added by expanding
        // the group are found.
        List<Object> items = risks.viewModel.adapter.get().items;
        View content = risks.findViewById(android.R.id.content);
        tapRow(content, null, items.indexOf(group));
        // Items that are not Dictionary entries map to a null id and are skipped. The check box is
        // found inside the entry's row view.
        return find(row(content, null, indexOf(items, o -> o instanceof Dictionary ? ((Dictionary) o).getId() : null, id)), CheckBox.class);
    }

    /** On 现场稽查's plan list, the plan day's 现场勘察 tile: the survey detail of its week plan. */
    static PlanSurveyDetailActivity surveyOfPlanDay(PlanListActivity plans, String planDayId) {
        // Waits for the plan day to be loaded, then taps the row at its current index. The index
        // is looked up again rather than reused, since it is only known once the wait ends.
        until(() -> indexOf(plans.viewModel.adapter.getPlanDays(), PlanDay::getId, planDayId) >= 0);
        tapRow(plans.findViewById(android.R.id.content), null, indexOf(plans.viewModel.adapter.getPlanDays(), PlanDay::getId, planDayId));
        PlanPlatformActivity platform = started(PlanPlatformActivity.class);
        // The platform tiles are tapped only after the plan day has loaded. The 现场勘察 tile is then
        // found by its text, not by a fixed position.
        until(() -> platform.viewModel.planDay.get() != null);
        tapRow(platform.findViewById(android.R.id.content), null, indexOf(platform.viewModel.platformAdapter.get().items, PlatformData::getText, "现场勘察"));
        return started(PlanSurveyDetailActivity.class);
    }

    static void confirm() {
        // Takes the most recently shown AlertDialog and presses its positive button. The idle that
        // follows lets the request that the button triggers run before the caller polls the store.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void surveyListShowsTheUsersSurveysAndSearchesByAddress() {
        PlanPrepareActivity prepare = prepare();
        PlanSurveyListFragment list = tab(prepare, PlanSurveyListFragment.class);
        List<Survey> surveys = list.viewModel.adapter.getSurveys();
        // Waits until the first load has listed sv2.
        until(() -> indexOf(surveys, Survey::getId, "sv2") >= 0);
        // sv1 belongs to another user, so the user's list must not contain it.
        assertEquals(-1, indexOf(surveys, Survey::getId, "sv1"));
        type(list.getView(), list.viewModel.keyword, "咸水沽");
        list.getView().findViewById(R.id.tv_search).performClick();
        until(() -> indexOf(surveys, Survey::getId, "sv2") >= 0);
        // After the keyword search, every listed survey's address contains the keyword.
        assertTrue(surveys.stream().allMatch(s -> s.getAddress().contains("咸水沽")));
        // sv1 lies on 鞍山西道 but is 王五's: the search finds nothing of the user's
        type(list.getView(), list.viewModel.keyword, "鞍山西道");
        list.getView().findViewById(R.id.tv_search).performClick();
        // An empty list cannot be told apart from one that has not loaded yet. The test therefore
        // waits for the refresh to end before asserting that nothing is listed.
        until(() -> !list.viewModel.refreshing.get());
        assertTrue(surveys.isEmpty());
    }

    @Test
    public void newSurveyOfAWeekPlanWithLocationAndPhotoIsSavedAndListed() {
        // Set before any screen starts. The saved survey is later found by the 津沽路 part of this
        // address.
        System.setProperty("amap.location.address", "天津市津南区咸水沽镇津沽路");
        PlanPrepareActivity prepare = prepare();
        PlanForSurveyFragment weeks = tab(prepare, PlanForSurveyFragment.class);
        until(() -> !weeks.viewModel.adapter.getItems().isEmpty());
        // w2 is the first week-plan row. The Button inside that row opens the new-survey form for
        // it.
        assertEquals("w2", weeks.viewModel.adapter.getItems().get(0).getId());
        find(row(weeks.getView(), null, 0), android.widget.Button.class).performClick();
        PlanSurveyNewActivity add = started(PlanSurveyNewActivity.class);
        // The location text starts out as the locating hint. It is ready once it differs from the
        // hint.
        until(() -> !add.viewModel.locatingHint.equals(add.viewModel.locationText.get()));
        takePhoto(add, add.findViewById(R.id.surveyRecordRecylerview), add.viewModel.surveyRecordList.get());
        // One capture adds exactly one path to the record grid.
        assertEquals(1, add.viewModel.surveyRecordList.get().photoPaths.size());
        takePhoto(add, add.findViewById(R.id.gzpRecylerview), add.viewModel.gzpList.get()); // a work-permit (工作票) photo too
        click(add, R.id.save);
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store is filtered while holding its monitor. The new record is found by address text
        // anywhere in its JSON, and there must be exactly one.
        synchronized (backend.store()) {
            List<JsonObject> saved = backend.store().table("survey").stream().filter(s -> s.toString().contains("津沽路")).toList();
            assertEquals(1, saved.size());
            // The saved survey links to w2, and both photo fields hold uploaded paths under
            // upload/.
            assertEquals("w2", saved.get(0).get("elnoRel").getAsString());
            assertTrue(saved.get(0).get("jlUrl").getAsString().startsWith("upload/"));
            assertTrue(saved.get(0).has("gzpUrl") && saved.get(0).get("gzpUrl").getAsString().startsWith("upload/"));
        }
        // Saving also flags the week-plan row as surveyed, and the list tab later shows the new
        // survey.
        assertTrue(weeks.viewModel.adapter.getItems().get(0).isSurvery());
        PlanSurveyListFragment list = tab(prepare, PlanSurveyListFragment.class);
        until(() -> list.viewModel.adapter.getSurveys().stream().anyMatch(s -> s.getAddress().contains("津沽路")));
    }

    @Test
    public void surveyWithoutRecordPhotoIsRefused() {
        PlanPrepareActivity prepare = prepare();
        click(prepare, R.id.tv_add);
        PlanSurveyNewActivity add = started(PlanSurveyNewActivity.class);
        until(() -> !add.viewModel.locatingHint.equals(add.viewModel.locationText.get()));
        // The record count is taken before saving, so the check below shows that nothing was
        // written.
        int before = backend.store().table("survey").size();
        click(add, R.id.save);
        // The toast is read right after the click, before idling, which shows that the
        // record-photo check refuses the save at once.
        assertEquals("勘察记录图片不能为空！", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(before, backend.store().table("survey").size());
        // The form stays open after the refusal.
        assertTrue(!add.isFinishing());
    }

    @Test
    public void surveyFormChecksRequiredFieldsPicksRiskFactorsAndSaves() {
        login("admin", "Admin@2024");
        // 作业准备 (PlatformActivity type 2): nothing in the app starts this menu, so it is opened directly
        PlatformActivity menu = platform(2);
        tap(menu, "现场勘察");
        PlanSurveyActivity form = started(PlanSurveyActivity.class);
        assertNotNull(shown(form, "国网天津市电力公司")); // the user's company is the default unit
        int before = backend.store().table("survey").size();
        click(form, R.id.save);
        // Any required-field message passes this check, since only its 必填 ending is compared.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("必填"));
        assertEquals(before, backend.store().table("survey").size());

        PlanSurveyRiskFactorActivity risks = risks(form);
        // Ticking s11 in its group and confirming with tv_more sets both the shown text and the
        // stored id list.
        riskBox(risks, "安全工器具", "s11").setChecked(true);
        click(risks, R.id.tv_more);
        assertEquals("绝缘工器具试验超期", form.viewModel.riskFactorText.get());
        assertEquals("s11", form.viewModel.surveyData.get().getRiskDictionary());
        // reopened, the picker shows the earlier tick, and a new tick is added to it
        PlanSurveyRiskFactorActivity again = risks(form);
        assertTrue(riskBox(again, "安全工器具", "s11").isChecked());
        riskBox(again, "施工机具", "s21").setChecked(true);
        click(again, R.id.tv_more);
        // Texts and ids are joined with commas in the order they were ticked: s11 then s21, giving
        // "s11,s21" below.
        assertEquals("绝缘工器具试验超期,吊车作业临近带电体", form.viewModel.riskFactorText.get());

        // the unit, the surveyor, the place, the power-off range, the site condition and a record photo (the date is today's)
        form.viewModel.lastClickTime = 0;
        click(form, R.id.tv_dept);
        TreeSelectActivity companies = started(TreeSelectActivity.class);
        until(() -> companies.viewModel.treeHelper.getItems().size() > 0);
        // Checks the first company row. The saved surveyDept id c1 below is that row.
        WeekMonthProjectsTest.checkRow(companies.binding.getRoot(), companies.viewModel.treeHelper, 0);
        click(companies, R.id.tv_more);
        form.viewModel.lastClickTime = 0;
        click(form, R.id.tv_survey_user);
        // The user picked here is saved as u2.
        pickUser("张三");
        // the layout's binding is SurveyDetailBinding2, not the type the activity declares
        SurveyDetailBinding2 fields = (SurveyDetailBinding2) ((BaseActivity<?, ?>) form).binding;
        fields.addressInput.setText("天津市河西区友谊路");
        fields.deciveNameInput.setText("110kV友谊路站2号主变");
        fields.powOffRangInput.setText("2号主变及两侧开关");
        fields.workConditionInput.setText("需2号主变停电");
        // The record photo goes into the form's picGrid, which the save below requires.
        takePhoto(form, form.findViewById(R.id.recylerview), form.viewModel.picGrid.get());
        form.viewModel.lastClickTime = 0;
        click(form, R.id.save);
        // A successful save finishes the form. The record is then looked up by the address typed
        // above.
        until(form::isFinishing);
        JsonObject saved = ViolationsTest.find("survey", "address", "天津市河西区友谊路");
        assertEquals("c1", saved.getAsJsonObject("surveyDept").get("id").getAsString());
        assertEquals("u2", saved.getAsJsonObject("surveyUser").get("id").getAsString());
        assertEquals("2号主变及两侧开关", saved.get("powOffRang").getAsString());
        assertEquals("需2号主变停电", saved.get("workCondition").getAsString());
        assertEquals("s11,s21", saved.get("riskDictionary").getAsString());
        // The survey date is not typed in the form, yet the saved record must still carry one.
        assertTrue(saved.has("surveyDate"));
        assertTrue(saved.get("picUrl").getAsString().startsWith("upload/"));
    }

    @Test
    public void surveyOfADayPlansWeekPlanShowsItsFieldsAndReleasedPlans() {
        login("admin", "Admin@2024");
        // 现场稽查's plan list, started with the extras PlatformActivity gives it (no menu offers that entry)
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlanListActivity.class).putExtra("type", "现场稽查").putExtra("state", "2");
        // setup() takes the activity through resume, so its list starts loading at once.
        PlanListActivity plans = Robolectric.buildActivity(PlanListActivity.class, i).setup().get();
        // pd1 belongs to week plan w1, which survey sv1 is linked to; sv1 is given 2 photos and 1 三措 photo
        synchronized (backend.store()) {
            // The photo fields are comma-separated path lists. These values give 2 photos and 1 三措
            // photo, which the counts below expect.
            backend.store().byId("survey", "sv1").addProperty("picUrl", "upload/sv1a.jpg,upload/sv1b.jpg");
            backend.store().byId("survey", "sv1").addProperty("scUrl", "upload/sv1c.jpg");
        }
        PlanSurveyDetailActivity detail = surveyOfPlanDay(plans, "pd1");
        until(() -> detail.viewModel.survey.get() != null && "sv1".equals(detail.viewModel.survey.get().getId()));
        // The counts are picUrls, scUrls, dwUrls in that order; dwUrl is unset for sv1, so its
        // count is 0.
        assertEquals(List.of(2, 1, 0), List.of(detail.viewModel.picUrls.size(), detail.viewModel.scUrls.size(), detail.viewModel.dwUrls.size()));
        String shown = texts(detail.findViewById(android.R.id.content));
        // Each of sv1's stored field values must appear in the screen text, and the field name
        // labels any failure.
        for (String field : new String[]{"address", "content", "workCondition", "workEnvironment"})
            assertTrue(field, shown.contains(field("sv1", field)));
        assertTrue(shown.contains("王五"));

        click(detail, R.id.rl_plane_name);
        PlanSurveyPlanActivity released = started(PlanSurveyPlanActivity.class);
        // The released-plan picker lists only w1, the week plan sv1 is linked to.
        List<ElnoRel> weeks = released.viewModel.picker.getPlans();
        until(() -> !weeks.isEmpty());
        assertEquals(List.of("w1"), weeks.stream().map(ElnoRel::getId).toList());
        ((View) row(released.findViewById(android.R.id.content), null, 0).findViewById(R.id.tv_arrive).getParent()).performClick();
        confirm();
        // After unlinking, the picker list is empty and sv1's elnoRel is stored as an empty
        // string.
        until(() -> weeks.isEmpty() && "".equals(field("sv1", "elnoRel")));
        // the title's button opens the survey form on the shown survey
        click(detail, R.id.tv_more);
        assertEquals("sv1", started(PlanSurveyActivity.class).viewModel.surveyData.get().getId());
        SurveyEditViewModel2.editingSurvey = null; // as leaving the form does: a later form starts empty

        // a second survey, sv9 with a unit, a post, a key person and a czl photo, linked to pd2's week plan w3
        synchronized (backend.store()) {
            // pd2 is pointed at w3 before navigating, so its 现场勘察 tile leads to sv9, the survey
            // linked to w3.
            backend.store().byId("planDay", "pd2").addProperty("elnoRelId", "w3");
            backend.store().upsert("survey", new JsonParser().parse("{\"id\":\"sv9\",\"elnoRel\":\"w3\",\"dwUrl\":\"upload/sv9a.jpg\",\"zwUrl\":\"upload/sv9b.jpg\",\"gjrUrl\":\"upload/sv9c.jpg\",\"czlUrl\":\"upload/sv9d.jpg\"}").getAsJsonObject());
        }
        PlanSurveyDetailActivity other = surveyOfPlanDay(plans, "pd2");
        until(() -> other.viewModel.survey.get() != null && "sv9".equals(other.viewModel.survey.get().getId()));
        // The counts are picUrls, dwUrls, zwUrls, gjrUrls, czlUrls in that order; sv9 has no
        // picUrl, so the first count is 0.
        assertEquals(List.of(0, 1, 1, 1, 1), List.of(other.viewModel.picUrls.size(), other.viewModel.dwUrls.size(), other.viewModel.zwUrls.size(), other.viewModel.gjrUrls.size(), other.viewModel.czlUrls.size()));
    }

    @Test
    public void repairPlansToLinkAreTheReleasedPlansOfType3() {
        PlanPrepareActivity prepare = prepare();
        PlanSurveyListFragment list = tab(prepare, PlanSurveyListFragment.class);
        List<Survey> surveys = list.viewModel.adapter.getSurveys();
        until(() -> indexOf(surveys, Survey::getId, "sv2") >= 0);
        // The rl_timely tile of sv2's row opens the repair-plan list.
        row(list.getView(), null, indexOf(surveys, Survey::getId, "sv2")).findViewById(R.id.rl_timely).performClick();
        PlanDayListActivity repairs = started(PlanDayListActivity.class);
        // Waits for loading to end; only w4 then qualifies.
        until(() -> !repairs.viewModel.loading.get());
        assertEquals(List.of("w4"), repairs.viewModel.adapter.getItems().stream().map(ElnoRel::getId).toList());
    }

    @Test
    public void surveyRecordsMenuListsTheUsersSurveys() {
        login("admin", "Admin@2024");
        // 作业准备 (PlatformActivity type 2) is opened directly, as nothing in the app starts it
        tap(platform(2), "现场勘察记录");
        PlanSurveyListActivity records = started(PlanSurveyListActivity.class);
        List<Survey> surveys = records.viewModel.adapter.getSurveys();
        until(() -> indexOf(surveys, Survey::getId, "sv2") >= 0);
        // The records menu, like the list tab, leaves out sv1, which belongs to another user.
        assertEquals(-1, indexOf(surveys, Survey::getId, "sv1"));
    }

    @Test
    public void weekPlanForSurveyOpensTheSurveyFormAtItsPlace() {
        login("wangwu", "Wangwu@2024");
        // nothing in the app starts this list: it is started directly
        PlanWeeklyForSurveyActivity weeks = Robolectric.buildActivity(PlanWeeklyForSurveyActivity.class).setup().get();
        List<ElnoRel> rows = weeks.viewModel.weekAdapter.getItems();
        // needReload turning false marks the end of the first load, so the row list can be checked
        // after it.
        until(() -> !weeks.viewModel.needReload.get());
        assertEquals(List.of("w2"), rows.stream().map(ElnoRel::getId).toList());
        // the row's survey button (the layout inside its second panel) opens the form for the week plan
        ViewGroup item = (ViewGroup) row(weeks.findViewById(android.R.id.content), null, 0).findViewById(R.id.tv_arrive).getParent();
        ((ViewGroup) item.getChildAt(1)).getChildAt(0).performClick();
        PlanSurveyActivity form = started(PlanSurveyActivity.class);
        // The form receives the week plan's id as the elnoRelId extra and is prefilled with that
        // plan's address and device name.
        assertEquals("w2", form.getIntent().getStringExtra("elnoRelId"));
        assertEquals("天津市津南区咸水沽镇", form.viewModel.surveyData.get().getAddress());
        assertEquals("35kV津南线", form.viewModel.surveyData.get().getDeciveName());
        // The default unit follows the logged-in user's company, not admin's.
        assertNotNull(shown(form, "天津送变电工程有限公司")); // 王五's company is the default unit
    }

    @Test
    public void planForSurveyTabsListTheReleasedPlansOfTheirType() {
        login("admin", "Admin@2024");
        // nothing in the app starts these tabs: they are started directly
        PlanForSurveyActivity tabs = Robolectric.buildActivity(PlanForSurveyActivity.class).setup().get();
        ElnoRelForSurveyFragment[] pages = tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ElnoRelForSurveyFragment).toArray(ElnoRelForSurveyFragment[]::new);
        // Exactly two plan-type pages are attached.
        assertEquals(2, pages.length);
        // Both pages must finish refreshing before either list is checked.
        until(() -> !pages[0].viewModel.refreshing.get() && !pages[1].viewModel.refreshing.get());
        for (ElnoRelForSurveyFragment page : pages) {
            List<ElnoRel> rows = page.viewModel.weekList.getItems();
            // The page whose surveyId is "1" lists w2; the other page lists w5.
            assertEquals("1".equals(page.surveyId) ? List.of("w2") : List.of("w5"), rows.stream().map(ElnoRel::getId).toList());
        }
        // recreated, the tabs keep their type
        PlanForSurveyActivity turned = turned(tabs);
        // After recreation, the pages still carry planId "1" then "2", in that order.
        assertEquals(List.of("1", "2"), turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ElnoRelForSurveyFragment).map(f -> ((ElnoRelForSurveyFragment) f).viewModel.planId).toList());
    }

    @Test
    public void linkingAndUnlinkingPlansChangesTheSurvey() {
        PlanPrepareActivity prepare = prepare();
        PlanSurveyListFragment list = tab(prepare, PlanSurveyListFragment.class);
        List<Survey> surveys = list.viewModel.adapter.getSurveys();
        until(() -> indexOf(surveys, Survey::getId, "sv2") >= 0);
        // The same sv2 row view is reused for all three actions below.
        View sv2 = row(list.getView(), null, indexOf(surveys, Survey::getId, "sv2"));

        sv2.findViewById(R.id.rl_day_link).performClick();
        DayLinkPlanActivity days = started(DayLinkPlanActivity.class);
        List<ElnoRel> dayRows = days.viewModel.adapter.getItems();
        until(() -> indexOf(dayRows, ElnoRel::getId, "pd1") >= 0);
        ((CheckBox) row(days.findViewById(android.R.id.content), null, indexOf(dayRows, ElnoRel::getId, "pd1")).findViewById(R.id.cb_sysuser)).setChecked(true);
        // Confirming adds pd1 to the day plans already linked. The stored value becomes "pd2,pd1":
        // the existing pd2 stays first and the new link is appended.
        click(days, R.id.tv_more);
        until(() -> "pd2,pd1".equals(field("sv2", "planDay")));

        sv2.findViewById(R.id.rl_week).performClick();
        ElnoRelListActivity weeks = started(ElnoRelListActivity.class);
        List<ElnoRel> weekRows = weeks.viewModel.adapter.getItems();
        until(() -> indexOf(weekRows, ElnoRel::getId, "w2") >= 0);
        ((CheckBox) row(weeks.findViewById(android.R.id.content), null, indexOf(weekRows, ElnoRel::getId, "w2")).findViewById(R.id.cb_sysuser)).setChecked(true);
        click(weeks, R.id.tv_more);
        // The week link replaces elnoRel with the single checked plan, w2.
        until(() -> "w2".equals(field("sv2", "elnoRel")));

        sv2.findViewById(R.id.rl_cancel).performClick();
        CancleLinkActivity cancel = started(CancleLinkActivity.class);
        CancleLinkDayFragment linkedDays = tab(cancel, CancleLinkDayFragment.class);
        // Both linked day plans, pd2 and pd1, are listed before one is cancelled.
        until(() -> linkedDays.viewModel.adapter.getPlanDays().size() == 2);
        int pd2 = indexOf(linkedDays.viewModel.adapter.getPlanDays(), p -> p.getId(), "pd2");
        ((View) row(linkedDays.getView(), null, pd2).findViewById(R.id.tv_arrive).getParent()).performClick();
        confirm();
        // Only pd1 remains, both in the store and in the tab.
        until(() -> "pd1".equals(field("sv2", "planDay")) && linkedDays.viewModel.adapter.getPlanDays().size() == 1);

        CancleLinkWeekFragment linkedWeeks = tab(cancel, CancleLinkWeekFragment.class);
        // The week tab lists the single linked plan, w2.
        until(() -> linkedWeeks.viewModel.adapter.getPlans().size() == 1);
        ((View) row(linkedWeeks.getView(), null, 0).findViewById(R.id.tv_arrive).getParent()).performClick();
        confirm();
        // After this cancel, elnoRel is stored as an empty string, not removed.
        until(() -> "".equals(field("sv2", "elnoRel")));
    }
}
