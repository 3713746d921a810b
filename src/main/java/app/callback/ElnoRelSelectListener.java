package app.callback;

import com.fendalio.gkpttj.entity.ElnoRel;

/**
 * 周计划选择监听器
 */
public interface ElnoRelSelectListener {
    /**
     * Receives the ElnoRel chosen; separate from edit, delete and complete callbacks.
     */
    void onWeekSelected(ElnoRel week);
}
