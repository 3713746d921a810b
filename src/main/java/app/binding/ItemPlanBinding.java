/*
 * Binds one list item that shows a title with a progress count and forwards taps to a listener.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and rewrites only what they cover. One ClickDispatcher
 * with source id 1 routes container taps to onItemClick, which reads title and detail at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.StringListener;
import app.ui.listener.ClickDispatcher;

public class ItemPlanBinding extends ItemBaseBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView contentText;
    public final View.OnClickListener clickListener;

    /**
     * Maps the layout's two views, with index 0 as the container and index 1 as the content text,
     * then delegates to the array constructor.
     */
    public ItemPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0]);
        this.contentText = (TextView) bindings[1];
        // Clearing the tags removes the binding markers that the layout used to locate these
        // views.
        this.contentText.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        // Sets the full-rebind bit 0x10, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (42 == variableId) {
            setProgressValue((Integer) variable);
        }
        else if (60 == variableId) {
            setDetail((StringListener) variable);
        }
        else if (111 == variableId) {
            setProgressMax((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setProgressValue(Integer progressValue) {
        this.progressValue = progressValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setDetail(StringListener detail) {
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setProgressMax(Integer progressMax) {
        this.progressMax = progressMax;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Integer progressValue = this.progressValue;
        String progressText = null;
        StringListener detail = this.detail;
        Integer progressMax = this.progressMax;
        // title, progress value or progress max changed
        long textFlags = dirtyFlags & 0x1bL;

        // Mask 0x1b also covers the full-rebind bit 0x10 and leaves out 0x4, because detail only
        // matters at tap time. For title "Pump", value 3 and max 5 the text becomes "Pump (3/5)".
        // A null value is concatenated as the string null.
        if (textFlags != 0) {
            // "title (value/max)"
            progressText = title + " (" + progressValue + "/" + progressMax + ")";
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.contentText, progressText);
        }
        // The dispatcher never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.containerLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        String title = this.title;
        StringListener detail = this.detail;
        // With no detail listener the tap is ignored, and the title is still read but unused.
        if (detail != null) {
            detail.onStringSelected(title);
        }
    }

    /**
     * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 0x10.
     */
    public long mDirtyFlags = -1L;
}
