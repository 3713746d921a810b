/*
 * Binds one SysUser row. The name TextView shows the user's name, user name and company name
 * combined into one string, and a click on the row passes the current user to the bound
 * SysUserListener. setUser and setUserListener store the variable, set a dirty bit (0x2 or 0x1)
 * and request a rebind. executeBindings rebuilds the text only for a user change or a full pass
 * (0x4).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.SysUserListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.SysUser;

public class UserItemBinding extends UserBinding implements ClickDispatcher.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final TextView nameView;

  public final LinearLayout rootLayout;

  public final View.OnClickListener clickListener;

  public long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public UserItemBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root LinearLayout at 0 and the name TextView at 1, with no included layouts
    // or extra id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public UserItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickDispatcher(this, 1);
    // invalidateAll sets 0x4, so the first executeBindings both builds the text and attaches the
    // click listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 60 routes to setUserListener and 34 to setUser; any other id returns false.
    if (60 == variableId) {
      setUserListener((SysUserListener) variable);
    }
    else if (34 == variableId) {
      setUser((SysUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserListener(SysUserListener userListener) {
    this.mUserListener = userListener;
    synchronized(this) {
      // No block in executeBindings tests 0x1, so a new listener updates no view; onItemClick
      // reads mUserListener at click time instead.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setUser(SysUser user) {
    this.mUser = user;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SysUserListener userListener = mUserListener;
    SysUser user = mUser;
    String userCompanyName = null;
    String userText = null;

    if ((dirtyFlags & 0x6L) != 0) {
        String userUserName;
        String userName;
        if (user != null) {
          // read user.companyName
          userCompanyName = user.getCompanyName();
          // read user.userName
          userUserName = user.getUserName();
          // read user.name
          userName = user.getName();
        } else {
          userName = null;
          userUserName = null;
        }

        // read (((user.name) + ("(") + (user.userName)) + (")")) + (user.companyName)
        userText = userName + "(" + userUserName + ")" + userCompanyName;
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The row click listener is attached only during a full pass.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.nameView, userText);
    }
  }

  @Override
  public final void onItemClick(int position, View item){
    SysUserListener userListener = mUserListener;
    boolean userListenerJavaLangObjectNull = false;
    SysUser user = mUser;

    // With no listener set, the click is ignored; the user passed on is null if setUser was never
    // called.
    userListenerJavaLangObjectNull = (userListener) != (null);
    if (userListenerJavaLangObjectNull) {
      userListener.onSysUserSelected(user);
    }
  }
}
