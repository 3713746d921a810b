/*
 * Single callback that receives the RiskPlanNotice chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.RiskPlanNotice;

public interface RiskPlanNoticeListener {
    void onRiskPlanNoticeSelected(RiskPlanNotice notice);
}
