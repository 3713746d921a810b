/*
 * Abstract binding exposing a ViewPager and a TabLayout from one layout, plus a
 * PlanSurveyListViewModel slot named tabViewModel. It only stores the views, and nothing here
 * links the tabs to the pager.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.PlanSurveyListViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public PlanSurveyListViewModel tabViewModel;

    public ViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
