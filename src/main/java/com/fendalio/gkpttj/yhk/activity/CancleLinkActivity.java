/*
 * Shows two tabs, for day and week plans, in a ViewPager. initViewModel builds a
 * TabFragmentPagerAdapter from the paired tabTitles and tabFragments arrays and stores it in the
 * view model's currentTab. initData then links the TabLayout to the pager.
 */
package com.fendalio.gkpttj.yhk.activity;

import androidx.fragment.app.Fragment;

import app.adapter.TabFragmentPagerAdapter;
import app.binding.MainActivityBinding;
import app.elnorel.link.ViewPagerViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.yhk.fragment.CancleLinkDayFragment;
import com.fendalio.gkpttj.yhk.fragment.CancleLinkWeekFragment;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class CancleLinkActivity extends BaseActivity<MainActivityBinding, ViewPagerViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_cancle_link;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 关联ViewPager和TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Listed in the same order as tabFragments, so the first title goes with CancleLinkDayFragment
     * and the second with CancleLinkWeekFragment.
     */
    public String[] tabTitles = new String[]{"取消关联日计划", "取消关联周计划"};
    /**
     * Field initializers run during construction, so both fragments exist before initViewModel
     * reads the array, and each activity instance gets new ones.
     */
    public Fragment[] tabFragments = new Fragment[]{new CancleLinkDayFragment(), new CancleLinkWeekFragment()};

    @Override
    public ViewPagerViewModel initViewModel() {
        ViewPagerViewModel viewModel = new ViewPagerViewModel(this, this);
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setTitles(tabTitles);
        adapter.setFragments(tabFragments);
        viewModel.currentTab.set(adapter);
        return viewModel;
    }

}
