/*
 * Shows a ToolsStorageRoom's name in one TextView and hands taps on that view to a
 * ToolsStorageRoomListener item. Setting either variable marks a dirty bit and requests a rebind.
 * executeBindings redraws the name when the room changes and attaches the click listener once on
 * full invalidation. A click reads both variables at tap time, so a new item takes effect without
 * a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ToolsStorageRoomListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.ToolsStorageRoom;

public class ToolsStorageRoomBinding extends StorageRoomBinding implements ClickDispatcher.ClickCallback {
    public final View.OnClickListener nameClickListener;

    public final TextView nameView;

    public final LinearLayout rootLayout;

    /**
     * Dirty bits: 1 is item, 2 is storage room and 4 is full invalidation.
     */
    public long dirtyFlags;

    @Override
    public void setItem(ToolsStorageRoomListener item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setStorageRoom(ToolsStorageRoom storageRoom) {
        this.storageRoom = storageRoom;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean flag = true;
        if (60 == variableId) {
            setItem((ToolsStorageRoomListener) value);
        } else if (101 == variableId) {
            setStorageRoom((ToolsStorageRoom) value);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ToolsStorageRoomListener item1 = item;
        String bindName = null;
        final ToolsStorageRoom storageRoom1 = storageRoom;
        // Bit 1 alone changes no view, because the item is used only at click time. For example,
        // setStorageRoom(room) sets bit 2, mask 6 passes, and the view shows room.getName(); a
        // null room binds a null name.
        if (((dirtyFlags & 0x6L) != 0) && (storageRoom1 != null)) {
            bindName = storageRoom1.getName();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            nameView.setOnClickListener(nameClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(nameView, bindName);
        }
    }

    /**
     * @return true if a binding has been invalidated but has not been executed.
     * The binding is invalid if there is a pending binding update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Invalidates all binding expressions. This is called when all bindings must be rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 6, so a full invalidation redraws the name as well.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray includedViewIds = null;

    public ToolsStorageRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, includedViewIds));
    }

    public ToolsStorageRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every bit stays set until invalidateAll below narrows them to 4.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass has a listener to
        // attach.
        nameClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View singleView) {
        final ToolsStorageRoomListener item1 = item;
        final boolean itemNotNull = (item1) != (null);
        final ToolsStorageRoom storageRoom1 = storageRoom;
        if (itemNotNull) {
            item1.onStorageRoomSelected(storageRoom1);
        }
    }
}
