/*
 * Wraps SysUser objects as list item view models for the item_user_phone layout, exposing name and
 * phone and forwarding a tap on the item to an edit listener. ofUser and ofUsers build the
 * observable lists, and injecDataBinding wires the click.
 */
package app.util;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import app.binding.ContentBindingBase;
import app.callback.SysUserEditListener;

import androidx.databinding.ObservableList;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.viewadapter.viewgroup.IBindingItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户项目
 **/
public final class UserItemViewModel implements IBindingItemViewModel {

    public static ItemBinding itemBinding = ItemBinding.of(109, R.layout.item_user_phone);

    public SysUserEditListener handler;
    public SysUser user;

    public UserItemViewModel(SysUser user, SysUserEditListener handler) {
        this.handler = handler;
        this.user = user;
    }

    public static ObservableList<? extends IBindingItemViewModel> ofUser(SysUser user, SysUserEditListener handler) {
        // A null user gives null rather than an empty list.
        if (user == null)
            return null;

        final List<SysUser> users = new ArrayList<>(1);
        users.add(user);
        return ofUsers(users, handler);
    }

    public static ObservableList<? extends IBindingItemViewModel> ofUsers(List<SysUser> users, SysUserEditListener handler) {


        ObservableArrayList<UserItemViewModel> models = null;

        final int len = users != null ? users.size() : -1;
        // A null or empty list returns null, not an empty list; null entries still become items
        // whose getters return null.
        if (len > 0) {
            models = new ObservableArrayList<UserItemViewModel>();
            for (int i = 0; i < len; i++) {
                final SysUser user = users.get(i);
                final UserItemViewModel model = new UserItemViewModel(user, handler);
                models.add(model);
            }
        }
        return models;
    }


    public String getUserName() {
        return user != null ? user.getName() : null;
    }

    public String getUserPhone() {
        return user != null ? user.getPhone() : null;
    }


    @Override
    public void injecDataBinding(ViewDataBinding binding) {
        // Bindings of any other type are left untouched.
        if (binding == null || !(binding instanceof ContentBindingBase))
            return;

        final ContentBindingBase contentBinding = (ContentBindingBase) binding;
        final SysUserEditListener handler = this.handler;
        final View root = contentBinding.getRoot();
        // A null handler clears the click listener; the handler is captured at bind time, while
        // user is read from this item when clicked.
        if (root != null)
            root.setOnClickListener(handler != null ? v -> handler.onSysUserEdit(user) : null);

    }
}
