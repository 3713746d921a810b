package app.callback;

import com.fendalio.gkpttj.entity.ElnoRel;

/**
 * 周计划编辑监听器
 */
public interface ElnoRelEditListener {
    /**
     * Receives the ElnoRel to edit, kept apart from plain selection.
     */
    void onWeekEdit(ElnoRel week);
}
