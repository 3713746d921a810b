/*
 * Tests the query menu's people and department screens and the tool application form with its list
 * and check step, against the shared backend. Lists are filled by searches whose results are
 * waited for, and rows are opened by their index in the adapter, found with indexOf when their
 * order is not fixed. Several helpers come from WeekMonthProjectsTest, and PickersTest.Events
 * records what a picker sends back.
 */
package com.fendalio.gkpttj;

import static com.fendalio.gkpttj.WeekMonthProjectsTest.checkRow;
import static com.fendalio.gkpttj.WeekMonthProjectsTest.indexOf;
import static com.fendalio.gkpttj.WeekMonthProjectsTest.open;
import static com.fendalio.gkpttj.WeekMonthProjectsTest.queryMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.DeptDetailActivity;
import com.fendalio.gkpttj.activity.DeptDetailAdapterActivity;
import com.fendalio.gkpttj.activity.DeptListActivity;
import com.fendalio.gkpttj.activity.DictionarySelectActivity;
import com.fendalio.gkpttj.activity.PeopleDetailActivity;
import com.fendalio.gkpttj.activity.PeopleDetailAdapterActivity;
import com.fendalio.gkpttj.activity.PeopleListActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.activity.ToolsApplyActivity;
import com.fendalio.gkpttj.activity.ToolsApplyAddActivity;
import com.fendalio.gkpttj.activity.ToolsApplyAuditActivity;
import com.fendalio.gkpttj.activity.ToolsStorageRoomSelectActivity;
import com.fendalio.gkpttj.activity.ToolsTypeSelectActivity;
import com.fendalio.gkpttj.entity.Project;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.adapter.ProjectAdapter;

/** People and outsourced teams with their records (信息查询 menu), and tool applications with their check. */
@Config(qualifiers = "w400dp-h8000dp")
public class PeopleDeptToolsTest extends AppTestBase {

    /** Opens one of the person's record lists from the detail and returns what it shows. */
    static PeopleDetailAdapterActivity records(PeopleDetailActivity person, int row, String shows) {
        // row is a view id on the person's detail screen; each list is counted as open once the
        // given text appears on it.
        click(person, row);
        PeopleDetailAdapterActivity records = started(PeopleDetailAdapterActivity.class);
        until(() -> withText(records.binding.getRoot(), shows) != null);
        return records;
    }

    @Test
    public void peopleSearchDetailAndRecords() {
        PeopleListActivity people = open(queryMenu(), "人员信息", PeopleListActivity.class);
        // Four people before the search, one after searching for 王五.
        until(() -> people.viewModel.adapter.getUsers().size() == 4);
        type(people.binding.getRoot(), people.viewModel.keyword, "王五");
        click(people, R.id.tv_search);
        until(() -> people.viewModel.adapter.getUsers().size() == 1);
        tapRow(people.binding.getRoot(), people.viewModel.adapter, 0);
        PeopleDetailActivity person = started(PeopleDetailActivity.class);
        until(() -> person.viewModel.user.get() != null);
        assertNotNull(withText(person.binding.getRoot(), "送电施工一队"));

        records(person, R.id.rl_certificate, "高压电工作业证");
        records(person, R.id.rl_examing, "2024年安规考试");
        records(person, R.id.rl_education, "反违章专题培训");
        records(person, R.id.rl_user_appraise, "73.4");
        records(person, R.id.rl_illegal, "现场稽查");
        // a second project of 王五's of my own: the project search narrows his projects by name, to none for a name he has not
        give("project", "{\"id\":\"pjW\",\"name\":\"武清配网改造工程\",\"projectParticipants\":{\"id\":\"u4\",\"name\":\"王五\"}}");
        PeopleDetailAdapterActivity projects = records(person, R.id.rl_project, "天津南开220kV输变电工程");
        assertEquals(List.of("武清配网改造工程"), projectsNamed(projects, "武清"));
        assertEquals(List.of(), projectsNamed(projects, "北郊"));
    }

    /** The names of the projects that the project search by the name lists. */
    static List<String> projectsNamed(PeopleDetailAdapterActivity records, String name) {
        // The adapter is kept so that the wait below ends only when the search has set a different
        // adapter object; a search that updated the old adapter in place would never end the wait.
        RecyclerView.Adapter<?> before = records.viewModel.recyclerView.getAdapter();
        type(records.binding.getRoot(), records.viewModel.projectName, name);
        click(records, R.id.tv_search);
        until(() -> records.viewModel.recyclerView.getAdapter() != before);
        // The cast assumes the search leaves a ProjectAdapter on the list.
        return ((ProjectAdapter) records.viewModel.recyclerView.getAdapter()).projects.stream().map(Project::getName).toList();
    }

    @Test
    public void outsourcedTeamDetailAndRecords() {
        PlatformActivity menu = queryMenu();
        DeptListActivity main = open(menu, "主业单位", DeptListActivity.class);
        // Seven main units and two outsourced teams come from the seeded data; the team is found
        // by its id c2, since its position is not fixed.
        until(() -> main.viewModel.adapter.getDepts().size() == 7);
        DeptListActivity teams = open(menu, "外包队伍", DeptListActivity.class);
        until(() -> teams.viewModel.adapter.getDepts().size() == 2);
        tapRow(teams.binding.getRoot(), teams.viewModel.adapter,
                indexOf(teams.viewModel.adapter.getDepts(), d -> d.getId().equals("c2")));
        DeptDetailActivity team = started(DeptDetailActivity.class);
        until(() -> team.viewModel.deptInfo.get() != null);
        assertNotNull(withText(team.binding.getRoot(), "91120000MA05XXXX1A"));

        // All three record lists are opened from the same team detail screen, one after another.
        click(team, R.id.rl_credentials);
        DeptDetailAdapterActivity credentials = started(DeptDetailAdapterActivity.class);
        until(() -> withText(credentials.binding.getRoot(), "承装（修、试）电力设施许可证") != null);
        click(team, R.id.rl_violation);
        DeptDetailAdapterActivity illegals = started(DeptDetailAdapterActivity.class);
        until(() -> withText(illegals.binding.getRoot(), "作业人员高处作业未系安全带") != null);
        click(team, R.id.rl_project_list);
        DeptDetailAdapterActivity projects = started(DeptDetailAdapterActivity.class);
        // The adapter is checked for null first, because it may not be set when the wait starts.
        until(() -> projects.binding.recyclerView.getAdapter() != null && projects.binding.recyclerView.getAdapter().getItemCount() == 2);
    }

    /** On the form, picks the first tool type of its picker, once it shows that many. */
    static void pickType(ToolsApplyAddActivity form, int shown) {
        click(form, R.id.tv_type_s);
        ToolsTypeSelectActivity types = started(ToolsTypeSelectActivity.class);
        // shown is how many types the picker must list before row 0 is tapped: 1 while the kind q1
        // is chosen and 2 once the form has been cleared, as the test below uses it.
        until(() -> types.viewModel.toolsList.getItems().size() == shown);
        tapRow(types.binding.getRoot(), types.viewModel.toolsList, 0);
    }

    /** The form's pickers fill it, the save reaches the backend pending, and the check in the list decides it. */
    @Test
    public void toolsApplicationSavedAndChecked() {
        login("admin", "Admin@2024");
        // The form is built directly after the login rather than reached through a menu.
        ToolsApplyAddActivity form = Robolectric.buildActivity(ToolsApplyAddActivity.class).setup().get();
        click(form, R.id.tv_type_b);
        DictionarySelectActivity kinds = started(DictionarySelectActivity.class);
        until(() -> kinds.viewModel.dictionaryList.getItems().size() == 2);
        // Row 0 of the two kinds is checked, then tv_more confirms it; the form's typeDictionary
        // becomes q1.
        checkRow(kinds.binding.getRoot(), kinds.viewModel.dictionaryList, 0);
        click(kinds, R.id.tv_more);
        assertEquals("q1", form.viewModel.typeDictionary.get().getId());

        pickType(form, 1);
        assertEquals("tt1", form.viewModel.toolType.get().getId());

        click(form, R.id.tv_need_date);
        DateSelectActivity date = started(DateSelectActivity.class);
        click(date, R.id.tv_more);
        // The date screen's confirm fills needDate without a day being picked.
        assertNotNull(form.viewModel.apply.get().getNeedDate());

        // no quantity: the form says so and saves nothing
        int before = backend.store().table("toolsApply").size();
        // Without a quantity the refusal is asserted right after the click, and the table keeps
        // its size.
        click(form, R.id.btn_add);
        assertEquals("请填写数量", ShadowToast.getTextOfLatestToast());
        type(form.binding.getRoot(), form.viewModel.quantity, "3");
        click(form, R.id.btn_add);
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, backend.store().table("toolsApply").size());
        // Row 0 is taken as the new application: toolType tt1, _number 3.0 and checkStatus "2"
        // until it is checked.
        JsonObject saved = backend.store().table("toolsApply").get(0);
        assertEquals("tt1", saved.get("toolType").getAsString());
        assertEquals(3.0, saved.get("_number").getAsDouble(), 0);
        assertEquals("2", saved.get("checkStatus").getAsString());
        // a second application on the cleared form (no kind chosen: every type is offered)
        pickType(form, 2);
        type(form.binding.getRoot(), form.viewModel.quantity, "5");
        click(form, R.id.btn_add);
        until(() -> backend.store().table("toolsApply").size() == before + 2);
        // Again row 0 is the newer application, with _number 5.0, so the two saves are told apart
        // by their quantity.
        assertEquals(5.0, backend.store().table("toolsApply").get(0).get("_number").getAsDouble(), 0);

        click(form, R.id.tv_more);
        ToolsApplyActivity applies = started(ToolsApplyActivity.class);
        // The list is expected to hold every application, those already in the table plus the two
        // just saved.
        until(() -> applies.viewModel.adapter.getItems().size() == before + 2);
        String id = saved.get("id").getAsString();
        tapRow(applies.binding.getRoot(), applies.viewModel.adapter, indexOf(applies.viewModel.adapter.getItems(), a -> a.getId().equals(id)));
        ToolsApplyAuditActivity check = started(ToolsApplyAuditActivity.class);
        click(check, R.id.rb_no);
        type(check.binding.getRoot(), check.viewModel.option, "库存不足");
        click(check, R.id.btn_add);
        // After the refusal with rb_no, the first application's checkStatus goes from "2" to "1",
        // and the reason typed is stored in _option.
        until(() -> "1".equals(backend.store().byId("toolsApply", id).get("checkStatus").getAsString()));
        assertEquals("库存不足", backend.store().byId("toolsApply", id).get("_option").getAsString());
    }

    /** Without a tool type the form says so and sends nothing. */
    @Test
    public void toolsApplicationWithoutTypeIsRefused() {
        login("admin", "Admin@2024");
        int before = backend.store().table("toolsApply").size();
        ToolsApplyAddActivity form = Robolectric.buildActivity(ToolsApplyAddActivity.class).setup().get();
        type(form.binding.getRoot(), form.viewModel.quantity, "2");
        click(form, R.id.btn_add);
        assertEquals("请选择工器具类型", ShadowToast.getTextOfLatestToast());
        // The looper is run before the count is read, so that any request queued by the click
        // would already have added its row.
        idle();
        assertEquals(before, backend.store().table("toolsApply").size());
        assertNull(form.viewModel.apply.get().getToolType());
    }

    /** The storage room picker (nothing starts it) searches by name and returns the room. */
    @Test
    public void storageRoomPickerSearchesAndReturns() {
        login("admin", "Admin@2024");
        // The Events recorder is created before the picker is built.
        PickersTest.Events events = new PickersTest.Events();
        ToolsStorageRoomSelectActivity rooms = Robolectric.buildActivity(ToolsStorageRoomSelectActivity.class).setup().get();
        until(() -> rooms.viewModel.roomAdapter.items.size() == 1);
        type(rooms.binding.getRoot(), rooms.viewModel.keyword, "仓库");
        click(rooms, R.id.tv_search);
        // The wait is on the loading flag rather than the list size: the list already held one
        // room, so the search counts as finished only when the flag clears, and then it lists
        // none.
        until(() -> !rooms.viewModel.searchLoading.get());
        assertEquals(0, rooms.viewModel.roomAdapter.items.size());
        type(rooms.binding.getRoot(), rooms.viewModel.keyword, "工器具室");
        click(rooms, R.id.tv_search);
        until(() -> rooms.viewModel.roomAdapter.items.size() == 1);
        tapRow(rooms.binding.getRoot(), rooms.viewModel.roomAdapter, 0);
        // The tapped room arrives as the body of the TOOLSSTORAGEROOMSELECTSIGNAL event, with id
        // sr1.
        assertEquals("sr1", ((com.fendalio.gkpttj.entity.ToolsStorageRoom) events.body("TOOLSSTORAGEROOMSELECTSIGNAL")).getId());
        events.close();
    }
}
