/*
 * Single callback that receives the RiskJobNotice chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.RiskJobNotice;

/**
 * 风险作业告知与交底选择监听器
 */
public interface RiskJobNoticeListener {
    void onRiskJobNoticeSelected(RiskJobNotice notice);
}
