/*
 * Shows a paged check-plan list in the activity_check_task layout, titled from the intent's title
 * extra, and requests the first page once the base setup is done.
 */
package com.fendalio.gkpttj.activity;

import app.binding.EditTextFormBinding;
import app.viewmodel.CheckPlanViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class CheckTaskActivity extends BaseActivity<EditTextFormBinding, CheckPlanViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_check_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CheckPlanViewModel initViewModel() {
        return new CheckPlanViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing title extra passes null to title.set instead of keeping any earlier value.
        viewModel.title.set(getIntent().getStringExtra("title"));
        viewModel.loadPage(1);
    }
}
