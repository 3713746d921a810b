/*
 * Abstract binding holding a tab layout and a view pager, plus a bindable ReportViewModel. The
 * constructor takes the pager before the tab layout, the reverse of the field order, and only
 * stores both views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel.ReportViewModel;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    public ReportViewModel viewModel;

    public TabPagerBinding3(Object bindingComponent, View root, int localFieldCount
            , ViewPager viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
