/*
 * Keeps one check box row in step with its Dictionary and listener. Each setter records a dirty
 * bit and asks for a rebind; executeBindings later reads and clears those bits under the lock and
 * writes only the views they affect. A tap comes back through onItemClick, which reads the
 * listener as it is at that moment, so changing the listener never needs a view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.Dictionary;

import app.callback.DictionaryListener;
import app.ui.listener.ClickDispatcher;

/**
 * Check row of item_risk_factor_dic: the check box shows the dictionary name, and a tap on it also
 * goes to itemCallback. The checked state is set by the adapter. Dirty bits: 0x1 itemCallback, 0x2
 * dictionary, 0x4 full invalidate.
 */
public class DictionaryItemBinding4 extends DictionaryCheckBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * Starts at all ones, but the constructor's invalidateAll call replaces it with 0x4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public DictionaryItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots: root 0 and the check box 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DictionaryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (CheckBox) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Made before invalidateAll, so the first full pass attaches a real listener to the check
        // box rather than null.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int source, View view) {
        DictionaryListener handler = this.itemCallback;
        if (handler != null) {
            // Passes the dictionary held at tap time, which may be null; with no callback set the
            // tap is dropped.
            handler.onDictionarySelected(this.dictionary);
        }
    }

    @Override
    public void setItemCallback(DictionaryListener itemCallback) {
        this.itemCallback = itemCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setDictionary(Dictionary dictionary) {
        this.dictionary = dictionary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 60 and 19 are the same ids the two setters send to notifyPropertyChanged; any other id
        // returns false so the caller sees it was not taken.
        if (60 == variableId) {
            setItemCallback((DictionaryListener) value);
        } else if (19 == variableId) {
            setDictionary((Dictionary) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Dictionary dictionary = this.dictionary;
        String name = null;
        // 0x6 means dictionary changed or full pass. With a null dictionary, name stays null and
        // the check box text is cleared; a pass with only 0x1 set skips both writes.
        if ((dirtyFlags & 0x6L) != 0 && dictionary != null) {
            name = dictionary.getName();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending 0x1 or 0x2 bits; 0x4 alone already rebinds
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
