/*
 * Binds one tree row: the tree's name in a text view, and a click on that view that reports the
 * tree to a TreeListener. setHandler and setTree store their value in the parent's fields, set a
 * dirty bit and request a rebind, and executeBindings applies the set bits. A click reads both
 * fields at click time, not from the last pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.TreeListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.Tree;

public class TreeItemBinding3 extends TreeBinding implements ClickDispatcher.ClickCallback {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView nameView;
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 handler replaced, 2 tree replaced, 4 full rebind; every bit is set until the
     * constructor's invalidateAll assigns 4.
     */
    public long dirtyFlags = -1;

    public TreeItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TreeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        setRootTag(root);
        // The single dispatcher uses id 1, and onItemClick ignores the id because this binding has
        // only one click target.
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * The tree is passed on even when null; only a missing handler drops the click.
     */
    @Override
    public final void onItemClick(int position, View view) {
        TreeListener currentHandler = treeHandler;
        Tree currentTree = tree;

        if (currentHandler != null) {
            currentHandler.onTreeSelected(currentTree);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TreeListener currentHandler = treeHandler;
        Tree currentTree = tree;
        String name = null;

        // Mask 6 covers a new tree and the full pass; a handler change alone (bit 1) touches no
        // view, because the handler is read only when clicked.
        if ((dirtyFlags & 6) != 0) {
            if (currentTree != null) {
                name = currentTree.getName();
            }
        }

        // bit 4 is only set by invalidateAll, so the listener is attached once per full rebind
        if ((dirtyFlags & 4) != 0) {
            nameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(nameView, name);
        }
    }

    /**
     * The parent was given 0 observed fields, so there is never a field change and this always
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids 60 and 72 are the ones setHandler and setTree announce; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 60:
                setHandler((TreeListener) variable);
                break;
            case 72:
                setTree((Tree) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setHandler(TreeListener Handler) {
        treeHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setTree(Tree Tree) {
        tree = Tree;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
}
