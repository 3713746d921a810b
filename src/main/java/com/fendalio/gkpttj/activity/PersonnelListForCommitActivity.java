/*
 * Picks people for a submission. initData copies the caller's intent extras into a
 * UserSelectViewModel and then loads page 1 filtered by the "roleName" extra. The extra keys do
 * not line up with the field names they fill, so callers and view model are tied together by the
 * mapping written here.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TextFieldBinding;
import app.viewmodel.UserSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 选择人员
 */
public class PersonnelListForCommitActivity extends BaseActivity<TextFieldBinding, UserSelectViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_personnel_list_for_commit;
    }

    @Override
    public void initData() {
        // Defaults when extras are absent: signalType 0 and the three flags false. The string
        // fields and credentials stay null; "type" fills userName and "companyId" fills remark.
        viewModel.signalType=getIntent().getIntExtra("requestCode",0);
        viewModel.deptId=getIntent().getStringExtra("deptId");
        viewModel.singleSelect=getIntent().getBooleanExtra("needSelectParent",false);
        viewModel.multiSelect=getIntent().getBooleanExtra("needSelectChildren",false);
        viewModel.required =getIntent().getBooleanExtra("profession",false);
        viewModel.credentials =getIntent().getStringArrayExtra("credential");
        viewModel.userName=getIntent().getStringExtra("type");
        viewModel.remark=getIntent().getStringExtra("companyId");
        viewModel.keyword=getIntent().getStringExtra("roleName");
        // keyword is both stored on the view model and passed as the search argument for the first
        // page.
        viewModel.loadPage(1,viewModel.keyword);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UserSelectViewModel initViewModel() {
        return new UserSelectViewModel(this,this);
    }
}
