/*
 * Audit screen that stores the audit type ("type") and the item id ("id") from the Intent in
 * AuditViewModel2. It starts no request of its own.
 */
package com.fendalio.gkpttj.activity;

import app.binding.RadioFormBinding2;
import app.viewmodel.AuditViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalAuditActivity extends BaseActivity<RadioFormBinding2, AuditViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_illegal_audit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AuditViewModel2 initViewModel() {
        return new AuditViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Each field is null when its extra was not sent; nothing here checks for that.
        viewModel.auditType = getIntent().getStringExtra("type");
        viewModel.itemId = getIntent().getStringExtra("id");
    }
}
