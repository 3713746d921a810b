/*
 * Shows two tabs, a daily plan list and a map, as child fragments. initViewModel builds the pager
 * adapter on the child fragment manager and stores it in the view model's currentFragment.
 * initData links the tab strip to the pager and gives the strip to the view model.
 */
package com.fendalio.gkpttj.fragment;

import androidx.fragment.app.Fragment;

import app.adapter.TabFragmentPagerAdapter;
import app.viewmodel.RiskTabViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class PlanTodayFragment extends BaseFragment<app.binding.MainTabBinding, RiskTabViewModel> {


    @Override
    public int initContentView() {
        return R.layout.fragment_plan_today;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskTabViewModel initViewModel() {
        RiskTabViewModel model = new RiskTabViewModel(getActivity(),(BaseActivity)getActivity());
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager());
        adapter.setTitles(new String[]{"日工作计划"," 作业地图"});
        // Fragments pair with the titles by position, so both arrays must keep the same length and
        // order.
        adapter.setFragments(new Fragment[]{
                new PlanDailyForTodayFragment(),
                new PanoramaMapFragment()
        });
        model.currentFragment.set(adapter);
        return model;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With two pages, a limit of 2 keeps both alive, so the map page is not torn down when the
        // list tab is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        viewModel.tabLayout = binding.tabLayout;
    }

}
