/*
 * Abstract data-binding base for a tabbed screen: the constructor keeps the ViewPager and
 * TabLayout it receives, and a ViewPagerViewModel2 field holds the bound model for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel.ViewPagerViewModel2;

public abstract class TabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public ViewPagerViewModel2 viewModel;

    public TabsBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

}
