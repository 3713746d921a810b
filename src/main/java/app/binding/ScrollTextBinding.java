/*
 * Binds one TextView inside a ScrollView to the address field of the detail view model, and
 * watches that ObservableField so that later set() calls refresh the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlatformViewModel2;

/**
 * A single text view inside a scroll view, bound to detailModel.address. Dirty bits: 0x1 address field,
 * 0x2 detail model, 0x4 full refresh.
 */
public class ScrollTextBinding extends SingleFieldBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ScrollView scrollView;
    public final TextView textView;
    
    static {
        // No included layouts and no id-only views, so mapBindings fills just the two tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ScrollTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    public ScrollTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the one registration slot, 0, that executeBindings uses for the address
        // field.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // There is no child binding, so only this binding's own bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Variable id 78 is the only one taken; a value that is not a PlatformViewModel2 fails the
        // cast with ClassCastException.
        if (78 == variableId) {
            setDetail((app.viewmodel.PlatformViewModel2) variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setDetail(final PlatformViewModel2 Detail) {
        this.detailModel = Detail;
        synchronized (this) {
            // A new model needs the address field re-read and re-registered, which bit 0x2
            // triggers.
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeText((ObservableField<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    public final boolean onChangeText(final ObservableField<String> mDetailModelText, final int n) {
        // Only fieldId 0, which ObservableField.set reports, marks the text dirty.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags = 0;
        String s = null;
        ObservableField<String> mDetailModelText = null;
        // Snapshot and clear under the lock so that changes during this pass schedule another one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlatformViewModel2 mDetailModel = this.detailModel;
        // Every bit leads to the same work, so both checks use mask 0x7; for example
        // setDetail(null) sets 0x2, unregisters slot 0 and clears the text.
        if ((mDirtyFlags & 0x7) != 0x0L) {
            if (mDetailModel != null) {
                mDetailModelText = mDetailModel.address;
            }
            this.updateRegistration(0, mDetailModelText);
            if (mDetailModelText != null) {
                s = mDetailModelText.get();
            }
        }
        if ((mDirtyFlags & 0x7) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, s);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 outright, because it already covers all work and older bits are not
            // needed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
