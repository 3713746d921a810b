/*
 * Abstract base binding for one ToolsType item and its ToolsTypeListener. The two fields hold the
 * current values, and concrete subclasses implement the two setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.ToolsTypeListener;

import com.fendalio.gkpttj.entity.ToolsType;

public abstract class ToolsTypeBinding extends ViewDataBinding {

    public ToolsType toolsType;

    public ToolsTypeListener listener;

    public ToolsTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setToolsType(ToolsType toolsType);

    public abstract void setListener(ToolsTypeListener listener);
}
