/*
 * Builds a two-tab survey screen: initViewModel creates PlanSurveyListViewModel holding a pager
 * adapter with the survey form and the survey record list, and initData links the tab layout to
 * the pager.
 */
package com.fendalio.gkpttj.activity;

import androidx.fragment.app.Fragment;

import app.adapter.TabFragmentPagerAdapter;
import app.binding.TabToolbarBinding;
import app.viewmodel.PlanSurveyListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.fragment.PlanForSurveyFragment;
import com.fendalio.gkpttj.fragment.PlanSurveyListFragment;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanPrepareActivity extends BaseActivity<TabToolbarBinding, PlanSurveyListViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_prepare;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanSurveyListViewModel initViewModel() {
        PlanSurveyListViewModel surveyViewModel = new PlanSurveyListViewModel(this, this);
        TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTitles(new String[]{"现场勘察", "现场勘察记录"});
        // Fragments are listed in the same order as the titles above: the survey form first, then
        // the record list.
        pagerAdapter.setFragments(new Fragment[]{new PlanForSurveyFragment(), new PlanSurveyListFragment()});
        surveyViewModel.selectedPlan.set(pagerAdapter);
        return surveyViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tabLayout.setupWithViewPager(binding.pager);
        // A limit of four pages on each side of the current one is more than the two tabs need, so
        // both tab pages stay loaded.
        binding.pager.setOffscreenPageLimit(4);
    }
}
