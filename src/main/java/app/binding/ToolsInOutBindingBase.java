/*
 * Abstract binding base holding a ToolsInOutListener and a ToolsInOut entity; subclasses bind them
 * to views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.ToolsInOutListener;
import com.fendalio.gkpttj.entity.ToolsInOut;

public abstract class ToolsInOutBindingBase extends ViewDataBinding {
    public ToolsInOutListener bindingItem;
    public ToolsInOut toolsInOut;
    public ToolsInOutBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
