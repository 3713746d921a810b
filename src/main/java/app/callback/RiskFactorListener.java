/*
 * Single callback that receives the RiskFactor chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.RiskFactor;

/**
 * 风险因子选择监听器
 */
public interface RiskFactorListener {
    void onRiskFactorSelected(RiskFactor factor);
}
