/*
 * Holds the tab screen views for subclasses: a NoScrollViewPager, a TabLayout and a title
 * TextView, all fixed at construction, plus a RiskTabViewModel field that nothing here assigns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fendalio.mvvmlibrary.util.NoScrollViewPager;

import app.viewmodel.RiskTabViewModel;

public abstract class MainTabBinding extends ViewDataBinding {
    public RiskTabViewModel mViewModel;
    public final NoScrollViewPager viewPager;

    public final TabLayout tabLayout;

    public final TextView titleView;

    public MainTabBinding(Object obj, View view, int i, NoScrollViewPager noScrollViewPager, TabLayout tabLayout, TextView textView) {
        super(obj, view, i);
        this.viewPager = noScrollViewPager;
        this.tabLayout = tabLayout;
        this.titleView = textView;
    }
}
