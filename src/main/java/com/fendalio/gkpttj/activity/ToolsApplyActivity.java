/*
 * Lists tool applications. The activity only supplies the activity_tools_apply layout, the
 * viewModel binding variable and a ToolsApplyListViewModel built with this activity in both
 * constructor arguments. It adds no data setup of its own.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBackBinding2;
import app.viewmodel.ToolsApplyListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ToolsApplyActivity extends BaseActivity<TitleBackBinding2, ToolsApplyListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_tools_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ToolsApplyListViewModel initViewModel() {
        return new ToolsApplyListViewModel(this, this);
    }
}
