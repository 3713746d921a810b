/*
 * Abstract binding base for a screen with a toolbar holding an icon, a left label and a title,
 * over a TabLayout and ViewPager, with a PlanSurveyListViewModel field for subclasses to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.PlanSurveyListViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class TabToolbarBinding extends ViewDataBinding {
  public final ViewPager pager;

  public final ImageView ivIcon;

  public final TabLayout tabLayout;

  public final TextView tvLeft;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  /**
   * This class declares no setter, so the view model is assigned directly on this public field.
   */
  public PlanSurveyListViewModel vm;

  /**
   * Stores the six views as given after the ViewDataBinding setup, with no null checks or tag
   * changes.
   */
  public TabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, ImageView ivIcon, TabLayout tabLayout, TextView tvLeft, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.ivIcon = ivIcon;
    this.tabLayout = tabLayout;
    this.tvLeft = tvLeft;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
}
