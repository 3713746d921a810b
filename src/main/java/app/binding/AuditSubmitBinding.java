/*
 * Shows a submit-for-audit screen. The next user's name is written into actionView, edits to that
 * view go back through UserNameSync, and two click listeners call the view model's onClick. Dirty
 * bits 0x1 (next-user field), 0x2 (view model) and 0x4 (initial binding) are set by the setter,
 * the field callback and invalidateAll, and executeBindings consumes them under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanConfirmViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;

/**
 * Binds the submit-for-audit screen to the PlanConfirmViewModel in viewModel. It also drives
 * the included title bar as a nested binding.
 */
public class AuditSubmitBinding extends TitleBarBaseBinding implements ClickDispatcher.ClickCallback {

    /**
     * One include, the title bar, inside the view at index 0, stored at slot 3 of five.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"title_back"},
            new int[] {3},
            new int[] {R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        // tv_logout gets slot 4, which the constructor passes to the base class.
        sViewsWithIds.put(R.id.tv_logout, 4);
    }
    // listeners
    public InverseBindingListener inverseListener = new UserNameSync(this);
    // runtime
    public long mDirtyFlags = -1L;
    // views
    public final TitleBarBinding2 titleBack;
    public final LinearLayout buttonContainer;
    // listeners
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener backClickListener;

    public AuditSubmitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AuditSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields watched, matching the single local id 0 used for the
        // next-user field.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[3];
        setContainedBinding(this.titleBack);
        this.buttonContainer = (LinearLayout) bindings[0];
        this.buttonContainer.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickDispatcher(this, 1);
        this.backClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View root) {
        // Both cases do nothing while the view model is null; any other id is ignored.
        switch (viewId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                PlanConfirmViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(root);
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                PlanConfirmViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(root);
                }
                break;
            }
        }
    }

    /**
     * Stores eventHandler into viewModel. Bit 0x2 re-reads nextUser and rebinds the title bar's
     * view model in the next pass.
     */
    public void setEventHandler(PlanConfirmViewModel eventHandler) {
        this.viewModel = eventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 78 is taken; any other id returns false.
        if (78 == variableId) {
            setEventHandler((PlanConfirmViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Sets bit 0x1 for field id 0 only, which refreshes actionView's text in the next pass.
     */
    public final boolean onChangeUser(ObservableField<SysUser> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUser((ObservableField) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlanConfirmViewModel eventHandler = viewModel;
        // bits 0-2: nextUser, eventHandler, initial binding
        long nextUserFlags = 0x7L & dirtyFlags;
        PlanConfirmViewModel appViewmodelPlanConfirmViewModel;
        String appViewmodelNextUserName;
        // Any of the three bits re-reads nextUser and re-registers local field 0. Example: flags
        // 0x2 give the title bar a non-null view model and re-read the name, while flags 0x1 alone
        // leave the title-bar view model null and unused.
        if (nextUserFlags != 0L) {
            appViewmodelPlanConfirmViewModel = (dirtyFlags & 0x6L) != 0L && eventHandler != null ? eventHandler : null;
            ObservableField<SysUser> appViewmodelNextUser;
            if (eventHandler != null) {
                appViewmodelNextUser = eventHandler.nextUser;
            } else {
                appViewmodelNextUser = null;
            }
            updateRegistration(0, appViewmodelNextUser);
            SysUser appViewmodelNextUserGet;
            if (appViewmodelNextUser != null) {
                appViewmodelNextUserGet = appViewmodelNextUser.get();
            } else {
                appViewmodelNextUserGet = null;
            }
            appViewmodelNextUserName = appViewmodelNextUserGet != null ? appViewmodelNextUserGet.getName() : null;
        } else {
            appViewmodelNextUserName = null;
            appViewmodelPlanConfirmViewModel = null;
        }
        // Initial-pass work: the two listeners, the fixed title text, and the text watcher that
        // calls inverseListener when actionView's text changes.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(backClickListener);
            this.titleBack.setTitle("提交审核");
            this.actionView.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.actionView, null, null, null, inverseListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.titleBack.setViewModel(appViewmodelPlanConfirmViewModel);
        }
        // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a value
        // just written back through the inverse listener is not set again.
        if (nextUserFlags != 0L) {
            TextViewBindingAdapter.setText(this.actionView, appViewmodelNextUserName);
        }
        // Applies the title bar's pending title and view model in this same pass.
        executeBindingsOn(titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings, so it alone reaches every branch.
            mDirtyFlags = 0x4L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }
}
