/*
 * Abstract binding base holding a checkbox and a SysUser for a selectable user row, leaving
 * setUser to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.SysUser;

public abstract class UserSelectBinding extends ViewDataBinding {
	public final CheckBox selectCheckBox;


	public SysUser user;

    public UserSelectBinding(Object dataBindingComponent, View root, int localFieldCount
        , CheckBox selectCheckBox) {
        super(dataBindingComponent, root, localFieldCount);
        this.selectCheckBox = selectCheckBox;
    }
	/**
	 * getUser returns only what an implementation stores in the user field.
	 */
	public abstract void setUser(SysUser User);
	public SysUser getUser() {
	   return user;
	}


}
