/*
 * Abstract binding base that holds a ToolsStorageRoomListener and a ToolsStorageRoom; a concrete
 * binding must implement both setters, and the constructor only forwards the root and the local
 * field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.ToolsStorageRoomListener;

import com.fendalio.gkpttj.entity.ToolsStorageRoom;

public abstract class StorageRoomBinding extends ViewDataBinding {
    public ToolsStorageRoomListener item;
    public ToolsStorageRoom storageRoom;


    public abstract void setItem(ToolsStorageRoomListener item);

    public abstract void setStorageRoom(ToolsStorageRoom storageRoom);

    public StorageRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
