/*
 * Abstract binding for a search row with an EditText and a submit TextView. It holds a
 * RiskNoticeViewModel for subclasses to set; the base only stores the two views passed to its
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskNoticeViewModel;

public abstract class SearchBoxBinding extends ViewDataBinding {
  public final EditText searchEdit;

  public final TextView submitView;

  public RiskNoticeViewModel mSearchViewModel;

  public SearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.submitView = submitView;
  }
}
