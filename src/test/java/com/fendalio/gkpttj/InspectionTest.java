package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.activity.CheckAttachmentManageActivity;
import com.fendalio.gkpttj.activity.CheckRecordActivity;
import com.fendalio.gkpttj.activity.CheckRecordDetailActivity;
import com.fendalio.gkpttj.activity.CheckTaskActivity;
import com.fendalio.gkpttj.activity.CheckTaskOutlineActivity;
import com.fendalio.gkpttj.activity.InspectionActivity;
import com.fendalio.gkpttj.activity.InspectionNewActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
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

import java.util.List;

import app.binding.PlanDayItemBinding10;
import me.iwf.photopicker.PhotoPickerActivity;

@Config(qualifiers = "w360dp-h4000dp")
public class InspectionTest extends AppTestBase {
    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    static PlatformActivity menu(int type) {
        login("admin", "Admin@2024");
        return platform(type);
    }

    /** The plan row's "检查" area (the check outline) of the list's first row. */
    static void checkFirstPlan(RecyclerView list) {
        PlanDayItemBinding10 row = DataBindingUtil.getBinding(list.getChildAt(0));
        row.relativeLayoutProcess.performClick();
        idle();
    }

    static List<JsonObject> table(String name) {
        synchronized (backend.store()) {
            return List.copyOf(backend.store().table(name));
        }
    }

    @Test
    public void supervisionTileChecksAPlanItemWithAPhoto() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        click(main, R.id.rl_9);
        InspectionActivity plans = started(InspectionActivity.class);
        until(() -> plans.viewModel.adapter.getPlanDays().size() >= 2);
        assertEquals("39.0851,117.201", amapRoute(() -> tapInRow(plans, "35kV津南线", "导航")));
        checkFirstPlan(recycler(plans.binding.getRoot(), null));
        CheckTaskOutlineActivity outline = started(CheckTaskOutlineActivity.class);
        until(() -> withText(outline.binding.getRoot(), "高处作业 (0/1)") != null);
        tap(outline.binding.getRoot(), "高处作业 (0/1)");
        tap(outline.binding.getRoot(), "高处作业未正确使用安全带");
        CheckAttachmentManageActivity attach = started(CheckAttachmentManageActivity.class);
        assertEquals("作业人员高处作业未系安全带", attach.viewModel.personName.get());

        // no photo yet: the save is refused
        click(attach, R.id.save);
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        System.setProperty("photopicker.dir", album.getRoot().getPath());
        attach.viewModel.lastClickTime = 0;
        recycler(attach.binding.getRoot(), null).getChildAt(0).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.takePhotoBtn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(attach).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
        shadowOf(attach).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(1, attach.viewModel.imagePaths.size());
        click(attach, R.id.rb_no);
        attach.viewModel.lastClickTime = 0;
        click(attach, R.id.save);
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = table("checkList").stream().filter(x -> x.get("id").getAsString().equals("cl1")).findFirst().get();
        assertEquals(0, saved.get("status").getAsInt());
        assertTrue(saved.get("checkAttachmentPaths").getAsString().endsWith(".jpg"));

        // saving the outline records the check of this plan
        int before = table("checkRecord").size();
        click(outline, R.id.save);
        until(() -> table("checkRecord").size() == before + 1);
        assertEquals("pd1", table("checkRecord").get(0).get("planDayId").getAsString());
    }

    @Test
    public void inspectionTabsListToDoNearbyAndRecords() {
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
        tabs.binding.viewPager.setCurrentItem(1);
        assertEquals("39.125,117.16", amapRoute(() -> tap(inRow(near.getView(), "110kV南开站", "导航"))));

        until(() -> records.viewModel.listHelper.getRecords().size() > 0);
        tabs.binding.viewPager.setCurrentItem(2);
        idle();
        tap(records.binding.getRoot(), "天津市南开区鞍山西道88号");
        CheckRecordDetailActivity detail = started(CheckRecordDetailActivity.class);
        until(() -> withText(detail.binding.getRoot(), "1号主变顶部作业人员未系安全带") != null);
    }

    @Test
    public void checkRecordsAndTasksOpenFromTheMenus() {
        PlatformActivity query = menu(6);
        Intent four = new Intent(RuntimeEnvironment.getApplication(), PlatformActivity.class).putExtra("type", 4);
        PlatformActivity todo = Robolectric.buildActivity(PlatformActivity.class, four).setup().get();
        tap(query.binding.getRoot(), "稽查记录");
        CheckRecordActivity records = started(CheckRecordActivity.class);
        until(() -> records.viewModel.listHelper.getRecords().size() == table("checkRecord").size());

        tap(todo.binding.getRoot(), "监理任务");
        CheckTaskActivity tasks = started(CheckTaskActivity.class);
        assertEquals("监理任务", tasks.viewModel.title.get());
    }
}
