/*
 * Shows an ElnoRelViewModel2 bound to the activity_plan_week_detail layout and starts its load.
 * The "id" and "type" extras from the launching Intent are handed to the view model before
 * loading. The activity keeps no state of its own, so everything after initData lives in the view
 * model.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ListPanelBinding;
import app.viewmodel.ElnoRelViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ElnoRelDetailActivity extends BaseActivity<ListPanelBinding, ElnoRelViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_week_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElnoRelViewModel2 initViewModel() {
        // The activity is passed to the view model in both constructor arguments.
        return new ElnoRelViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Both fields are filled before loadElnoRel runs. weekNo comes from the type extra, not a
        // week-number key.
        viewModel.planId = getIntent().getStringExtra("id");
        viewModel.weekNo.set(getIntent().getStringExtra("type"));
        viewModel.loadElnoRel();
    }
}
