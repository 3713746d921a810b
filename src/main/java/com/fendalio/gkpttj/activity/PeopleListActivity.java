/*
 * Binds the people-list layout to a PeopleListViewModel and passes no intent data to it, so
 * anything shown comes from the view model alone.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TextHeaderBindingBase;
import app.viewmodel.PeopleListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PeopleListActivity extends BaseActivity<TextHeaderBindingBase, PeopleListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_people_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PeopleListViewModel initViewModel() {
        return new PeopleListViewModel(this,this);
    }
}
