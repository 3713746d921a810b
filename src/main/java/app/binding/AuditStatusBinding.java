/*
 * Keeps the audit layout in step with an AuditViewModel2. Setters and the observed auditContent
 * field only set bits in dirtyFlags and request a rebind. executeBindings() later snapshots those
 * bits and applies just the view updates they select. Clicks on the two radio buttons and the
 * relative layout go through ClickDispatcher instances back into onItemClick(), which forwards the
 * clicked view to the view model. The included title bar is a child binding: it is invalidated,
 * checked for pending work and executed along with this one, and it receives the view model and
 * title here.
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

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.AuditViewModel2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.fendalio.gkpttj.R;

/**
 * <p>
 * 类描述 :审核<br/><br/>
 */


public class AuditStatusBinding extends RadioFormBinding2 implements ClickDispatcher.ClickCallback {

    /**
     * Binds the audit screen to an AuditViewModel2. Dirty bits: 1 auditContent changed, 2 view
     * model replaced, 4 one-time setup set by invalidateAll().
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 6 and 7 hold views found by id that carry no binding expressions; they are passed to
     * the superclass constructor.
     */
    public static final SparseIntArray viewsWithIds;
    public final TitleBarBinding2 titleBack;
    public final LinearLayout rootLayout6;
    public final EditText inputEdit;
    /**
     * The three listeners differ only in the id handed to ClickDispatcher, which comes back as the
     * position argument of onItemClick().
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Attached to inputEdit once, in the one-time setup block of executeBindings().
     */
    public InverseBindingListener textListener;
    public long dirtyFlags;

    public AuditStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7 of the bindings array that the second constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public AuditStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for
        // auditContent.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioGroup) bindings[6], (TextView) bindings[7]);
        this.textListener = new SearchTextSyncCallback(this);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[5];
        // Registers the included title bar as a child binding of this one.
        this.setContainedBinding(this.titleBack);
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.inputEdit = (EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.setRootTag(root);
        this.firstClickListener = new ClickDispatcher(this, 1);
        this.thirdClickListener = new ClickDispatcher(this, 3);
        this.secondClickListener = new ClickDispatcher(this, 2);
        // Must stay last, because invalidateAll() calls titleBack.invalidateAll() and needs
        // titleBack assigned above.
        this.invalidateAll();
    }

    /**
     * Static accessor for the edit text of a given binding instance.
     */
    public static EditText getInputEdit(AuditStatusBinding binding) {
        return binding.inputEdit;
    }

    @Override
    public final void onItemClick(int position, View view) {

        boolean viewModelNonNull2;
        // Ids 1 to 3 all do the same thing, so the clicked control is told apart only by the view
        // passed to mViewModel.onClick(). With no view model the click is dropped.
        switch (position) {
            case 1:
                viewModelNonNull2 = this.mViewModel != null;
                if (viewModelNonNull2) {

                    this.mViewModel.onClick(view);
                }
                break;
            case 2:
                viewModelNonNull2 = this.mViewModel != null;
                if (viewModelNonNull2) {

                    this.mViewModel.onClick(view);
                }
                break;
            case 3:
                viewModelNonNull2 = this.mViewModel != null;
                if (viewModelNonNull2) {

                    this.mViewModel.onClick(view);
                }
        }

    }

    /**
     * There is pending work when a flag is set here or the title bar's hasPendingBindings() returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the title bar is asked outside the
        // lock.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleBack.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the flags with 4 rather than ORing, then calls the title bar's invalidateAll() as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted, and it matches the id that setViewModel() notifies. Any other
        // id returns false.
        if (78 == variableId) {
            this.setViewModel((AuditViewModel2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 2 falls in masks 6 and 7, so the next executeBindings() rebinds the title bar and re-reads
     * auditContent.
     */
    public void setViewModel(AuditViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the auditContent field registered in executeBindings().
                return this.onChangeViewModelText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        // Only fieldId 0 sets bit 1; a change reported under any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means setters called during this pass
            // set fresh bits for the next pass and are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AuditViewModel2 currentViewModel = this.mViewModel;
        AuditViewModel2 viewModel = null;
        ObservableField<String> viewModelText = null;
        String viewModelTextGet = null;
        boolean viewModelNonNull4 = currentViewModel != null;
        // Mask 7 matches every bit, so any change re-reads auditContent and renews the slot 0
        // registration. With a null view model the registration is cleared and the text becomes
        // null.
        if ((dirtyFlags & 7L) != 0L) {
            // Example: after an auditContent change alone the flags are 1 and 1 & 6 is 0.
            // viewModel stays null, and the title bar block below is skipped too, so the title bar
            // keeps its old view model.
            if ((dirtyFlags & 6L) != 0L && viewModelNonNull4) {
                viewModel = currentViewModel;
            }

            if (viewModelNonNull4) {
                viewModelText = currentViewModel.auditContent;
            }

            this.updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                viewModelTextGet = viewModelText.get();
            }
        }


        // Bit 4 comes only from invalidateAll(). The second click listener goes to firstRadio, the
        // first to secondRadio and the third to rootLayout. This block runs before the text block,
        // so the watcher is already attached when the first auditContent value is written into
        // inputEdit.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.thirdClickListener);
            this.titleBack.setTitle("审核");
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textListener);
            this.firstRadio.setOnClickListener(this.secondClickListener);
            this.secondRadio.setOnClickListener(this.firstClickListener);
        }

        if ((dirtyFlags & 6L) != 0) {
            this.titleBack.setViewModel(viewModel);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelTextGet);
        }

        // Runs the title bar's own pending bindings after it has been handed its title and view
        // model.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    static {
        // Sized to the eight binding slots; the include tagged title_back fills slot 5 inside the
        // layout in slot 0.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rg_status, 6);
        viewsWithIds.put(R.id.tv_logout, 7);
    }
}
