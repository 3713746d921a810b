package app.callback;

import com.fendalio.gkpttj.entity.ElnoRel;

/**
 * 周计划完成确认监听器
 */
public interface ElnoRelCompleteListener {
    /**
     * Receives the ElnoRel whose completion the user confirmed.
     */
    void onWeekComplete(ElnoRel week);
}
