/*
 * Abstract data-binding base with no mapped views; it holds a PlatformViewModel2 in detailModel
 * and requires subclasses to implement setDetail.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlatformViewModel2;

public abstract class SingleFieldBinding extends ViewDataBinding{

  public PlatformViewModel2 detailModel;

  public SingleFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetail(PlatformViewModel2 detail);
}
