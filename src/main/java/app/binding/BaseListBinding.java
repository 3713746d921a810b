/*
 * Declares a binding for a list screen: a search EditText, a RecyclerView, an empty-state
 * TextView, a Toolbar and a title TextView, all stored as final fields when the binding is built.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView emptyView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView titleView;
  /**
   * localFieldCount is forwarded unchanged to ViewDataBinding, which uses it as the number of
   * observables a subclass may register.
   */
  public BaseListBinding(Object bindingComponent, View root, int localFieldCount, EditText searchInput, RecyclerView recyclerView, TextView emptyView, Toolbar toolbar, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
