/*
 * Binds a Tree node's name into a row and reports taps on the name to a TreeListener. A CheckBox
 * is located and handed to the parent, but nothing here binds or listens to it. Setters mark bits
 * in mDirtyFlags and request a rebind; executeBindings takes a snapshot of the bits, clears them,
 * then sets the text and, on a full rebind, the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Tree;

import app.callback.TreeListener;
import app.ui.listener.ClickDispatcher;

public class TreeCheckBinding extends TreeItemBinding2 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id added here lands at slot 2 of the three-slot array, which the constructor casts
        // to CheckBox for the parent; slots 0 and 1 are the root layout and the name text.
        sViewsWithIds.put(R.id.cb_tree, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView tvName;
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 is handler, 2 is item and 4 is a full rebind; invalidateAll in the constructor sets
     * the word to 4.
     */
    public long mDirtyFlags = -1L;

    public TreeCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TreeCheckBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (CheckBox) objects[2]);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        tvName = (TextView) objects[1];
        tvName.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Id 60 goes to setHandler and 72 goes to setItem; other ids return false and change
        // nothing.
        if (60 == variableId) {
            setHandler((TreeListener) variable);
        } else if (72 == variableId) {
            setItem((Tree) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setHandler(TreeListener handler) {
        // The handler is read only when the name is tapped, so no executeBindings block depends on
        // bit 1.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setItem(Tree item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because both masks in executeBindings, 0x4 and 0x6, include
            // it.
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a setter racing with a rebind keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String itemName = null;
        TreeListener handler = this.handler;
        Tree item = this.item;
        // Mask 0x6 means item (2) or full rebind (4); a null item leaves itemName null, which
        // clears the text.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean itemNotNull = item != null;
            if (itemNotNull) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the name text only, not on the checkbox or the whole row.
            this.tvName.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }

    @Override
    public final void onItemClick(int position, View clickable) {
        TreeListener handler = this.handler;
        Tree item = this.item;
        boolean handlerNotNull = handler != null;
        if (handlerNotNull) {
            handler.onTreeSelected((item));
        }
    }
}
