/*
 * Single callback that receives the RiskMeasure chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.RiskMeasure;

/**
 * 风险管控措施选择监听器
 */
public interface RiskMeasureListener {
    void onRiskMeasureSelected(RiskMeasure measure);
}
