/*
 * List screen that only inflates its layout and binds a new IllegalListViewModel under the
 * viewModel variable. It reads no Intent extras and starts no loading itself.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ViewModelBinding3;
import app.viewmodel.IllegalListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalAuditListActivity extends BaseActivity<ViewModelBinding3, IllegalListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_illegal_audit_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IllegalListViewModel initViewModel() {
        return new IllegalListViewModel(this, this);
    }
}
