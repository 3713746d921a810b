/*
 * Abstract data-binding base with no mapped views; its treeHandler and tree fields hold a
 * TreeListener and a Tree, and subclasses must implement setHandler and setTree.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.TreeListener;

import com.fendalio.gkpttj.entity.Tree;

public abstract class TreeBinding extends ViewDataBinding{

  public TreeListener treeHandler;
  public Tree tree;

  public TreeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(TreeListener handler);
  public abstract void setTree(Tree tree);
}
