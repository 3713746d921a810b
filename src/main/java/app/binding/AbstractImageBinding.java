/*
 * Abstract data binding base that passes its construction arguments to ViewDataBinding and keeps
 * the layout's single ImageView in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  public AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
