/*
 * Binds one dictionary entry to a row with a single text view that shows the entry's name and
 * forwards taps to a listener. Each setter stores a variable, sets a dirty bit and requests a
 * rebind. executeBindings later uses those bits and updates only the views whose inputs changed.
 * Taps go through a ClickDispatcher that calls back into onItemClick, which reads the current
 * listener and entry at the moment of the tap.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.DictionaryListener;
import app.ui.listener.ClickDispatcher;
import com.fendalio.gkpttj.entity.Dictionary;

public class DictionaryItemBinding extends DictionaryBinding implements ClickDispatcher.ClickCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final View.OnClickListener onClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with the
     * full-rebind bit 4 before the constructor returns.
     */
    public long dirtyFlags = -1;
    public final TextView nameText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DictionaryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots are mapped: slot 0 is the root LinearLayout and slot 1 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DictionaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // This binding creates only dispatcher id 1, so onItemClick ignores its position argument.
        this.onClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        DictionaryListener viewModel = this.viewModel;
        Dictionary dictionary = this.dictionary;
        // A tap that arrives before a listener is set is dropped; the entry is passed along even
        // when it is null.
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onDictionarySelected(dictionary);
        }
    }

    public void setViewModel(DictionaryListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setDictionary(Dictionary dictionary) {
        this.dictionary = dictionary;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 60 selects the listener and id 19 the entry; any other id returns false.
        if (60 == variableId) {
            setViewModel((DictionaryListener) variable);
        } else if (19 != variableId) {
            return false;
        } else {
            setDictionary((Dictionary) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 1 view model, 2 dictionary, 4 full rebind
        DictionaryListener viewModel = this.viewModel;
        Dictionary dictionary = this.dictionary;
        // The name is read only when the entry changed or a full rebind is pending (mask 6), so
        // setting just the listener (bit 1) leaves the text alone. Example: setDictionary sets bit
        // 2; 2 & 6 is nonzero, so the text is rewritten, while 2 & 4 is zero, so the click
        // listener is not reattached.
        String name = ((6 & dirtyFlags) != 0 && dictionary != null) ? dictionary.getName() : null;
        if ((dirtyFlags & 4) != 0) {
            this.nameText.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }
}
