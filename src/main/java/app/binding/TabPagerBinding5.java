/*
 * Abstract binding base that pairs a ViewPager with a TabLayout and keeps a TabPagerViewModel for
 * subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.TabPagerViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {
  public final ViewPager pager;

  public final TabLayout tabLayout;

  /**
   * No setter is declared here; mVm is a plain public field.
   */
  public TabPagerViewModel mVm;

  public TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
