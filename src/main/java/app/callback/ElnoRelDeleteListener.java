package app.callback;

import com.fendalio.gkpttj.entity.ElnoRel;

/**
 * 周计划删除监听器
 */
public interface ElnoRelDeleteListener {
    /**
     * Receives the ElnoRel to delete; any confirmation is up to the implementer.
     */
    void onWeekDelete(ElnoRel week);
}
