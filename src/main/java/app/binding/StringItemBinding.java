/*
 * Shows two strings in a row and reports a tap to a listener. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits. It writes
 * trainingResult to tvValue and attachmentPath to nameView only when their own bit or the
 * full-rebind bit is set, and it attaches the row's click listener only on a full rebind. A tap
 * hands the current attachmentPath to the listener's onStringSelected.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.StringListener;
import app.ui.listener.ClickDispatcher;

/**
 * Binds one string row. Dirty bits: 0x1 trainingResult, 0x2 viewModel, 0x4 attachmentPath, 0x8
 * full rebind from invalidateAll(). The viewModel bit drives no view, since the listener is read at click
 * time.
 */
public class StringItemBinding extends TrainingAttachmentBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView tvValue;
    // listeners
    public final View.OnClickListener mCallback;

    public StringItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root layout 0 and text view 1 go to the parent, and slot 2 goes to tvValue.
        // With no ids or includes, all of them are found by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StringItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.tvValue = (TextView) bindings[2];
        this.tvValue.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickDispatcher(this, 1);
        // Full-rebind bit first, so the first pass fills both texts and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 is enough, because every test in executeBindings
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids must match each setter's notifyPropertyChanged call. An unknown id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (110 == variableId) {
            setTrainingResult((String) variable);
        }
        else if (60 == variableId) {
            setViewModel((StringListener) variable);
        }
        else if (63 == variableId) {
            setAttachmentPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StringListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No view test uses 0x2, so this bit only marks the binding as pending; the new
            // listener is picked up at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setTrainingResult(String trainingResult) {
        this.mTrainingResult = trainingResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setAttachmentPath(String attachmentPath) {
        this.mAttachmentPath = attachmentPath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the setters' lock, so a value set during the pass sets a new
            // bit and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String trainingResult = this.mTrainingResult;
        StringListener viewModel = this.mViewModel;
        String attachmentPath = this.mAttachmentPath;

        // 0x9 is trainingResult or full rebind. Example: setAttachmentPath alone gives 0x4, and
        // 0x4 & 0x9 is 0, so tvValue keeps its text and only the 0xc test rewrites nameView.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, trainingResult);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, attachmentPath);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Read at tap time: the path passed is whatever attachmentPath holds now, even before its
        // rebind runs. With no listener the tap is dropped.
        StringListener viewModel = this.mViewModel;
        String attachmentPath = this.mAttachmentPath;

        if (viewModel != null) {
            viewModel.onStringSelected(attachmentPath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
