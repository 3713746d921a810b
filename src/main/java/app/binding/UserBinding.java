/*
 * Abstract data-binding base that declares a SysUser and a SysUserListener variable and leaves
 * their setters to a subclass. Its constructor only forwards the observable field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.SysUser;

import app.callback.SysUserListener;

public abstract class UserBinding extends ViewDataBinding {

    public SysUserListener mUserListener;
    public SysUser mUser;

    public UserBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUserListener(SysUserListener userListener);

    public abstract void setUser(SysUser user);

}
