/*
 * Hosts a tabbed page of daily work plans. initViewModel builds the pager adapter with one titled
 * tab backed by a PlanDailyFragment and stores it in the view model's selectedItem field. initData
 * then links the TabLayout to the ViewPager so the tab shows the adapter's title.
 */
package com.fendalio.gkpttj.activity;

import androidx.fragment.app.Fragment;

import app.adapter.TabFragmentPagerAdapter;
import app.binding.TabsBinding;
import app.viewmodel.ViewPagerViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.fragment.PlanDailyFragment;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划列表页
 */
public class PlanActivity extends BaseActivity<TabsBinding, ViewPagerViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan;
    }

    @Override
    public void initData() {
        super.initData();
        // setupWithViewPager takes its tab labels from the pager adapter's titles, so this depends
        // on the adapter set up in initViewModel.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViewPagerViewModel2 initViewModel() {
        ViewPagerViewModel2 viewModel = new ViewPagerViewModel2(this,this);
        TabFragmentPagerAdapter tabAdapter=new TabFragmentPagerAdapter(this.getSupportFragmentManager());
        List<Fragment> fragmentList=new ArrayList<>();
        List<String> titles=new ArrayList<>();
        // Titles and fragments are matched by index, so both arrays must keep the same length and
        // order; here there is one of each.
        String[] titleArray={"日工作计划"};
        tabAdapter.setTitles(titleArray);
        tabAdapter.setFragments(new Fragment[]{
                new PlanDailyFragment("1"),
        });
        // The adapter reaches the pager only through this field of the view model, not through a
        // direct setAdapter call in this class.
        viewModel.selectedItem.set(tabAdapter);
        return viewModel;
    }
}
