/*
 * Audit history screen that binds activity_audit_history to a FormViewModel. initData only runs
 * the base setup, so no extras are read and no load is started in this class.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ItemBinding;
import app.viewmodel.FormViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 审核历史
 */
public class AuditHistoryActivity extends BaseActivity<ItemBinding, FormViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_audit_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FormViewModel initViewModel() {
        return new FormViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
