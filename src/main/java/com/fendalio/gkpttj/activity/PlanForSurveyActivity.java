/*
 * Plan query screen with two tabs, weekly and temporary plans, each an ElnoRelForSurveyFragment
 * given "1" or "2". initViewModel builds the pager adapter and puts it in the view model's
 * currentFragment field. initData links the TabLayout to the pager and keeps both pages alive.
 */
package com.fendalio.gkpttj.activity;

import androidx.fragment.app.Fragment;

import app.adapter.TabFragmentPagerAdapter;
import app.binding.AbstractTabPagerBinding;
import app.viewmodel.TabPageViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.fragment.ElnoRelForSurveyFragment;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划查询
 */
public class PlanForSurveyActivity extends BaseActivity<AbstractTabPagerBinding, TabPageViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_for_survey;
    }

    @Override
    public void initData() {
        super.initData();
        // The tab labels come from the adapter titles set in initViewModel.
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.pager.setOffscreenPageLimit(2);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TabPageViewModel initViewModel() {
        TabPageViewModel viewModel = new TabPageViewModel(this,this);
        TabFragmentPagerAdapter tabAdapter=new TabFragmentPagerAdapter(this.getSupportFragmentManager());
        List<Fragment> fragmentList=new ArrayList<>();
        List<String> titles=new ArrayList<>();
        String[] titleArray={"周工作计划"," 临时计划"};
        tabAdapter.setTitles(titleArray);
        // Fragment order must match titleArray: index 0 is weekly with "1", and index 1 is
        // temporary with "2".
        tabAdapter.setFragments(new Fragment[]{
                new ElnoRelForSurveyFragment("1"),
                new ElnoRelForSurveyFragment("2")
        });

        viewModel.currentFragment.set(tabAdapter);
        return viewModel;
    }
}
