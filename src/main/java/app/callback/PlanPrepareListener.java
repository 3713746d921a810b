/*
 * Single callback that receives the PlanPrepare item that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PlanPrepare;

public interface PlanPrepareListener {
    void onPrepareSelected(PlanPrepare prepare);
}
