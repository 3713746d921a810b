/*
 * Opens the audit of one rectification record: initData sets the id of the view model's
 * changeRecord from the "id" extra and attaches a new Illegal that holds only the "illegalId"
 * extra as its id.
 */
package com.fendalio.gkpttj.activity;

import app.binding.RadioPairBinding;
import app.viewmodel.ChangeRecordViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalReformAuditingActivity extends BaseActivity<RadioPairBinding, ChangeRecordViewModel2> {


    @Override
    public void initData() {
        super.initData();
        viewModel.changeRecord.get().setId(getIntent().getStringExtra("id"));
        // A fresh Illegal is built rather than loaded, so the attached object carries no fields
        // but its id.
        Illegal illegal = new Illegal();
        illegal.setId(getIntent().getStringExtra("illegalId"));
        viewModel.changeRecord.get().setIllegal(illegal);
    }



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_illegal_reform_auditing;
    }

    @Override
    public ChangeRecordViewModel2 initViewModel() {
        return new ChangeRecordViewModel2(this, this);
    }
}
