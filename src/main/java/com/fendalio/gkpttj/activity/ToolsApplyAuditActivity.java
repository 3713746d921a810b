/*
 * Audit screen for one tool application. It binds activity_tools_apply_audit to a
 * ToolsApplyViewModel2 and passes the application id from the launching intent to that view model.
 */
package com.fendalio.gkpttj.activity;

import app.binding.RadioGroupBinding3;
import app.viewmodel.ToolsApplyViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ToolsApplyAuditActivity extends BaseActivity<RadioGroupBinding3, ToolsApplyViewModel2> {

    @Override
    public int initContentView() {
        return R.layout.activity_tools_apply_audit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ToolsApplyViewModel2 initViewModel() {
        return new ToolsApplyViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // The id is read from the "id" extra after the base initData has run. It stays null if the
        // launcher omits that extra.
        viewModel.applyId = getIntent().getStringExtra("id");
    }
}
