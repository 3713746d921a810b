package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.fendalio.gkpttj.activity.MeasuresAndCaseAddActivity;
import com.fendalio.gkpttj.activity.PlanPermitActivity;
import com.fendalio.gkpttj.activity.PlanPermitAudioActivity;
import com.fendalio.gkpttj.activity.PlanPlatformActivity;
import com.fendalio.gkpttj.activity.PlanPrepareListActivity;
import com.fendalio.gkpttj.activity.SafetyControlActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.viewmodel.PlanPrepareViewModel;

/**
 * Screens nothing starts (安全管控, 三措一案 whose platform tiles have no label, and the deprecated permit and
 * prepare-list screens): started directly, with what their callers would hand over.
 */
public class DayPlanUnreachedTest extends DayPlanTestBase {

    @Test
    public void safetyControlOpensThePlatformOfAPlan() {
        login("admin", "Admin@2024");
        SafetyControlActivity safety = Robolectric.buildActivity(SafetyControlActivity.class).setup().get();
        until(() -> safety.viewModel.adapter.items.size() == 2);
        assertEquals("39.125,117.16", amapRoute(() -> tapInRow(safety, "110kV南开站", "导航")));
        tap((android.view.View) row(safety.binding.getRoot(), safety.viewModel.adapter, 0).findViewById(R.id.tv_arrive).getParent());
        PlanPlatformActivity platform = started(PlanPlatformActivity.class);
        until(() -> platform.viewModel.planDay.get() != null);
        assertEquals(safety.viewModel.adapter.items.get(0).getId(), platform.viewModel.planDay.get().getId());
    }

    @Test
    public void measuresAndCasePhotoIsSaved() {
        login("admin", "Admin@2024");
        Bundle extras = new Bundle();
        extras.putString("id", "pd1");
        extras.putString("checkStatus", "2");
        PlanPlatformActivity platform = DayPlanPlatformTest.open(PlanPlatformActivity.class, extras);
        until(() -> platform.viewModel.planPrepares.size() == 8);
        // what the platform's 到岗到位 case hands over (the prepares after the first two): types 3 to 7, one per photo slot
        PlanPrepareViewModel.planPrepares = new ArrayList<>(platform.viewModel.planPrepares.subList(2, 7));
        MeasuresAndCaseAddActivity measures = Robolectric.buildActivity(MeasuresAndCaseAddActivity.class).setup().get();
        idle();
        pickPhoto(measures, measures.viewModel.type3Model.get());
        assertEquals(1, measures.viewModel.type3Urls.size());
        click(measures, R.id.save);
        until(measures::isFinishing);
        synchronized (backend.store()) {
            JsonObject photo = backend.store().table("measuresAndCase").stream()
                    .filter(m -> m.has("planPrepare") && "pr3".equals(m.getAsJsonObject("planPrepare").get("id").getAsString()))
                    .findFirst().orElse(null);
            assertNotNull(photo);
            assertTrue(photo.get("fileUrl").getAsString().length() > 0);
        }
    }

    @Test
    public void deprecatedScreensOpen() {
        login("admin", "Admin@2024");
        assertNotNull(Robolectric.buildActivity(PlanPermitActivity.class).setup().get().binding);
        assertNotNull(Robolectric.buildActivity(PlanPrepareListActivity.class).setup().get().binding);
        Robolectric.buildActivity(PlanPermitAudioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanPermitAudioActivity.class)).setup();
        idle();
    }
}
