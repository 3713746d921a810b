/*
 * Declares the views shared by a grid-style screen binding: a subclass passes the icon, the nine
 * RelativeLayout menu cells and the title and subtitle texts to the constructor, which stores them
 * in public final fields next to the PeopleDetailViewModel slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PeopleDetailViewModel;

/**
 * Base holding an icon, two texts and nine menu cells. Every view is fixed at construction, and
 * viewModel is the only field that can change later. It stays null until assigned.
 */
public abstract class GridMenuBinding
  extends ViewDataBinding
{
  public final ImageView iconView;
  public PeopleDetailViewModel viewModel;
  public final RelativeLayout menuItem1;
  public final RelativeLayout menuItem2;
  public final RelativeLayout menuItem3;
  public final RelativeLayout menuItem4;
  public final RelativeLayout menuItem5;
  public final RelativeLayout menuItem6;
  public final RelativeLayout menuItem7;
  public final RelativeLayout menuItem8;
  public final RelativeLayout menuItem9;
  public final TextView subtitleText;
  public final TextView titleText;
  
  /**
   * The parameters take titleText before subtitleText, the reverse of the field order, so callers
   * must pass them by position in this order.
   */
  public GridMenuBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RelativeLayout menuItem1, RelativeLayout menuItem2, RelativeLayout menuItem3, RelativeLayout menuItem4, RelativeLayout menuItem5, RelativeLayout menuItem6, RelativeLayout menuItem7, RelativeLayout menuItem8, RelativeLayout menuItem9, TextView titleText, TextView subtitleText)
  {
    // The superclass receives localFieldCount, the number of observable slots a subclass may
    // register, before any view is stored.
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.menuItem8 = menuItem8;
    this.menuItem9 = menuItem9;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
