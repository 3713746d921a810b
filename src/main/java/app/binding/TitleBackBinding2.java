/*
 * Abstract binding base with no view references, only a public ToolsApplyListViewModel field; no
 * binding logic is defined here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ToolsApplyListViewModel;

public abstract class TitleBackBinding2 extends ViewDataBinding {
    // Field(s)
    public ToolsApplyListViewModel titleModel;
    // Methods
    public TitleBackBinding2(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
