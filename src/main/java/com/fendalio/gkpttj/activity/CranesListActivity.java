/*
 * Screen that inflates the cranes-list layout and binds a new SearchListViewModel to it under the
 * viewModel variable. It reads no Intent extras and starts no load of its own.
 */
package com.fendalio.gkpttj.activity;

import app.binding.EditFormBinding;
import app.viewmodel.SearchListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class CranesListActivity extends BaseActivity<EditFormBinding, SearchListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_cranes_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchListViewModel initViewModel() {
        return new SearchListViewModel(this, this);
    }
}
