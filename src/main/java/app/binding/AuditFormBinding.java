/*
 * Connects an audit form layout to a PlanPersonViewModel. The remark becomes the included title
 * bar's title, the next user's name goes into titleView, the sign user's name goes into
 * footerView, and three click listeners call the view model. Setters and observable-field
 * callbacks OR bits into mDirtyFlags under a lock. executeBindings takes and clears those bits and
 * refreshes only the views whose inputs changed. The nested title bar is bound in the same pass
 * and is included in hasPendingBindings and invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanPersonViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;

public class AuditFormBinding extends BaseRelativeTripleTitleBinding implements ClickDispatcher.ClickCallback {

    /**
     * Declares one included layout, the title bar, placed inside the view at binding index 1 and
     * stored at slot 5 of a seven-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"title_back"},
            new int[] {5},
            new int[] {R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        // Gives the view with id tv_save slot 6 in the bindings array, which the constructor
        // passes to the base class.
        sViewsWithIds.put(R.id.tv_save, 6);
    }
    // runtime
    public long mDirtyFlags = -1L;
    // views
    public final ScrollView scrollContainer;
    public final LinearLayout formContainer;
    public final TitleBarBinding2 titleBack;
    // listeners
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener saveClickListener;

    public AuditFormBinding(DataBindingComponent bindingComponent, View root) {
        // Locates the seven views and the included binding in one walk of root, then delegates to
        // the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AuditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding may watch, matching local ids 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.formContainer = (LinearLayout) bindings[1];
        this.formContainer.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[5];
        // Registers the title bar as a child binding; executeBindingsOn and hasPendingBindings
        // below also reach it.
        setContainedBinding(this.titleBack);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding can return it from the view.
        setRootTag(root);
        // listeners
        this.cancelClickListener = new ClickDispatcher(this, 3);
        this.editClickListener = new ClickDispatcher(this, 1);
        this.saveClickListener = new ClickDispatcher(this, 2);
        // Replaces the -1 start value with only the initial-binding bit and schedules a pass, so
        // the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View root) {
        // A null viewModel makes any click a no-op, and an id outside 1 to 3 is ignored.
        switch(viewId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                PlanPersonViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(root);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                PlanPersonViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(root);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                PlanPersonViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(root);
                }
                break;
            }
        }
    }

    /**
     * Bit 0x8 marks the view model itself as changed. This re-reads all three observable fields
     * and rebinds the title bar's view model in the next pass.
     */
    public void setViewModel(PlanPersonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 78 is the same variable id that setVariable accepts.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 78 is accepted, and a value of another type fails the cast. Any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (78 == variableId) {
            setViewModel((PlanPersonViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Handles local field 2, the next-user field registered in executeBindings, by setting bit
     * 0x4. Only field id 0 counts as a change; other ids return false and leave the flags as they
     * are.
     */
    public final boolean onChangeOperator(ObservableField<SysUser> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateRegistration: 0 is the sign user, 1 the remark, 2
        // the next user. A true result makes ViewDataBinding schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeOperator((ObservableField) object, fieldId);
            }
            return onChangeRemark((ObservableField) object, fieldId);
        }
        return onChangeUser((ObservableField) object, fieldId);
    }

    /**
     * Local field 0, the sign-user field. Bit 0x1 later refreshes footerView only.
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

    /**
     * Local field 1, the remark. Bit 0x2 later refreshes only the title bar's title.
     */
    public final boolean onChangeRemark(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock keeps any bit set by another thread during
        // this pass for the next one, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlanPersonViewModel viewModel = this.viewModel;
        String appViewmodelNextUserName = null;
        String appViewmodelSignUserName;
        PlanPersonViewModel appViewmodelPlanPersonViewModel;
        String appViewmodelRemarkGet;
        // bits 0-4: signUser, remark, nextUser, viewModel, initial binding
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 covers the sign user, the view model and the initial binding. Worked example:
            // after only the remark changes, flags are 0x2, so this block and the next-user block
            // are skipped and only setTitle runs below.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<SysUser> appViewmodelSignUser;
                if (viewModel != null) {
                    appViewmodelSignUser = viewModel.signUser;
                } else {
                    appViewmodelSignUser = null;
                }
                // Re-registering local field 0 on the current field makes a replaced view model's
                // field the one watched; passing null stops watching.
                updateRegistration(0, appViewmodelSignUser);
                SysUser appViewmodelSignUserGet;
                if (appViewmodelSignUser != null) {
                    appViewmodelSignUserGet = appViewmodelSignUser.get();
                } else {
                    appViewmodelSignUserGet = null;
                }
                if (appViewmodelSignUserGet != null) {
                    appViewmodelSignUserName = appViewmodelSignUserGet.getName();
                } else {
                    appViewmodelSignUserName = null;
                }
            } else {
                appViewmodelSignUserName = null;
            }
            // The view model handed to the title bar is null unless bit 0x8 or 0x10 is set, and
            // 0x18 is checked again below before it is used.
            appViewmodelPlanPersonViewModel = (dirtyFlags & 0x18L) != 0L && viewModel != null ? viewModel : null;
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> appViewmodelRemark;
                if (viewModel != null) {
                    appViewmodelRemark = viewModel.remark;
                } else {
                    appViewmodelRemark = null;
                }
                updateRegistration(1, appViewmodelRemark);
                if (appViewmodelRemark != null) {
                    appViewmodelRemarkGet = appViewmodelRemark.get();
                } else {
                    appViewmodelRemarkGet = null;
                }
            } else {
                appViewmodelRemarkGet = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<SysUser> appViewmodelNextUser;
                if (viewModel != null) {
                    appViewmodelNextUser = viewModel.nextUser;
                } else {
                    appViewmodelNextUser = null;
                }
                updateRegistration(2, appViewmodelNextUser);
                SysUser appViewmodelNextUserGet;
                if (appViewmodelNextUser != null) {
                    appViewmodelNextUserGet = appViewmodelNextUser.get();
                } else {
                    appViewmodelNextUserGet = null;
                }
                // A null user or null name leaves the text null, which setText shows as empty.
                if (appViewmodelNextUserGet != null) {
                    appViewmodelNextUserName = appViewmodelNextUserGet.getName();
                }
            }
        } else {
            appViewmodelNextUserName = null;
            appViewmodelSignUserName = null;
            appViewmodelPlanPersonViewModel = null;
            appViewmodelRemarkGet = null;
        }
        // Click listeners are attached only on the initial pass. They do not depend on data,
        // because each one reads this.viewModel at click time.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.container.setOnClickListener(cancelClickListener);
            this.titleView.setOnClickListener(editClickListener);
            this.footerView.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.titleBack.setViewModel(appViewmodelPlanPersonViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.titleBack.setTitle(appViewmodelRemarkGet);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, appViewmodelNextUserName);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.footerView, appViewmodelSignUserName);
        }
        // Runs the title bar's own pending bindings now, after setViewModel and setTitle above
        // have marked them.
        executeBindingsOn(titleBack);
    }

    /**
     * Reports pending work if either this binding or the nested title bar still has dirty flags.
     */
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
            // Assignment rather than OR drops other pending bits. They are not needed, because
            // 0x10 alone is in every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }
}
