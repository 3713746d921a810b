/*
 * Abstract base binding that keeps a ViewPager and a TabLayout from its layout, plus a
 * ViewPagerViewModel field that the constructor leaves null.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel.ViewPagerViewModel;

public abstract class TabViewPagerBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public ViewPagerViewModel model;

    public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
