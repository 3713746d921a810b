/*
 * Form screen for adding a tool application. It connects the activity_tools_apply_add layout to a
 * new ToolsApplyViewModel through the viewModel binding variable, with no intent parsing or extra
 * setup.
 */
package com.fendalio.gkpttj.activity;

import app.binding.StatsRowBinding;
import app.viewmodel.ToolsApplyViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ToolsApplyAddActivity extends BaseActivity<StatsRowBinding, ToolsApplyViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_tools_apply_add;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ToolsApplyViewModel initViewModel() {
        return new ToolsApplyViewModel(this, this);
    }
}
