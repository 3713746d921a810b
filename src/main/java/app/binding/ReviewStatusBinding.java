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

/**
 * Dirty bits: 0x1 reason, 0x2 attachments, 0x4 passed, 0x8 actionType, 0x10 nextReviewer, 0x20
 * viewModel, 0x40 full rebind.
 */
public class ReviewStatusBinding extends RadioFilterBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 14 slots, matching the count given to mapBindings. The title_back layout included in the
        // root (slot 0) goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0,
                new String[]{"title_back"},
                new int[]{7},
                new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 are found by id and only handed to the superclass; no values are bound to
        // them here.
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
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback2;
    public final View.OnClickListener clickCallback4;
    public final RecyclerView userList;
    // writes the edited reason text back into the view model
    public InverseBindingListener reasonTextWatcher = new ProfileTextWatcher(this);
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ReviewStatusBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    public ReviewStatusBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Five local observable fields, ids 0 to 4. These must match the slots used by
        // onFieldChange and updateRegistration.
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
        this.rootLayout.setTag(null);
        this.titleBackBinding = (TitleBarBinding2) bindings[7];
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
        // All four positions end in viewModel.onClick; the clicked view tells them apart.
        clickCallback1 = new ClickDispatcher(this, 1);
        clickCallback3 = new ClickDispatcher(this, 3);
        clickCallback2 = new ClickDispatcher(this, 2);
        clickCallback4 = new ClickDispatcher(this, 4);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each cast relies on that slot
        // always holding the same field type.
        if (localFieldId == 0) {
            return onChangeViewModelReason((ObservableField<String>) observable, fieldId);
        } else if (localFieldId == 1) {
            return onChangeViewModelStatus((ObservableField<PhotoSelectAdapter>) observable, fieldId);
        } else if (localFieldId == 2) {
            return onChangeViewModelFlag((ObservableField<Boolean>) observable, fieldId);
        } else if (localFieldId == 3) {
            return onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
        } else if (localFieldId == 4) {
            return onChangeViewModelUser((ObservableField<SysUser>) observable, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelReason(ObservableField<String> ViewModelReason, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. Any other id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelStatus(ObservableField<PhotoSelectAdapter> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(ObservableField<Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelUser(ObservableField<SysUser> ViewModelUser, int fieldId) {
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
        if (78 == variableId) {
            setViewModel((ReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelReasonGet = null;
        ObservableField<String> viewModelReason = null;
        PhotoSelectAdapter viewModelStatusGet = null;
        boolean viewModelStatusGetIsAttachmentsNotNull = false;
        boolean viewModelFlagGet = false;
        ObservableField<PhotoSelectAdapter> viewModelStatus = null;
        int viewModelStatusGetIsAttachmentsNotNullViewVISIBLEViewGONE = 0;
        boolean viewModelFlagGetInverse = false;
        ReviewViewModel viewModelUser = null;
        ObservableField<Boolean> viewModelFlag = null;
        String viewModelTitleGet = null;
        ReviewViewModel viewModel = this.viewModel;
        String viewModelUserGetName = null;
        ObservableField<String> viewModelTitle = null;
        SysUser viewModelUserGet = null;
        ObservableField<SysUser> viewModelUser1 = null;

        // 0x7f covers every bit. Each inner mask includes 0x60, so a new view model or a full
        // rebind recomputes all values.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.reason;
                }
                // This is called even with null so that the field of an earlier view model stops
                // notifying this binding.
                updateRegistration(0, viewModelReason);

                if (viewModelReason != null) {
                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachments
                    viewModelStatus = viewModel.attachments;
                }
                updateRegistration(1, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.attachments.get()
                    viewModelStatusGet = viewModelStatus.get();
                }

                // A null adapter hides the list (GONE) and also clears it.
                viewModelStatusGetIsAttachmentsNotNull = (viewModelStatusGet) != (null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelStatusGetIsAttachmentsNotNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.attachments.get() != null ? View.VISIBLE : View.GONE
                viewModelStatusGetIsAttachmentsNotNullViewVISIBLEViewGONE = ((viewModelStatusGetIsAttachmentsNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passed
                    viewModelFlag = viewModel.passed;
                }
                updateRegistration(2, viewModelFlag);

                if (viewModelFlag != null) {
                    // read viewModel.passed.get()
                    viewModelFlagGet = ViewDataBinding.safeUnbox(viewModelFlag.get());
                }

                // read !viewModel.passed.get()
                viewModelFlagGetInverse = !viewModelFlagGet;
            }
            // The view model itself is handed to the included header.
            if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel
                viewModelUser = viewModel;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionType
                    viewModelTitle = viewModel.actionType;
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.actionType.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextReviewer
                    viewModelUser1 = viewModel.nextReviewer;
                }
                updateRegistration(4, viewModelUser1);

                if (viewModelUser1 != null) {
                    // read viewModel.nextReviewer.get()
                    viewModelUserGet = viewModelUser1.get();
                }

                if (viewModelUserGet != null) {
                    // read viewModel.nextReviewer.get().name
                    viewModelUserGetName = viewModelUserGet.getName();
                }
            }
        }
        // One-time setup on a full rebind: click listeners, list setup and the reason text
        // watcher.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback4);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.userList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            // Only the after-change hook is used. It triggers reasonTextWatcher, which copies the
            // text into viewModel.reason.
            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, reasonTextWatcher);
            this.firstRadio.setOnClickListener(this.clickCallback3);
            this.secondRadio.setOnClickListener(this.clickCallback2);
            this.titleText.setOnClickListener(this.clickCallback1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleBackBinding.setViewModel(viewModelUser);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.titleBackBinding.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.userList.setVisibility(viewModelStatusGetIsAttachmentsNotNullViewVISIBLEViewGONE);
            ViewAdapter.setAdapter(this.userList, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The adapter skips equal text. This keeps the write-back through reasonTextWatcher
            // from looping back into this EditText.
            TextViewBindingAdapter.setText(this.reasonEdit, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The two radios always get opposite checked states from the single passed value.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelFlagGetInverse);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelUserGetName);
        }
        // The included header runs its pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(titleBackBinding);
    }

    @Override
    public final void onItemClick(int position, View view) {
        ReviewViewModel viewModel = this.viewModel;

        // Unknown positions are ignored. With a null view model the click is dropped.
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

    private static class ProfileTextWatcher implements InverseBindingListener {
        private ReviewStatusBinding binding;

        public ProfileTextWatcher(ReviewStatusBinding viewDataBinding) {
            this.binding = viewDataBinding;
        }

        @Override
        public void onChange() {
            // Inverse of viewModel.reason.get() is viewModel.reason.set(text)
            String viewModelReasonGet = TextViewBindingAdapter.getTextString(binding.reasonEdit);
            // The view model is read when the text changes. If it or its reason field is null, the
            // typed text is not stored.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x40, which every mask in executeBindings matches. The header is
            // invalidated too, so both redo everything.
            mDirtyFlags = 0x40L;
        }
        titleBackBinding.invalidateAll();
        requestRebind();
    }

}
