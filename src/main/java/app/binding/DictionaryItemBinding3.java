/*
 * Binds one dictionary row: the entry's name goes into a TextView, and a tap on that view calls
 * the presenter's onDictionarySelected with the bound entry. Bit 0x1 marks a presenter change, 0x2
 * a dictionary change and 0x4 a full refresh. There are no observable fields, so only the two
 * setters and invalidateAll queue work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.Dictionary;

import app.callback.DictionaryListener;
import app.ui.listener.ClickDispatcher;

public class DictionaryItemBinding3 extends DictionaryItemBinding2 implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @Nullable
    public final View.OnClickListener clickListener;
    // binding
    public long mDirtyFlags = -1L;

    public DictionaryItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bindings: index 0 is the root LinearLayout and index 1 the name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DictionaryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int source, View view) {
        // Presenter and dictionary are read at click time, so a presenter set after binding takes
        // effect without a rebind; a null dictionary is still passed on.
        DictionaryListener handler = presenter;
        Dictionary dictionary = this.dictionary;
        boolean flag = handler != null;
        if (flag) {

            handler.onDictionarySelected((dictionary));
        }
    }

    @Override
    public void setPresenter(@Nullable DictionaryListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x1 alone changes no view, since the presenter is used only inside onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setDictionary(@Nullable Dictionary dictionary) {
        this.dictionary = dictionary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (60 == variableId) {
            setPresenter((DictionaryListener) value);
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
        DictionaryListener presenter = this.presenter;
        Dictionary dictionary = this.dictionary;
        java.lang.String nameString = null;
        // Worked case: setDictionary sets 0x2, 0x6 & 0x2 is nonzero, and the name is rewritten; a
        // null dictionary passes null to setText.
        long dirtyFlagMask = 0x6L & dirtyFlags;
        if (dirtyFlagMask != 0L) {
            if (dictionary != null) {
                // read dictionary.name
                nameString = dictionary.getName();
            }
        }
        // The click listener is attached only on a full refresh, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameView.setOnClickListener(clickListener);
        }
        if (dirtyFlagMask != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, discarding pending bits; 0x4 covers both the listener branch and the
            // name branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
