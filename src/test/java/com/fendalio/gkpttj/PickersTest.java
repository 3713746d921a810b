/*
 * Starts each selection screen under Robolectric with the extras its callers pass, and checks the
 * value that screen posts on the default EventBus. Before each test a session is signed in and a
 * new Events listener is registered. After each test that listener is unregistered, so a test
 * reads only what its own pickers posted. Events keeps every EventMessage in arrival order, and
 * body fetches the newest one by its message type name. Each test waits on the picker's view model
 * for data before it checks or taps rows and then presses the confirm view tv_more.
 */
package com.fendalio.gkpttj;

import static com.fendalio.gkpttj.WeekMonthProjectsTest.checkRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TimePicker;

import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.activity.PeopleSelectMutiActivity;
import com.fendalio.gkpttj.activity.PersonnelListForCommitActivity;
import com.fendalio.gkpttj.activity.SysDeptSelectActivity;
import com.fendalio.gkpttj.activity.TreeSelectActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.gkpttj.yhk.activity.CheckPeopleActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Each picker started as its callers start it; the choice comes back on the event bus. */
@Config(qualifiers = "w400dp-h8000dp")
public class PickersTest extends AppTestBase {

    /** What the pickers post, as the screens that opened them receive it. */
    public static class Events {
        /**
         * Every message received since registration, oldest first; it is never cleared, so a test
         * that opens two pickers sees both posts here.
         */
        final List<EventMessage<?>> got = new ArrayList<>();

        /**
         * Registration happens at construction, so the listener gets only what is posted
         * afterwards. Because signIn builds it after login, anything posted while logging in never
         * lands in got.
         */
        Events() {
            EventBus.getDefault().register(this);
        }

        /**
         * No thread mode is given, so EventBus calls this on the posting thread
         * (ThreadMode.POSTING), and got is already filled when the click that posted returns.
         */
        @Subscribe
        public void on(EventMessage<?> m) {
            got.add(m);
        }

        /**
         * The search runs from the end so that the latest post of a type wins. In dateWithTime,
         * for example, two DATESELECT messages arrive and the second lookup gets the second
         * picker's date. The match is on the enum constant's name(), so the string must equal it
         * exactly. A missing post fails the test here rather than yielding a null body.
         */
        Object body(String type) {
            for (int i = got.size() - 1; i >= 0; i--) if (got.get(i).getMessage().name().equals(type)) return got.get(i).getBody();
            throw new AssertionError("no " + type + " posted");
        }

        /**
         * Without this the default bus would keep every test's listener registered, and each one
         * would go on collecting later tests' messages.
         */
        void close() {
            EventBus.getDefault().unregister(this);
        }
    }

    Events events;

    @Before
    public void signIn() {
        // Login runs before the listener exists, which keeps sign-in traffic out of got.
        login("admin", "Admin@2024");
        events = new Events();
    }

    @After
    public void stopListening() {
        events.close();
    }

    /**
     * An explicit intent bound to the Robolectric application, so that extras can be attached
     * before buildActivity.
     */
    static Intent intent(Class<?> picker) {
        return new Intent(RuntimeEnvironment.getApplication(), picker);
    }

    /** With showTime the chosen day carries the time: the one shown at start, or the one set. */
    @Test
    public void dateWithTime() {
        // showTime is on, but the time picker is left alone, so the posted date must carry the
        // time that was shown at start.
        DateSelectActivity untouched = Robolectric.buildActivity(DateSelectActivity.class, intent(DateSelectActivity.class).putExtra("showTime", true)).setup().get();
        // Read right after setup so that its hour and minute are those the untouched picker
        // displayed.
        Calendar now = Calendar.getInstance();
        click(untouched, R.id.tv_more);
        Calendar got = Calendar.getInstance();
        got.setTime((Date) events.body("DATESELECT"));
        assertEquals(now.get(Calendar.HOUR_OF_DAY), got.get(Calendar.HOUR_OF_DAY));
        assertEquals(now.get(Calendar.MINUTE), got.get(Calendar.MINUTE));

        DateSelectActivity set = Robolectric.buildActivity(DateSelectActivity.class, intent(DateSelectActivity.class).putExtra("showTime", true)).setup().get();
        TimePicker picker = find(set.binding.getRoot(), TimePicker.class);
        picker.setHour(14);
        picker.setMinute(30);
        // Lets queued main-looper work run before the confirm tap, so the confirm reads 14:30.
        idle();
        click(set, R.id.tv_more);
        // The same Calendar is reused. body returns the newest DATESELECT, which is this second
        // picker's date.
        got.setTime((Date) events.body("DATESELECT"));
        assertEquals(14, got.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, got.get(Calendar.MINUTE));
        // Confirming also finishes the picker.
        assertTrue(set.isFinishing());
    }

    /** The single person picker: a keyword narrows the company's people, a tap returns one. */
    @Test
    public void peopleSelectSearchesAndReturnsOne() {
        PeopleSelectActivity people = Robolectric.buildActivity(PeopleSelectActivity.class).setup().get();
        // Four is the full list before any keyword.
        until(() -> people.viewModel.adapter.getItems().size() == 4);
        // the list follows the keyword as it is typed (one change, one request)
        find(people.binding.getRoot(), android.widget.EditText.class).setText("李");
        // The check also waits for loading to be false, so the one row is the settled result of
        // the keyword request and not a list still being replaced.
        until(() -> people.viewModel.adapter.getItems().size() == 1 && !people.viewModel.loading.get());
        assertEquals("李", people.viewModel.keyword.get());
        tapRow(people.binding.getRoot(), people.viewModel.adapter, 0);
        assertEquals("u3", ((SysUser) events.body("SYSUSERSELECTSIGNAL")).getId());
    }

    /** As the plan-person change opens it for a new person in charge: only those of the user's department. */
    @Test
    public void peopleSelectByRole() {
        // The "type" extra, as the plan-person change passes it, narrows the list to the one user
        // of the signed-in user's department.
        PeopleSelectActivity people = Robolectric.buildActivity(PeopleSelectActivity.class, intent(PeopleSelectActivity.class).putExtra("type", "新负责人")).setup().get();
        until(() -> people.viewModel.adapter.getItems().size() == 1);
        tapRow(people.binding.getRoot(), people.viewModel.adapter, 0);
        assertEquals("管理员", ((SysUser) events.body("SYSUSERSELECTSIGNAL")).getName());
    }

    @Test
    public void multiPeopleAndCheckPeopleReturnTheChecked() {
        PeopleSelectMutiActivity people = Robolectric.buildActivity(PeopleSelectMutiActivity.class).setup().get();
        until(() -> people.viewModel.adapter.getUsers().size() == 4);
        // Rows 1 and 3 are checked, so two users must come back in the list posted on confirm.
        checkRow(people.binding.getRoot(), people.viewModel.adapter, 1);
        checkRow(people.binding.getRoot(), people.viewModel.adapter, 3);
        click(people, R.id.tv_more);
        assertEquals(2, ((List<?>) events.body("SYSUSERSELECTMUTIL")).size());

        CheckPeopleActivity check = Robolectric.buildActivity(CheckPeopleActivity.class).setup().get();
        until(() -> check.viewModel.adapter.getUsers().size() == 4);
        checkRow(check.binding.getRoot(), check.viewModel.adapter, 0);
        click(check, R.id.tv_more);
        // Both screens post under SYSUSERSELECTMUTIL, and body takes the newest post, so this
        // count of 1 is the check screen's single checked row and not the earlier two.
        assertEquals(1, ((List<?>) events.body("SYSUSERSELECTMUTIL")).size());
    }

    /** As a repair-plan audit asks for the next department head. */
    @Test
    public void nextHandlerForCommit() {
        // companyId, roleName and type together narrow the candidates to one, user u1.
        PersonnelListForCommitActivity next = Robolectric.buildActivity(PersonnelListForCommitActivity.class, intent(PersonnelListForCommitActivity.class)
                .putExtra("companyId", "c1").putExtra("roleName", "部门主任").putExtra("type", "抢修计划审核")).setup().get();
        until(() -> next.viewModel.adapter.getItems().size() == 1);
        tapRow(next.binding.getRoot(), next.viewModel.adapter, 0);
        assertEquals("u1", ((SysUser) events.body("SYSUSERSELECTSIGNAL")).getId());
    }

    /** As the survey form asks for an outsourced unit, and for a company from the tree. */
    @Test
    public void deptAndTreePickers() {
        // With unitType "1" one unit is listed. Checking it and confirming posts that SysDept
        // under DEPTSELECT.
        SysDeptSelectActivity depts = Robolectric.buildActivity(SysDeptSelectActivity.class, intent(SysDeptSelectActivity.class).putExtra("unitType", "1")).setup().get();
        until(() -> depts.viewModel.unitAdapter.getDepts().size() == 1);
        checkRow(depts.binding.getRoot(), depts.viewModel.unitAdapter, 0);
        click(depts, R.id.tv_more);
        assertEquals("天津送变电工程有限公司", ((SysDept) events.body("DEPTSELECT")).getName());

        TreeSelectActivity tree = Robolectric.buildActivity(TreeSelectActivity.class, intent(TreeSelectActivity.class)
                .putExtra("type", "company").putExtra("child", true)).setup().get();
        // The check waits only for a non-empty tree, since it then checks row 0 and expects that
        // row's Tree back under TREESELECT.
        until(() -> tree.viewModel.treeHelper.getItems().size() > 0);
        checkRow(tree.binding.getRoot(), tree.viewModel.treeHelper, 0);
        click(tree, R.id.tv_more);
        assertEquals("国网天津市电力公司", ((Tree) events.body("TREESELECT")).getName());
    }
}
