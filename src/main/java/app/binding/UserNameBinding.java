/*
 * Shows one SysUser as a single line of text, name(userName)companyName, beside a CheckBox.
 * setUser stores the user, sets bit 0x1 and requests a rebind. When 0x1 or the full-invalidation
 * bit 0x2 is set, executeBindings() takes the flags, rebuilds the string and writes it into
 * nameView. The CheckBox is only handed to the superclass, and nothing here binds it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;

public class UserNameBinding extends UserSelectBinding {

    /**
     * There are no included layouts. cb_sysuser is mapped by its id into slot 2, which the
     * constructor passes up as the CheckBox.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_sysuser, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final TextView nameView;

    public UserNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange() has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Mask 0x3 covers it, so a full invalidation still rebuilds
                // the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 34 is accepted, and other ids return false. A value that is not a
            // SysUser throws ClassCastException.
            case 34 :
                setUser((SysUser) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setUser(@androidx.annotation.Nullable SysUser User) {
        this.user = User;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x3, so the next pass reads the new user's fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps bits set during the view update for the next
            // pass.
            mDirtyFlags = 0;
        }
        SysUser user = this.user;
        String displayName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                String companyName = null;
                String userName = null;
                String name = null;


                // A null user leaves all three parts null, and string concatenation then writes
                // "null(null)null". With name "A", userName "a1" and companyName "Unit", the
                // result is "A(a1)Unit".
                if (user != null) {
                    // read user.companyName
                    companyName = user.getCompanyName();
                    // read user.userName
                    userName = user.getUserName();
                    // read user.name
                    name = user.getName();
                }


                // read (user.name) + ("(")
                String nameOpen = (name) + ("(");
                // read ((user.name) + ("(")) + (user.userName)
                String nameWithUserName = (nameOpen) + (userName);
                // read (((user.name) + ("(")) + (user.userName)) + (")")
                String nameWithUserNameClosed = (nameWithUserName) + (")");
                // read ((((user.name) + ("(")) + (user.userName)) + (")")) + (user.companyName)
                displayName = (nameWithUserNameClosed) + (companyName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, displayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
