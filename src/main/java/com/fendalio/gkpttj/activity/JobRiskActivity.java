/*
 * Shows two JobRiskFragment tabs, built with "0" and "1", in a view pager. initViewModel fills
 * parallel title and fragment lists, turns them into arrays for a pager adapter and keeps that
 * adapter in the view model's listViewModel; initData links the tab strip to the pager.
 */
package com.fendalio.gkpttj.activity;

import androidx.fragment.app.Fragment;

import app.adapter.TabFragmentPagerAdapter;
import app.binding.TabPagerBinding5;
import app.viewmodel.TabPagerViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.fragment.JobRiskFragment;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class JobRiskActivity extends BaseActivity<TabPagerBinding5, TabPagerViewModel> {


    @Override
    public void initData() {
        super.initData();
        binding.tabLayout.setupWithViewPager(binding.pager);
        // A limit of 4 is above the tab count of two, so neither fragment is dropped when
        // switching tabs.
        binding.pager.setOffscreenPageLimit(4);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_job_risk;
    }

    @Override
    public TabPagerViewModel initViewModel() {
        TabPagerViewModel viewModel = new TabPagerViewModel(this, this);
        TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Each title is added right before its fragment, so index i of both lists names the same
        // tab.
        titles.add("省调风险预警");
        fragments.add(new JobRiskFragment("0"));
        titles.add("地调风险预警");
        fragments.add(new JobRiskFragment("1"));
        pagerAdapter.setTitles(titles.toArray(new String[]{}));
        pagerAdapter.setFragments(fragments.toArray(new Fragment[]{}));
        viewModel.listViewModel.set(pagerAdapter);
        return viewModel;
    }
}
