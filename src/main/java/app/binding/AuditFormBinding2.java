/*
 * Binds an audit form screen: a remark EditText, two radio options, a root click target and an
 * included title bar, all driven by one TaskDeleteViewModel. Setting the view model, or a change
 * in its observed remark field, sets bits in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views those bits touch.
 * Typed remark text flows back through listener, while the three click targets report fixed ids
 * through ClickDispatcher to onItemClick, which hands every click to the view model.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.TaskDeleteViewModel;

import com.fendalio.gkpttj.R;

public class AuditFormBinding2 extends RadioGroupBinding4 implements ClickDispatcher.ClickCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TitleBarBinding2 title;
    public final LinearLayout container;
    public final EditText inputEdit;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener resetClickListener;
    public InverseBindingListener listener;
    /**
     * Pending-work bits, where 4 marks a full rebind and is set only by invalidateAll; the -1
     * start value lasts until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_status, 6);
        sViewsWithIds.put(R.id.tv_logout, 7);
    }

    {
        listener = new RemarkTextListener(this);
        dirtyFlags = -1;
    }

    public AuditFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AuditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 2, 6 and 7 go to the parent's view fields, slot 5 is the included title bar,
        // and the 1 is the number of observed fields: the remark ObservableField, registered under
        // local id 0.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioGroup) bindings[6], (TextView) bindings[7]);
        this.root.setTag(null);
        title = (TitleBarBinding2) bindings[5];
        setContainedBinding(title);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        inputEdit = (EditText) bindings[1];
        inputEdit.setTag(null);
        optionYes.setTag(null);
        optionNo.setTag(null);
        setRootTag(root);
        // Each dispatcher reports its fixed id to onItemClick: 3 for the root, 2 for optionYes and
        // 1 for optionNo, matching where executeBindings attaches them.
        saveClickListener = new ClickDispatcher(this, 3);
        cancelClickListener = new ClickDispatcher(this, 1);
        resetClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    public static EditText getInputEdit(AuditFormBinding2 binding) {
        return binding.inputEdit;
    }

    /**
     * Each id reads viewModel at click time and calls the same onClick with the clicked view, so
     * the view, not the id, tells the model which control was hit; a null model or an id outside 1
     * to 3 drops the click.
     */
    @Override
    public final void onItemClick(int position, View view) {
        TaskDeleteViewModel cancelModel;
        TaskDeleteViewModel resetModel;
        TaskDeleteViewModel saveModel;

        switch (position) {
            case 1:
                cancelModel = viewModel;

                if (cancelModel != null) {
                    cancelModel.onClick(view);
                }
                break;
            case 2:
                resetModel = viewModel;

                if (resetModel != null) {
                    resetModel.onClick(view);
                }
                break;
            case 3:
                saveModel = viewModel;

                if (saveModel != null) {
                    saveModel.onClick(view);
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Assigns rather than ORs, so earlier bits give way to the full-rebind bit 4, which every mask
     * in executeBindings includes; the title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Takes and clears the flags under the lock before any work, so bits set by another thread
     * during the pass survive for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskDeleteViewModel currentViewModel = viewModel;
        ObservableField<String> remarkField = null;
        String remark = null;

        // bit 1: remark field changed, bit 2: view model changed
        if ((dirtyFlags & 7) != 0) {
            if (currentViewModel != null) {
                remarkField = currentViewModel.remark;
            }
            // Moves the observation to the current model's remark field; a null model or field
            // passes null, which drops the old registration, so replacing the model (bit 2) stops
            // the old field's notifications and reads the new one.
            updateRegistration(0, remarkField);

            if (remarkField != null) {
                remark = remarkField.get();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // Only on a full rebind: click listeners, title text, and a text watcher whose last
            // argument makes each edit call listener to write the text back.
            root.setOnClickListener(saveClickListener);
            title.setTitle("审核");
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, listener);
            optionYes.setOnClickListener(resetClickListener);
            optionNo.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // The title bar depends only on the view model, so it is updated for bit 2 or bit 4
            // alone.
            title.setViewModel(currentViewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(inputEdit, remark);
        }
        ViewDataBinding.executeBindingsOn(title);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; returning true
        // makes the framework schedule the rebind that then sees bit 1.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Only id 78, the one setViewModel announces, is handled; any other id returns false so the
     * caller knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 78:
                setViewModel((TaskDeleteViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setViewModel(TaskDeleteViewModel ViewModel) {
        viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
}
