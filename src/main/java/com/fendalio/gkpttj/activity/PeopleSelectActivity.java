/*
 * Selection page for one person. initData copies the caller's filters from the intent into a
 * SysUserSearchViewModel and then loads page 1 by role. The extra keys do not match the field
 * names, so the mapping here is the contract between callers and the view model.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBinding;
import app.viewmodel.SysUserSearchViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 人员选择页
 */
public class PeopleSelectActivity extends BaseActivity<TitleBinding, SysUserSearchViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_people_select;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras fall back to defaults: position 0 and false for the three flags. The
        // string and array fields stay null: requestCode goes to position, needSelectParent to
        // useUnitQuery, needSelectChildren to useDeptQuery, and profession to enabled.
        viewModel.position=getIntent().getIntExtra("requestCode",0);
        viewModel.deptId=getIntent().getStringExtra("deptId");
        viewModel.useUnitQuery=getIntent().getBooleanExtra("needSelectParent",false);
        viewModel.useDeptQuery=getIntent().getBooleanExtra("needSelectChildren",false);
        viewModel.enabled =getIntent().getBooleanExtra("profession",false);
        viewModel.credentials =getIntent().getStringArrayExtra("credential");
        viewModel.roleType=getIntent().getStringExtra("type");
        viewModel.category=getIntent().getStringExtra("companyId");
        // Loads page 1 after every filter field is set.
        viewModel.loadByRole(1);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SysUserSearchViewModel initViewModel() {
        return new SysUserSearchViewModel(this,this);
    }
}
