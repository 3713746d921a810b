/*
 * Single callback that receives the RiskRunNotice chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.RiskRunNotice;

/**
 * 风险运维告知与交底选择监听器
 */
public interface RiskRunNoticeListener {
    void onRiskRunNoticeSelected(RiskRunNotice notice);
}
