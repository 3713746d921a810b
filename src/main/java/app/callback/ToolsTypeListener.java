/*
 * Single callback that receives the ToolsType chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.ToolsType;

public interface ToolsTypeListener {
    void onToolsTypeSelected(ToolsType toolsType);
}
