/*
 * Opens the detail of one record: initData copies the "id" and "type" intent extras into a
 * ChangeRecordViewModel4, putting the type into its searchText observable, and then asks it to
 * load the record.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleIncludeBinding;
import app.viewmodel.ChangeRecordViewModel4;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalExposureDetailActivity extends BaseActivity<TitleIncludeBinding, ChangeRecordViewModel4> {



    @Override
    public void initData() {
        super.initData();
        // Both extras are set before loadRecord() is called; a missing extra gives null, which is
        // passed on unchanged.
        viewModel.recordId = getIntent().getStringExtra("id");
        // The "type" extra goes into the observable searchText, not into a plain field as recordId
        // does.
        viewModel.searchText.set(getIntent().getStringExtra("type"));
        viewModel.loadRecord();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_illegal_exposure_detail;
    }

    @Override
    public ChangeRecordViewModel4 initViewModel() {
        return new ChangeRecordViewModel4(this, this);
    }
}
