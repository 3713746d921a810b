/*
 * Single callback that receives the ToolsApply record that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.ToolsApply;

public interface ToolsApplyListener {
    void onToolsApplySelected(ToolsApply toolsApply);
}
