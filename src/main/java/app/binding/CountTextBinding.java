/*
 * Binds a title and two counts into one text line of the form title (count/total), and routes a
 * click on the container to a StringListener with the current title. Each setter stores its value,
 * marks a bit in dirtyFlags, announces the property and asks for a rebind. executeBindings later
 * takes and clears those bits and redraws only what they cover. The click goes through a
 * ClickDispatcher that calls back into onItemClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.StringListener;

public class CountTextBinding extends app.binding.FormBinding2 implements app.ui.listener.ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = null;
    }
    /**
     * Bit map: 0x1 title, 0x2 minWidth, 0x4 item, 0x8 maxWidth, 0x10 full invalidation. The field
     * starts with all bits set and is replaced by 0x10 in the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;
    public final TextView countText;
    public final View.OnClickListener clickListener;

    public CountTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two view slots are mapped from the layout: slot 0 becomes the container passed to the
        // parent, and slot 1 becomes countText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public CountTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.countText = (android.widget.TextView) bindings[1];
        this.countText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.ui.listener.ClickDispatcher(this, 1);
        // Runs after every view and the listener are assigned, so the first rebind finds them
        // ready.
        invalidateAll();
    }

    /**
     * Dispatcher id 1 is the only click source this binding creates, so sourceId is not checked.
     * title and item are read at click time, so the latest assigned title is sent. With no
     * listener set, the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        java.lang.String title = this.title;
        StringListener listener = this.item;
        if (listener != null) {
            listener.onStringSelected(title);
        }
    }

    @Override
    public void setItem(@Nullable StringListener Listener) {
        this.item = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Routes by variable id: 90 is title, 42 minWidth, 60 item and 111 maxWidth. Any other id
     * returns false so the caller knows the variable is not handled here. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (90 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setMinWidth((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setItem((StringListener) variable);
        }
        else {
            if (111 != variableId) {
                return false;
            }
            setMaxWidth((java.lang.Integer) variable);
        }
        return true;
    }

    @Override
    public void setMinWidth(@Nullable java.lang.Integer Count) {
        this.minWidth = Count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMaxWidth(@Nullable java.lang.Integer Total) {
        this.maxWidth = Total;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Integer count = this.minWidth;
        java.lang.String titleCountText = null;
        StringListener listener = this.item;
        java.lang.Integer total = this.maxWidth;

        // Mask 0x1b covers title, minWidth, maxWidth and full invalidation, but not item (0x4),
        // because the listener does not appear in the text. Example: title Tasks, minWidth 3 and
        // maxWidth 10 give Tasks (3/10); any null part prints as null.
        if ((dirtyFlags & 0x1bL) != 0) {
            // title + " (" + count + "/" + total + ")"
            titleCountText = title + " (" + count + "/" + total + ")";
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.countText, titleCountText);
        }
        // The click listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards any pending bits. 0x10 is inside mask 0x1b
                // and gates the listener, so every part is redone anyway.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
