package app.callback;

import com.fendalio.gkpttj.entity.PowerCutElnoRel;

/**
 * 停电周计划选择监听器
 */
public interface PowerCutElnoRelListener {
    /**
     * Receives the picked PowerCutElnoRel, a type distinct from ElnoRel.
     */
    void onPowerCutWeekSelected(PowerCutElnoRel week);
}
