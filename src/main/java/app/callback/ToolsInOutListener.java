/*
 * Single callback that receives the ToolsInOut record that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.ToolsInOut;

public interface ToolsInOutListener {
    void onToolsInOutSelected(ToolsInOut toolsInOut);
}
