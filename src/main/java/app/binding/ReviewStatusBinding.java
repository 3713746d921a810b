/*
 * Binds a review form layout to a ReviewViewModel. Five ObservableFields on the model (reason,
 * attachments, passed, actionType, nextReviewer) each own a dirty bit, the model itself has
 * another, and a full invalidation has a seventh. Changes to those fields arrive through
 * onFieldChange, which only sets bits; executeBindings later takes and clears the bits and pushes
 * only the affected values into the views and the included title bar. Text typed into the reason
 * field flows back through ProfileTextWatcher, and clicks on four views come back through
 * onItemClick to the model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.widget.EmptyMarkTextView;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ReviewViewModel;

public class ReviewStatusBinding extends RadioFilterBinding implements ClickDispatcher.ClickCallback {
    /**
     * Fourteen binding slots; the root in slot 0 includes the title_back layout, whose binding
     * lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0,
                new String[]{"title_back"},
                new int[]{7},
                new int[]{R.layout.title_back});
        // Views found by id rather than by binding tag take slots 8 to 13, after the tagged views
        // in 0 to 6 and the include in 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_reason, 8);
        sViewsWithIds.put(R.id.tv_reason, 9);
        sViewsWithIds.put(R.id.ll_nextUser, 10);
        sViewsWithIds.put(R.id.ll_status, 11);
        sViewsWithIds.put(R.id.rg_status, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }

    public final LinearLayout rootLayout10;
    public final TitleBarBinding2 titleBackBinding;
    public final EditText reasonEdit;
    /**
     * Dispatcher ids: 1 goes on titleText, 2 on secondRadio, 3 on firstRadio and 4 on rootLayout,
     * all attached in the 0x40 pass of executeBindings.
     */
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback2;
    public final View.OnClickListener clickCallback4;
    public final RecyclerView userList;
    // writes the edited reason text back into the view model
    public InverseBindingListener reasonTextWatcher = new ProfileTextWatcher(this);
    /**
     * Bits: 0x1 reason, 0x2 attachments, 0x4 passed, 0x8 actionType, 0x10 nextReviewer, 0x20 view
     * model, 0x40 full invalidation; the constructor's invalidateAll replaces the initial -1 with
     * 0x40, which every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;

    public ReviewStatusBinding(DataBindingComponent component, View root) {
        // mapBindings walks the inflated view tree and fills a 14-entry array from the view tags,
        // the include table and the id table; the second constructor then reads that array by
        // index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    public ReviewStatusBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange.
        super(component, root, 5,
                (RelativeLayout) bindings[6],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[11],
                (RadioButton) bindings[5],
                (RadioButton) bindings[4],
                (RadioGroup) bindings[12],
                (TextView) bindings[3],
                (EmptyMarkTextView) bindings[9],
                (TextView) bindings[13]);
        // Clears the tag that layout inflation left on each bound view, since the view has already
        // been located.
        this.rootLayout.setTag(null);
        this.titleBackBinding = (TitleBarBinding2) bindings[7];
        // Registers the included title bar as a child binding so it is rebound and reported along
        // with this one.
        setContainedBinding(titleBackBinding);
        this.rootLayout10 = (LinearLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.userList = (RecyclerView) bindings[1];
        this.userList.setTag(null);
        this.reasonEdit = (EditText) bindings[2];
        this.reasonEdit.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        clickCallback1 = new ClickDispatcher(this, 1);
        clickCallback3 = new ClickDispatcher(this, 3);
        clickCallback2 = new ClickDispatcher(this, 2);
        clickCallback4 = new ClickDispatcher(this, 4);
        // Marks everything for the first bind and schedules it; the dispatchers must exist before
        // this because that pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each local field id is the slot given to updateRegistration in executeBindings, so the
        // cast matches the field registered there; unknown ids return false and schedule no
        // rebind.
        if (localFieldId == 0) {
            return onChangeViewModelReason((ObservableField<String>) observable, fieldId);
        } else if (localFieldId == 1) {
            return onChangeViewModelAttachments((ObservableField<PhotoSelectAdapter>) observable, fieldId);
        } else if (localFieldId == 2) {
            return onChangeViewModelPassed((ObservableField<Boolean>) observable, fieldId);
        } else if (localFieldId == 3) {
            return onChangeViewModelActionType((ObservableField<String>) observable, fieldId);
        } else if (localFieldId == 4) {
            return onChangeViewModelNextReviewer((ObservableField<SysUser>) observable, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is what an ObservableField reports when its whole value is set; only then is the
     * reason bit raised and true returned so a rebind follows. The four handlers below do the same
     * with bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeViewModelReason(ObservableField<String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAttachments(ObservableField<PhotoSelectAdapter> ViewModelAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPassed(ObservableField<Boolean> ViewModelPassed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelActionType(ObservableField<String> ViewModelActionType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelNextReviewer(ObservableField<SysUser> ViewModelNextReviewer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is accepted, and it must carry a ReviewViewModel or the cast fails;
        // any other id reports false.
        if (78 == variableId) {
            setViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model sets bit 0x20, which every observable section tests, so all five fields
     * are re-read from the new model and re-registered; a null model clears them all.
     */
    public void setViewModel(ReviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelReasonGet = null;
        ObservableField<String> viewModelReason = null;
        PhotoSelectAdapter viewModelAttachmentsGet = null;
        boolean viewModelAttachmentsGetNotNull = false;
        boolean viewModelPassedGet = false;
        ObservableField<PhotoSelectAdapter> viewModelAttachments = null;
        int viewModelAttachmentsGetNotNullViewVISIBLEViewGONE = 0;
        boolean viewModelPassedGetInverse = false;
        ReviewViewModel titleBackViewModel = null;
        ObservableField<Boolean> viewModelPassed = null;
        String viewModelActionTypeGet = null;
        ReviewViewModel viewModel = this.viewModel;
        String viewModelNextReviewerGetName = null;
        ObservableField<String> viewModelActionType = null;
        SysUser viewModelNextReviewerGet = null;
        ObservableField<SysUser> viewModelNextReviewer = null;

        // 0x7f covers bits 0x1 to 0x40. Each inner mask pairs one field bit with 0x20 and 0x40, so
        // a field is read when it changed, when the model changed, or on a full rebind. Example:
        // reason.set gives flags 0x1; 0x1 & 0x61 is nonzero while 0x1 & 0x62 is zero, so only the
        // reason text is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.reason;
                }
                // Registering the observer, or unregistering it when given null, keeps
                // onFieldChange tied to the current model's field after the model is replaced.
                updateRegistration(0, viewModelReason);

                if (viewModelReason != null) {
                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachments
                    viewModelAttachments = viewModel.attachments;
                }
                updateRegistration(1, viewModelAttachments);

                if (viewModelAttachments != null) {
                    // read viewModel.attachments.get()
                    viewModelAttachmentsGet = viewModelAttachments.get();
                }

                // An absent adapter hides the photo list with GONE, and a present one shows it.
                viewModelAttachmentsGetNotNull = (viewModelAttachmentsGet) != (null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelAttachmentsGetNotNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.attachments.get() != null ? View.VISIBLE : View.GONE
                viewModelAttachmentsGetNotNullViewVISIBLEViewGONE = ((viewModelAttachmentsGetNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passed
                    viewModelPassed = viewModel.passed;
                }
                updateRegistration(2, viewModelPassed);

                if (viewModelPassed != null) {
                    // read viewModel.passed.get()
                    viewModelPassedGet = ViewDataBinding.safeUnbox(viewModelPassed.get());
                }

                // read !viewModel.passed.get()
                viewModelPassedGetInverse = !viewModelPassedGet;
            }
            // The title bar receives the model only when the model itself changes or on a full
            // rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel
                titleBackViewModel = viewModel;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionType
                    viewModelActionType = viewModel.actionType;
                }
                updateRegistration(3, viewModelActionType);

                if (viewModelActionType != null) {
                    // read viewModel.actionType.get()
                    viewModelActionTypeGet = viewModelActionType.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextReviewer
                    viewModelNextReviewer = viewModel.nextReviewer;
                }
                updateRegistration(4, viewModelNextReviewer);

                if (viewModelNextReviewer != null) {
                    // read viewModel.nextReviewer.get()
                    viewModelNextReviewerGet = viewModelNextReviewer.get();
                }

                // A missing model, field or user leaves the name null, which then clears
                // titleText.
                if (viewModelNextReviewerGet != null) {
                    // read viewModel.nextReviewer.get().name
                    viewModelNextReviewerGetName = viewModelNextReviewerGet.getName();
                }
            }
        }
        // The listeners, the text watcher and the three-column grid layout manager never change,
        // so they are attached only on the invalidation pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback4);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.userList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            // Only the after-change slot is used: the inverse listener runs after each edit and
            // copies the text into viewModel.reason.
            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, reasonTextWatcher);
            this.firstRadio.setOnClickListener(this.clickCallback3);
            this.secondRadio.setOnClickListener(this.clickCallback2);
            this.titleText.setOnClickListener(this.clickCallback1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleBackBinding.setViewModel(titleBackViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The title bar text follows the action type.
            this.titleBackBinding.setTitle(viewModelActionTypeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.userList.setVisibility(viewModelAttachmentsGetNotNullViewVISIBLEViewGONE);
            ViewAdapter.setAdapter(this.userList, viewModelAttachmentsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Writing the reason back into the EditText after the watcher stored it does not loop,
            // because this adapter skips text equal to what is already shown.
            TextViewBindingAdapter.setText(this.reasonEdit, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Both radios are set from the same value, so they always take opposite states.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelPassedGetInverse);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelPassedGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNextReviewerGetName);
        }
        // Runs the included title bar's pending bindings in this same pass, after its view model
        // and title were set above.
        ViewDataBinding.executeBindingsOn(titleBackBinding);
    }

    @Override
    public final void onItemClick(int position, View view) {
        ReviewViewModel viewModel = this.viewModel;

        switch (position) {
            case 1: {
                if ((viewModel) != (null)) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                if ((viewModel) != (null)) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 3: {
                if ((viewModel) != (null)) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 4: {
                if ((viewModel) != (null)) {
                    viewModel.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * Holds the binding rather than the model, so it always writes into whichever model is
     * current; with no model, or no reason field, the typed text is dropped.
     */
    private static class ProfileTextWatcher implements InverseBindingListener {
        private ReviewStatusBinding binding;

        public ProfileTextWatcher(ReviewStatusBinding viewDataBinding) {
            this.binding = viewDataBinding;
        }

        @Override
        public void onChange() {
            // Inverse of viewModel.reason.get() is viewModel.reason.set(text)
            String viewModelReasonGet = TextViewBindingAdapter.getTextString(binding.reasonEdit);
            ReviewViewModel viewModel = binding.viewModel;
            ObservableField<String> viewModelReason1 = null;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelReason1 = viewModel.reason;
                if (viewModelReason1 != null) {
                    viewModelReason1.set(viewModelReasonGet);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included title bar does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x40 alone is enough because every section's mask
            // contains it.
            mDirtyFlags = 0x40L;
        }
        titleBackBinding.invalidateAll();
        requestRebind();
    }

}
