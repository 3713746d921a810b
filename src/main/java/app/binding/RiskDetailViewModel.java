/*
 * Abstract data-binding base for a layout with an image view, a title text and a sub text, all
 * handed in by the subclass, plus a RectifyListViewModel field named detailModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RectifyListViewModel;

public abstract class RiskDetailViewModel extends ViewDataBinding{
  public final ImageView imageView;
  public final TextView titleText;
  public final TextView subText;

  public RectifyListViewModel detailModel;

  public RiskDetailViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subText = subText;
  }
}
