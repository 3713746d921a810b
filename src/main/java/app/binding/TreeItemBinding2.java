/*
 * Abstract binding base for a tree item row: it keeps a CheckBox, the bound Tree item and a
 * TreeListener handler, and leaves setItem and setHandler for a concrete binding to implement.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.Tree;

import app.callback.TreeListener;

public abstract class TreeItemBinding2 extends ViewDataBinding {
    public final CheckBox checkBox;
    public Tree item;
    public TreeListener handler;
    public TreeItemBinding2(Object bindingComponent, View root, int localFieldCount,
                            CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setItem(Tree Item);
    /**
     * Returns the public field as last assigned, which is null until something sets it.
     */
    public Tree getItem() {
        return item;
    }

    public abstract void setHandler(TreeListener Handler);
}
