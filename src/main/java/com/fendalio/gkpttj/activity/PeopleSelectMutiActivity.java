package com.fendalio.gkpttj.activity;

import app.binding.ToolbarTextBinding;
import app.viewmodel.PeopleSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Binds the multi-select people layout to a PeopleSelectViewModel and reads no intent extras, so
 * selection state lives wholly in the view model.
 */
public class PeopleSelectMutiActivity extends BaseActivity<ToolbarTextBinding, PeopleSelectViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_people_select_muti;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PeopleSelectViewModel initViewModel() {
        return new PeopleSelectViewModel(this,this);
    }
}
