/*
 * Binds one outline catalog list item: the item's content goes into a text view, and clicks on the
 * container go to a listener. It has two variables, item (bit 0x1) and handler (bit 0x2), and
 * invalidateAll sets bit 0x4 for a full pass. executeBindings refreshes the text when 0x1 or 0x4
 * is set and attaches the click listener only on 0x4. The listener is a ClickDispatcher that holds
 * this binding as its ClickCallback. onItemClick reads the current item and handler when the click
 * happens, not when they are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineCatalog;

import app.callback.PersonSafetyOutlineCatalogListener;
import app.ui.listener.ClickDispatcher;

public class OutlineItemBinding extends OutlineCatalogBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView contentText;
    /**
     * Built once in the constructor with this binding as the callback and id 1.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;
    public OutlineItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the container and 1 is the content text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OutlineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // invalidate all to ensure onDirty callbacks are processed.
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // The fields are read when the click happens, so a later setItem is reflected in the next
        // click. A null handler drops the click, and a null item is passed through as is.
        PersonSafetyOutlineCatalog item = this.outlineCatalog;
        app.callback.PersonSafetyOutlineCatalogListener handler = this.viewModel;
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onCatalogSelected(item);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-pass bit, and the 0x5 masks in executeBindings include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 2 and 60 are accepted; any other id returns false.
        if (2 == variableId) {
            setItem((PersonSafetyOutlineCatalog) variable);
        }
        else if (60 == variableId) {
            setHandler((PersonSafetyOutlineCatalogListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setItem(PersonSafetyOutlineCatalog Item) {
        this.outlineCatalog = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHandler(PersonSafetyOutlineCatalogListener Handler) {
        this.viewModel = Handler;
        synchronized(this) {
            // The handler is used only inside onItemClick, so the rebind requested here updates no
            // view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemContent = null;
        PersonSafetyOutlineCatalog item = this.outlineCatalog;
        app.callback.PersonSafetyOutlineCatalogListener handler = this.viewModel;
        // Mask 0x5 means the item changed or a full pass. After only setHandler the flags are 0x2,
        // and 0x2 & 0x5 = 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if(item != null) {
                // read item.content
                itemContent = item.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once per full pass, not on every item change.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item gives null content here.
            TextViewBindingAdapter.setText(this.contentText, itemContent);
        }
    }
}
