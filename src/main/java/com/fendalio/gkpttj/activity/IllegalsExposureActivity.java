/*
 * Shows IllegalRectifyToDoTaskFragment and IllegalExposureRecordFragment as two tabs of a view
 * pager. initViewModel builds the pager adapter with its titles and fragments and stores it in the
 * view model's selectedPlan; initData later links the tab strip to the pager.
 */
package com.fendalio.gkpttj.activity;

import androidx.fragment.app.Fragment;

import app.adapter.TabFragmentPagerAdapter;
import app.binding.ViewPagerTabBinding;
import app.viewmodel.PlanSurveyListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.fragment.IllegalExposureRecordFragment;
import com.fendalio.gkpttj.fragment.IllegalRectifyToDoTaskFragment;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalsExposureActivity extends BaseActivity<ViewPagerTabBinding, PlanSurveyListViewModel> {


    @Override
    public void initData() {
        super.initData();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // An offscreen limit of 4 exceeds the two pages, so both fragments stay alive while
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_illegals_exposure;
    }

    @Override
    public PlanSurveyListViewModel initViewModel() {
        PlanSurveyListViewModel viewModel = new PlanSurveyListViewModel(this, this);
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        // Titles and fragments pair by index, so the order of the two arrays must match.
        adapter.setTitles(new String[]{"违章整改待办任务","违章曝光记录"});
        adapter.setFragments(new Fragment[]{new IllegalRectifyToDoTaskFragment(),new IllegalExposureRecordFragment()});
        viewModel.selectedPlan.set(adapter);
        return viewModel;
    }
}
