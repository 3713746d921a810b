/*
 * Abstract base for a plan-preparation binding. It holds a PlanPrepareListener and a PlanPrepare
 * and declares the two setters that a subclass must implement to fill them and schedule a rebind.
 * It owns no views and passes the local observable count straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlanPrepareBinding extends ViewDataBinding {
    public app.callback.PlanPrepareListener planHandler;
    public com.fendalio.gkpttj.entity.PlanPrepare planPrepare;

    public PlanPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(app.callback.PlanPrepareListener planHandler);

    public abstract void setPlanPrepare(com.fendalio.gkpttj.entity.PlanPrepare planPrepare);
}
