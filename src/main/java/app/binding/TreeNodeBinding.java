/*
 * Binds one Tree node row: the tree's name goes into the title TextView, and a click on the row
 * layout goes to the TreeListener along with the current tree. Setters store a variable, mark a
 * dirty bit and request a rebind; executeBindings later clears the bits and applies only what they
 * cover. The bits are 0x1 for the tree, 0x2 for the handler and 0x4 for the initial bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.TreeListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.Tree;

public class TreeNodeBinding extends TreeItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = null;

    public final RelativeLayout rootLayout;

    public final View.OnClickListener clickListener;

    /**
     * Starts as all ones only until invalidateAll() in the constructor sets it to the initial-bind
     * bit 0x4.
     */
    public long dirtyFlags = -1L;

    public TreeNodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 is the root layout and index 1 the title view; no includes or extra
        // view ids are used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    public TreeNodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);

        setRootTag(view);

        // Id 1 is the only click id, so onItemClick ignores the index it receives.
        this.clickListener = new ClickDispatcher(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int _position, View view) {
        // tree is read at click time, so a click after setTree sends the newest tree, which may be
        // null; without a handler the click does nothing.
        final Tree tree = this.tree;
        final TreeListener treeHandler = this.treeHandler;

        final boolean _onClick =  treeHandler != null ;
        if (_onClick) {
            treeHandler.onTreeSelected(tree);
        }
    }

    @Override
    public void setTreeHandler(TreeListener treeHandler) {
        this.treeHandler = treeHandler;
        synchronized (this) {
            // Bit 0x2 is not read in executeBindings(); the handler is used only when a click arrives.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setTree(Tree tree) {
        this.tree = tree;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 100 and 60 return false, so callers can tell the variable was not taken.
        if (100 == variableId) {
            setTree((Tree) variable);
        }
        else if (60 == variableId) {
            setTreeHandler((TreeListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object field, int fieldRemove) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Tree tree = this.tree;
        TreeListener treeHandler = this.treeHandler;
        String _title = null;
        // 0x5 joins the tree bit with the initial-bind bit, so the first bind writes the title and
        // a later setTree(null) writes null text. A handler-only change (0x2) leaves the title
        // alone.
        long treeFlags = 0x5L & dirtyFlags;
        if (treeFlags != 0L && tree != null) {
            // read tree.name
            _title = tree.getName();
        }
        // The click listener is attached only on the initial bind; it reads the handler itself
        // when a click arrives.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (treeFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, _title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
