/*
 * Click callback that passes both the clicked View and its PlanArrivingStationModify, so
 * implementers can tell which view fired.
 */
package app.callback;

import android.view.View;

import com.fendalio.gkpttj.entity.PlanArrivingStationModify;

public interface PlanArrivingStationListener {
    void onArrivingStationClick(View view, PlanArrivingStationModify planArrivingStationModify);
}
