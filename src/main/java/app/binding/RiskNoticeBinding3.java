/*
 * Abstract binding holding a RiskRunNotice and a RiskRunNoticeListener stored in titleBack.
 * Subclasses implement the two setters, and the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.RiskRunNotice;

import app.callback.RiskRunNoticeListener;

public abstract class RiskNoticeBinding3 extends ViewDataBinding {
    public RiskRunNoticeListener titleBack;
    public RiskRunNotice notice;

    public RiskNoticeBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEventHandler(RiskRunNoticeListener eventHandler);

    public abstract void setNotice(RiskRunNotice notice);

}
