/*
 * Declares a binding for a month calendar screen. Ten views are fixed at construction: two
 * ImageView icons, a LinearLayout, a MonthCalendar and six TextViews. A CheckRecordViewModel
 * variable is kept as a plain public field with no setter or rebind logic here, so changes to it
 * reach the views only through a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CheckRecordViewModel;

import com.necer.ncalendar.calendar.MonthCalendar;

public abstract class CalendarBinding2 extends ViewDataBinding {
  // variables
  public CheckRecordViewModel viewModel;
  // views
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final MonthCalendar calendar;
  @NonNull
  public final TextView headerView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView dayView;
  @NonNull
  public final TextView leftView;
  @NonNull
  public final TextView rightView;
  @NonNull
  public final TextView footerView;
  /**
   * Each argument is stored in the field of the same role in the order given. localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  public CalendarBinding2(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, LinearLayout container, MonthCalendar calendar, TextView headerView, TextView subtitleView, TextView dayView, TextView leftView, TextView rightView, TextView footerView) {
    super(bindingComponent, root, localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.calendar = calendar;
    this.headerView = headerView;
    this.subtitleView = subtitleView;
    this.dayView = dayView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.footerView = footerView;
  }
}
