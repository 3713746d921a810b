/*
 * Abstract binding for a panel with a title view, an icon, a list that sits inside a scroll view
 * and an included title bar. The concrete subclass passes in the inflated views and fills
 * listViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ElnoRelViewModel2;

import com.fendalio.gkpttj.widget.ListViewForScrollView;

/**
 * Abstract list panel binding with an included title bar. listViewModel stays null until a
 * subclass sets it.
 */
public abstract class ListPanelBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final ListViewForScrollView listView;

  public final TextView titleView;

  public final ImageView iconView;

  public final TitleBarBinding2 titleBar;

  public ElnoRelViewModel2 listViewModel;

  public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TitleBarBinding2 titleBar, ImageView iconView,
      ListViewForScrollView listView, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding ties its rebind requests to this parent
    // binding; this is done once, right after the field is assigned.
    setContainedBinding(this.titleBar);
    this.iconView = iconView;
    this.listView = listView;
    this.contentLayout = contentLayout;
  }
}
