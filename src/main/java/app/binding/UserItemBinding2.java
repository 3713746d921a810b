/*
 * Holds the two layouts and two text views of a user row as final fields fixed at construction,
 * next to the mutable user and handler that concrete subclasses assign.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.SysUser;

import app.callback.SysUserListener;

/**
 * Base for a user row. Subclasses implement setUser and setHandler.
 */
public abstract class UserItemBinding2 extends ViewDataBinding {

    // views
    public final LinearLayout contentLayout;
    public final TextView labelText;
    public final LinearLayout rootLayout;
    public final TextView nameText;
    // variables
    public SysUser user;
    public SysUserListener handler;

    /**
     * The constructor takes rootLayout before labelText, which differs from the field order, so
     * callers must pass views in parameter order.
     */
    public UserItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout
            , LinearLayout rootLayout
            , TextView labelText
            , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.nameText = nameText;
    }

    public abstract void setUser(SysUser user);

    public abstract void setHandler(SysUserListener handler);

}
