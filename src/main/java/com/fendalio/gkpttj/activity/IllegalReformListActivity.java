/*
 * Lists the rectification records of one violation: initData passes the "id" extra and the
 * "showAudit" flag to an IllegalRecordViewModel, sets its adapter's edit mode from that flag, then
 * calls loadRecords with argument 1.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBackBaseBinding;
import app.viewmodel.IllegalRecordViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalReformListActivity extends BaseActivity<TitleBackBaseBinding, IllegalRecordViewModel> {


    @Override
    public void initData() {
        super.initData();
        viewModel.illegalId = getIntent().getStringExtra("id");
        // With no "showAudit" extra the flag defaults to true, so edit mode is on.
        viewModel.loaded = getIntent().getBooleanExtra("showAudit",true);
        viewModel.adapter.setEditMode(viewModel.loaded);
        viewModel.loadRecords(1);
    }



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_illegal_reform_list;
    }

    @Override
    public IllegalRecordViewModel initViewModel() {
        return new IllegalRecordViewModel(this, this);
    }
}
