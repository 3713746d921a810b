/*
 * Starts directly the screens that no menu reaches, and checks that each one does its part. Safety
 * control opens a plan's platform, and the measures screen stores a photo under the right prepare.
 * The deprecated screens are checked to build at all. Backend records are seeded while holding the
 * store's lock. The test reuses DayPlanPlatformTest.open and pickPhoto.
 */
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
import com.fendalio.gkpttj.entity.PlatformData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens nothing starts (安全管控, 三措一案 whose platform tiles have no label, and the deprecated permit and
 * prepare-list screens): started directly, with what their callers would hand over.
 */
public class DayPlanUnreachedTest extends DayPlanTestBase {

    @Test
    public void safetyControlOpensThePlatformOfAPlan() {
        login("admin", "Admin@2024");
        SafetyControlActivity safety = Robolectric.buildActivity(SafetyControlActivity.class).setup().get();
        // Two safety-control rows are expected before the navigation button and the row are
        // tapped.
        until(() -> safety.viewModel.adapter.items.size() == 2);
        assertEquals("39.125,117.16", amapRoute(() -> tapInRow(safety, "110kV南开站", "导航")));
        // The parent of tv_arrive is tapped, because that container is what opens the platform.
        tap((android.view.View) row(safety.binding.getRoot(), safety.viewModel.adapter, 0).findViewById(R.id.tv_arrive).getParent());
        PlanPlatformActivity platform = started(PlanPlatformActivity.class);
        until(() -> platform.viewModel.planDay.get() != null);
        assertEquals(safety.viewModel.adapter.items.get(0).getId(), platform.viewModel.planDay.get().getId());
    }

    @Test
    public void measuresAndCasePhotoIsSaved() {
        login("admin", "Admin@2024");
        // pd2's prepares, saved one type after another (the stand-in holds the newest first)
        String[] ids = new String[9];
        synchronized (backend.store()) {
            for (int t = 1; t <= 8; t++) {
                JsonObject prepare = new JsonObject();
                prepare.addProperty("planDayId", "pd2");
                prepare.addProperty("dataType", t);
                // upsert returns the stored record, which includes the id the backend assigned.
                ids[t] = backend.store().upsert("planPrepare", prepare).get("id").getAsString();
            }
        }
        Bundle extras = new Bundle();
        extras.putString("id", "pd2");
        extras.putString("checkStatus", "2");
        PlanPlatformActivity platform = DayPlanPlatformTest.open(PlanPlatformActivity.class, extras);
        // All eight seeded prepares must be loaded first, because the photo screen is handed
        // prepares out of this list.
        until(() -> platform.viewModel.planPrepares.size() == 8);
        // the platform's 到岗到位 case, which no tile carries, hands the prepares of types 3 to 7 to the photo slots
        PlatformData arrive = new PlatformData();
        arrive.setText("到岗到位");
        platform.viewModel.onPlatformDataSelected(arrive);
        MeasuresAndCaseAddActivity measures = started(MeasuresAndCaseAddActivity.class);
        // type3Model is the photo slot for the prepare of dataType 3.
        pickPhoto(measures, measures.viewModel.type3Model.get());
        assertEquals(1, measures.viewModel.type3Urls.size());
        click(measures, R.id.save);
        until(measures::isFinishing);
        synchronized (backend.store()) {
            // Finds the stored measures record that links to the type-3 prepare, ids[3], through
            // its planPrepare id.
            JsonObject photo = backend.store().table("measuresAndCase").stream()
                    .filter(m -> m.has("planPrepare") && ids[3].equals(m.getAsJsonObject("planPrepare").get("id").getAsString()))
                    .findFirst().orElse(null);
            assertNotNull(photo);
            assertTrue(photo.get("fileUrl").getAsString().length() > 0);
        }
    }

    @Test
    public void deprecatedScreensOpen() {
        login("admin", "Admin@2024");
        // A non-null binding shows that the layout was inflated and bound during setup.
        assertNotNull(Robolectric.buildActivity(PlanPermitActivity.class).setup().get().binding);
        assertNotNull(Robolectric.buildActivity(PlanPrepareListActivity.class).setup().get().binding);
        // The audio screen is given an explicit intent with no extras. Idling afterwards runs any
        // posted work, so a failure in it surfaces inside this test.
        Robolectric.buildActivity(PlanPermitAudioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanPermitAudioActivity.class)).setup();
        idle();
    }
}
