/*
 * Base binding that keeps a ViewPager and a TabLayout as final fields, alongside a public
 * TabPageViewModel slot; it adds no binding logic beyond the ViewDataBinding constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel.TabPageViewModel;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final TabLayout tabLayout;
    public TabPageViewModel tabViewModel;
    public AbstractTabPagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager pager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

}
