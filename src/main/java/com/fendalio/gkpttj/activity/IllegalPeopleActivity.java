/*
 * Shows an illegal-record check screen: initData passes the "id" intent extra to an
 * IllegalCheckViewModel and starts its checkIllegalRecord() call, while the other overrides only
 * name the layout and binding variable.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ContentBinding3;
import app.viewmodel.IllegalCheckViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalPeopleActivity extends BaseActivity<ContentBinding3, IllegalCheckViewModel> {


    @Override
    public void initData() {
        super.initData();
        // The "id" extra becomes illegalId before checkIllegalRecord() is called; without the extra it is
        // null.
        viewModel.illegalId = getIntent().getStringExtra("id");
        viewModel.checkIllegalRecord();
    }




    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_illegal_people;
    }

    @Override
    public IllegalCheckViewModel initViewModel() {
        // Each call builds a new view model, with this activity given for both constructor
        // arguments.
        return new IllegalCheckViewModel(this, this);
    }
}
