/*
 * Binds one row of a personal list. The item's name goes into nameText, badgeText is shown only
 * when that name is non-null, and a click on the row passes the item to the PersonalListListener.
 * Setters mark bits 0x1 (listener) and 0x2 (item), invalidateAll sets 0x4, and executeBindings
 * refreshes the views from those bits. No observable fields are watched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.PersonalListBean;

import app.callback.PersonalListListener;
import app.ui.listener.ClickDispatcher;

public class PersonalItemBinding extends BaseItemBinding implements ClickDispatcher.ClickCallback {

    /**
     * This layout has no include and no id-only view, so mapBindings receives null for both.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // runtime
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout itemLayout;
    public final TextView nameText;
    public final TextView badgeText;
    // listeners
    public final View.OnClickListener clickListener;

    public PersonalItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PersonalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.badgeText = (TextView) bindings[2];
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View root) {
        // Reads the listener and the item at click time, so the latest setItem applies. A null
        // item is passed through as is, and nothing happens without a listener.
        PersonalListListener eventHandler = presenter;
        PersonalListBean.ResultValueBean item = this.item;
        if (eventHandler != null) {
            eventHandler.onPersonalItemSelected(item);
        }
    }

    public void setEventHandler(PersonalListListener eventHandler) {
        this.presenter = eventHandler;
        synchronized(this) {
            // Bit 0x1 alone changes no view, because only the 0x6 and 0x4 checks do. A new
            // listener takes effect at the next click without any view being rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setItem(PersonalListBean.ResultValueBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts ids 60 (listener) and 34 (item), and returns false for any other id; a wrong
        // type for either fails the cast.
        if (60 == variableId) {
            setEventHandler((PersonalListListener) variable);
        } else {
            if (34 != variableId) {
                return false;
            }
            setItem((PersonalListBean.ResultValueBean) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PersonalListListener eventHandler = presenter;
        String itemGetName = null;
        PersonalListBean.ResultValueBean item = this.item;
        int badgeVisibility = View.VISIBLE;
        long itemFlags = dirtyFlags & 0x6L;
        // Example: an item named "A" gives VISIBLE. A null item or a null name gives GONE. An
        // empty name is non-null and keeps the badge VISIBLE.
        if (itemFlags != 0L) {
            if (item != null) {
                itemGetName = item.getName();
            }
            boolean nameIsNull = itemGetName == null;
            if (itemFlags != 0L) {
                dirtyFlags |= nameIsNull ? 0x10L : 0x8L;
            }
            // the badge is hidden when the item has no name
            if (nameIsNull) {
                badgeVisibility = View.GONE;
            }
        }
        // Only the initial pass attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, itemGetName);
            this.badgeText.setVisibility(badgeVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no nested binding, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks in executeBindings, so the first pass sets the text, the badge
            // and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
