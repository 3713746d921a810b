/*
 * Shows a content row's risk factor and reports taps on its root layout to a listener. Each setter
 * stores its value, sets a dirty bit and requests a rebind, and executeBindings() later applies
 * whatever bits are set. The click listener is a ClickDispatcher with id 1 that calls back
 * onItemClick(), which hands the current content to the current listener. Nothing is observed, so
 * onFieldChange() always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;

import app.callback.PersonSafetyOutlineContentListener;
import app.ui.listener.ClickDispatcher;

/**
 * Binds one PersonSafetyOutlineContent row. Dirty bits are 0x1 for the listener, 0x2 for the
 * content and 0x4 for a full rebind requested by invalidateAll().
 */
public class RiskFactorBinding extends PersonSafetyOutlineBinding implements ClickDispatcher.ClickCallback {

    // views
    public final RelativeLayout rootLayout;
    public final TextView riskFactorText;
    // listeners
    public final View.OnClickListener itemClickListener;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x4 alone.
     */
    public long mDirtyFlags = -1L;

    /**
     * There are no includes and no id-only views, so mapBindings fills just the two slots read by
     * the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RiskFactorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RiskFactorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are tracked, which matches onFieldChange() returning false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.riskFactorText = (TextView) bindings[1];
        this.riskFactorText.setTag(null);
        setRootTag(root);
        // The dispatcher is built once and attached only on a full rebind. Because onItemClick()
        // reads the fields at tap time, the same instance serves every later content and listener.
        this.itemClickListener = new ClickDispatcher(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonSafetyOutlineContentListener listenerValue = this.listener;
        PersonSafetyOutlineContent personSafetyOutlineContentValue = this.personSafetyOutlineContent;
        java.lang.String personSafetyOutlineContentRiskFactor = null;

        // Mask 0x6 means a content change or a full rebind. For example, a listener change alone
        // gives 0x1, which touches no view, since the listener is read only when a tap occurs.
        if (((dirtyFlags & 0x6L) != 0) && personSafetyOutlineContentValue != null) {
            // read personSafetyOutlineContent.riskFactor
            personSafetyOutlineContentRiskFactor = personSafetyOutlineContentValue.getRiskFactor();
        }
        // Only a full rebind attaches the click listener to the root layout.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        // A null content leaves the risk factor null, and that null is still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riskFactorText, personSafetyOutlineContentRiskFactor);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 60 is the listener's variable id and 32 the content's; the setters notify the same ids.
        // Any other id returns false and changes nothing.
        if (60 == variableId) {
            setListener((PersonSafetyOutlineContentListener) variable);
        }
        else if (32 == variableId) {
            setPersonSafetyOutlineContent((PersonSafetyOutlineContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(PersonSafetyOutlineContentListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPersonSafetyOutlineContent(PersonSafetyOutlineContent personSafetyOutlineContent) {
        this.personSafetyOutlineContent = personSafetyOutlineContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // listener
        PersonSafetyOutlineContentListener listener = this.listener;
        // personSafetyOutlineContent
        PersonSafetyOutlineContent personSafetyOutlineContent = this.personSafetyOutlineContent;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the tap is ignored; when a listener exists, a null content is still
        // passed on.
        if (listenerJavaLangObjectNull) {
            listener.onContentSelected(personSafetyOutlineContent);
        }
    }
}
