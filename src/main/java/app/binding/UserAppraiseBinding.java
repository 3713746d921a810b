/*
 * Abstract binding base for a user-appraisal layout: it holds the listener and the UserAppraise
 * record as public fields, requires subclasses to implement setters for both, and passes
 * construction straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.UserAppraiseListener;

import com.fendalio.gkpttj.entity.UserAppraise;

public abstract class UserAppraiseBinding extends ViewDataBinding {
    public UserAppraiseListener mHandler;
    public UserAppraise mUserAppraise;

    public UserAppraiseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setHandler(UserAppraiseListener handler);
    public abstract void setUserAppraise(UserAppraise userAppraise);

}
