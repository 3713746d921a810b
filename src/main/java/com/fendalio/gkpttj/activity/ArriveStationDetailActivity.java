/*
 * Binds activity_arrive_station_detail to a PlanDaySelectViewModel. Once the base setup has run,
 * it loads the plan named by the intent's id extra.
 */
package com.fendalio.gkpttj.activity;

import app.binding.BaseViewBinding;
import app.viewmodel.PlanDaySelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ArriveStationDetailActivity extends BaseActivity<BaseViewBinding, PlanDaySelectViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_arrive_station_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanDaySelectViewModel initViewModel() {
        return new PlanDaySelectViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // loadPlan takes no arguments, so the id has to be on the view model before the call; a
        // missing extra leaves planId null.
        viewModel.planId = getIntent().getStringExtra("id");
        viewModel.loadPlan();
    }
}
