/*
 * Picks a location for the arrival page. initData passes the "id" extra as the search keyword and
 * the "type" extra as the station type to an ArriveSearchViewModel, then loads page 1.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ViewModelBinding;
import app.viewmodel.ArriveSearchViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 到位页地点选择页
 */
public class PlanArriveStationActivity extends BaseActivity<ViewModelBinding, ArriveSearchViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_arrive_station;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.keyword=getIntent().getStringExtra("id");
        // Without a "type" extra the station type is 0.
        viewModel.stationType=getIntent().getIntExtra("type",0);
        viewModel.loadStations(1);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ArriveSearchViewModel initViewModel() {
        return new ArriveSearchViewModel(this,this);
    }
}
