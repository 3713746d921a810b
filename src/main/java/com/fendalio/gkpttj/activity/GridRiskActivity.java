/*
 * Two-tab screen for grid risk warnings. initViewModel builds a TabFragmentPagerAdapter holding
 * two GridRiskFragment pages, created with "0" and "1", and stores it in the view model's
 * selectedItem. initData then links the tab strip to the view pager.
 */
package com.fendalio.gkpttj.activity;

import androidx.fragment.app.Fragment;

import app.adapter.TabFragmentPagerAdapter;
import app.binding.TabViewPagerBinding;
import app.viewmodel.ViewPagerViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.fragment.GridRiskFragment;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格风险预警列表
 */
public class GridRiskActivity extends BaseActivity<TabViewPagerBinding, ViewPagerViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_grid_risk;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViewPagerViewModel initViewModel() {
        ViewPagerViewModel model = new ViewPagerViewModel(this, this);
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Titles and fragments are given in the same order: the first title goes with the fragment
        // made with "0", the second with the one made with "1".
        adapter.setTitles(new String[]{"省调风险预警", "地调风险预警"});
        adapter.setFragments(new Fragment[]{new GridRiskFragment("0"), new GridRiskFragment("1")});
        // The adapter reaches the screen only through this observable field, so it must be set
        // before the model is returned and bound.
        model.selectedItem.set(adapter);
        return model;
    }

    @Override
    public void initData() {
        super.initData();
        // setupWithViewPager builds the tabs from the pager adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps up to four pages on each side alive, more than the two pages here, so neither
        // fragment is torn down when switching tabs.
        binding.viewPager.setOffscreenPageLimit(4);
    }
}
