/*
 * Binds a NextReviewerViewModel to a screen with an included title bar, showing the selected
 * user's name in tvSubtitle and sending clicks on the root and on tvSubtitle to the view model.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose bits are set. Bit 1 is the user field, 2 the view model and 4 a full refresh, and the
 * included title binding is executed in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.NextReviewerViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;

public class AuditSubmitBinding2 extends SimpleItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five bound views: index 0 is the root layout, and index 3 is filled by an inflated title
        // bar binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{3}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        // tv_logout has an id but no binding expression, so it is only mapped into slot 4 for the
        // constructor.
        sViewsWithIds.put(R.id.tv_logout, 4);
    }

    // views
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final TitleBarBinding2 mTitleBack;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mSubmitClickListener;
    @Nullable
    public final android.view.View.OnClickListener mLogoutClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener mTitleCallback = new UserNameListener(this);
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with bit 4
     * alone.
     */
    public long mDirtyFlags = -1;

    public AuditSubmitBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AuditSubmitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed field, the view model's selectedUser,
        // which is registered under local id 0.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );

        this.root.setTag(null);
        this.mTitleBack = (TitleBarBinding2) bindings[3];
        setContainedBinding(mTitleBack);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitClickListener = new ClickDispatcher(this, 2);
        mLogoutClickListener = new ClickDispatcher(this, 1);
        // Must run after the listener fields exist, because the full-refresh pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                final NextReviewerViewModel viewModel = this.includedBinding;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                final NextReviewerViewModel viewModel = this.includedBinding;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable NextReviewerViewModel viewModel) {
        this.includedBinding = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read selectedUser from the new model and hand the model
            // to the title bar.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((NextReviewerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the selectedUser field registered in executeBindings, and no other
                // id is observed.
                return onChangeViewModelUser((ObservableField<SysUser>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelUser(ObservableField<SysUser> viewModelUser, int fieldId) {
        switch (fieldId) {
            // Property id 0 is what an ObservableField reports when set() replaces its value, so
            // any new user marks bit 1.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called during this pass
            // queues a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NextReviewerViewModel viewModel = this.includedBinding;
        String userName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<SysUser> viewModelUser = null;
            if (viewModel != null) {
                viewModelUser = viewModel.selectedUser;
            }
            // Re-registering on each relevant pass moves observation to the current model's field,
            // or drops it when the model is null.
            updateRegistration(0, viewModelUser);
            SysUser user = null;
            if (viewModelUser != null) {
                user = viewModelUser.get();
            }
            if (user != null) {
                userName = user.getName();
            }
        }
        // Apart from the initial value, bit 4 comes only from invalidateAll, so listeners, the
        // fixed title and the text watcher are attached only on full refreshes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mSubmitClickListener);
            this.mTitleBack.setTitle("提交审核");
            this.tvSubtitle.setOnClickListener(mLogoutClickListener);
            TextViewBindingAdapter.setTextWatcher(this.tvSubtitle, null, null, null, mTitleCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mTitleBack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null model or an unset user leaves userName null, so the label is cleared
            // rather than keeping the previous name.
            TextViewBindingAdapter.setText(this.tvSubtitle, userName);
        }

        // Runs the title bar's own pending bindings now, so the title and model set above take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(mTitleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 4 is in every mask executeBindings checks (0x7,
            // 0x4, 0x6), so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        mTitleBack.invalidateAll();
        requestRebind();
    }

}
