/*
 * Binds one tool-type row: the tool type's name is shown in nameText, and a click on nameText is
 * passed to the listener together with the tool type. Setters record dirty bits and request a
 * rebind, and executeBindings applies them. Clicks reach onItemClick through a ClickDispatcher
 * created in the constructor, and onItemClick reads the current fields at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.ToolsType;

import app.ui.listener.ClickDispatcher;
import app.callback.ToolsTypeListener;

public class ToolItemBinding extends ToolsTypeBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback1;

    public final TextView nameText;
    /**
     * Bits are 0x1 for the tool type, 0x2 for the listener and 0x4 for everything; the
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ToolItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public ToolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // The dispatcher is created once. The 1 is the sourceId it reports to
        // onItemClick.
        mCallback1 = new ClickDispatcher(this,1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 105 selects the tool type and 60 the listener; any other id returns false.
        if (105 == variableId) {
            setToolsType((ToolsType) variable);
        }
        else if (60 == variableId) {
            setListener((ToolsTypeListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist (the count passed up is 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setListener(ToolsTypeListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The listener bit is set, but no mask in executeBindings tests 0x2, because
            // onItemClick reads the listener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setToolsType(ToolsType ToolsType) {
        this.toolsType = ToolsType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolsType toolsType = this.toolsType;
        ToolsTypeListener listener = this.listener;
        java.lang.String toolsTypeName = null;

        // 0x5 means tool type or everything. A null tool type leaves the name null, and that null
        // is written to nameText as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                if (toolsType != null) {
                    // read toolsType.name
                    toolsTypeName = toolsType.getName();
                }
        }
        // The click listener is attached only on a full invalidate, which the constructor triggers
        // once, and the same dispatcher is reused.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, toolsTypeName);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest setter values count even before a
        // rebind; a null tool type is passed on as null.
        ToolsType toolsType = this.toolsType;
        // listener != null
        boolean listenerOnToolsTypeSelectedJavaLangObjectNull = false;
        ToolsTypeListener listener = this.listener;

        listenerOnToolsTypeSelectedJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click is ignored.
        if (listenerOnToolsTypeSelectedJavaLangObjectNull) {
            listener.onToolsTypeSelected(toolsType);
        }
    }
}
