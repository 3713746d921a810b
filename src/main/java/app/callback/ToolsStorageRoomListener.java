/*
 * Single callback that receives the ToolsStorageRoom chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.ToolsStorageRoom;

public interface ToolsStorageRoomListener {
    void onStorageRoomSelected(ToolsStorageRoom toolsStorageRoom);
}
