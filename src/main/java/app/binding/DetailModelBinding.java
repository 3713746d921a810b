/*
 * Abstract base for a binding that exposes one RelativeLayout root view and holds a
 * RiskRunNoticeViewModel; subclasses supply the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskRunNoticeViewModel;

public abstract class DetailModelBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public RiskRunNoticeViewModel detailModel;

    public DetailModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
