/*
 * Binds one user card to a SysUser. executeBindings() copies the user's company, department,
 * position, phone and name into text views, and a click on the item layout hands the same SysUser
 * to a SysUserListener. Setters only set bits and request a rebind; executeBindings() snapshots
 * and clears the bits, then updates just the views they select. The two linear layouts found by id
 * are passed to the superclass and get no bindings here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.SysUserListener;
import app.ui.listener.ClickDispatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;

/**
 * <p>
 * 类描述 :用户信息<br/><br/>
 */


public class UserInfoBinding extends UserItemBinding2 implements ClickDispatcher.ClickCallback {

    /**
     * No include layouts. Dirty bits: 1 handler set, 2 user set, 4 one-time setup set by invalidateAll().
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 7 and 8 hold the ll_unit and ll_dept views, looked up by id. The superclass receives
     * slot 8 before slot 7.
     */
    public static final SparseIntArray viewsWithIds;
    public final CardView cardView;
    public final TextView companyView;
    public final TextView deptView;
    public final TextView positionView;
    public final RelativeLayout itemLayout;
    public final View.OnClickListener clickListener;
    /**
     * Replaced by 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8: the card, the item layout, five text views and the two layouts found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange() always returns
        // false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.companyView = (TextView) bindings[4];
        this.companyView.setTag(null);
        this.deptView = (TextView) bindings[5];
        this.deptView.setTag(null);
        this.positionView = (TextView) bindings[6];
        this.positionView.setTag(null);
        this.nameText.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        // 监听器
        this.clickListener = new ClickDispatcher(this, 1);
        // Called last, so the first executeBindings() runs the one-time setup that wires the item
        // click.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Handler and user are read at click time, so the current pair is used without a rebind. A
        // null handler drops the click; a null user is still passed on.
        SysUserListener handler1 = this.handler;
        SysUser sysUser = this.user;
        boolean handlerNonNull = handler1 != null;
        if (handlerNonNull) {
            handler1.onSysUserSelected(sysUser);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 60 and 34 match those notified by setHandler() and setUser(); any other id returns
        // false.
        if (60 == variableId) {
            this.setHandler((SysUserListener) variable);
        } else if (34 == variableId) {
            this.setUser((SysUser) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHandler(SysUserListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setUser(SysUser User) {
        this.user = User;
        synchronized (this) {
            dirtyFlags |= 2;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SysUserListener handler1 = this.handler;
        String userPhone = null;
        String userDeptName = null;
        String userCompanyName = null;
        String userPositionName = null;
        String userName = null;

        SysUser Sysuser = this.user;
        boolean userNonNull = false;
        // Mask 6 is bit 2 or bit 4, meaning a new user or the initial setup. Example: setHandler
        // alone gives flags 1, and 1 & 6 = 0, so no text changes. A null user blanks all five
        // texts.
        if ((dirtyFlags & 6) != 0) {
            // 用户非空
            userNonNull = Sysuser != null;
            if (userNonNull) {
                // 手机号
                userPhone = Sysuser.getPhone();
                // 部门
                userDeptName = Sysuser.getDeptName();
                // 公司名
                userCompanyName = Sysuser.getCompanyName();
                // 职位
                userPositionName = Sysuser.getPositionName();
                // 用户名
                userName = Sysuser.getName();

            }
        }

        if ((dirtyFlags & 4) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }

        // The phone is written to nameText and the name to labelText.
        if ((dirtyFlags & 6) != 0) {
            // 公司
            TextViewBindingAdapter.setText(this.companyView, userCompanyName);

            // 部门
            TextViewBindingAdapter.setText(this.deptView, userDeptName);

            // 职位
            TextViewBindingAdapter.setText(this.positionView, userPositionName);

            // 手机号
            TextViewBindingAdapter.setText(this.nameText, userPhone);

            // 姓名
            TextViewBindingAdapter.setText(this.labelText, userName);
        }
    }

    static {
        // The other views are tagged in the layout, so only these two layouts need id entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_unit, 7);
        viewsWithIds.put(R.id.ll_dept, 8);
    }
}
