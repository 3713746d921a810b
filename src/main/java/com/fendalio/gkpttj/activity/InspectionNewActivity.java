/*
 * Shows three tabs for one inspection kind in a view pager. initData reads the "title" and "type"
 * extras, links the tab strip to the pager, then setupTabs builds the fragments from those values
 * and puts the adapter in the view model's currentFragment.
 */
package com.fendalio.gkpttj.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.adapter.TabFragmentPagerAdapter;
import app.binding.TabPagerBinding3;
import app.viewmodel.ReportViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.fragment.CheckRecordFragment;
import com.fendalio.gkpttj.fragment.InspectionToDoNearTaskFragment;
import com.fendalio.gkpttj.fragment.InspectionToDoTaskFragment;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class InspectionNewActivity extends BaseActivity<TabPagerBinding3, ReportViewModel> {


    public String title = "";
    public String type = "";

    @Override
    public void initData() {
        super.initData();
        // Type is read only when title is non-empty, so a type extra sent without a title is
        // ignored.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            type = getIntent().getStringExtra("type");
            title = getIntent().getStringExtra("title");
            viewModel.tabName = title;
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(4);
        // setupTabs runs after the extras are read, because the fragments receive title and type
        // through their constructors.
        setupTabs();
    }

    public final void setupTabs() {
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        // With title "A" the tabs read "A", a fixed label, then "A" followed by a suffix; with no
        // title extra the first tab is blank.
        adapter.setTitles(new String[]{title,"临近现场", title + "记录"});
        adapter.setFragments(new Fragment[]{new InspectionToDoTaskFragment(title),new InspectionToDoNearTaskFragment(title),new CheckRecordFragment(type, title)});
        viewModel.currentFragment.set(adapter);
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_inspection_new;
    }

    @Override
    public ReportViewModel initViewModel() {
        return new ReportViewModel(this, this);
    }
}
