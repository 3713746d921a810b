package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.TreeListener;

import com.fendalio.gkpttj.entity.Tree;

/**
 * Abstract tree item binding. Subclasses implement the setters for the node and its handler, and
 * both stay null until set.
 */
public abstract class TreeItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public Tree tree;

  public TreeListener treeHandler;

  public TreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTree(Tree tree);

  public abstract void setTreeHandler(TreeListener treeHandler);
}
