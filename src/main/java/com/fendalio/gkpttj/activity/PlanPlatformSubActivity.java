/*
 * Shows a platform sub-screen: initData copies the plan day id, station, address, coordinates and
 * task type from the intent into PlanDayViewModel, adds grid spacing to the recycler and starts
 * three loads.
 */
package com.fendalio.gkpttj.activity;

import app.binding.LinearRecyclerBinding;
import app.util.GridSpacingItemDecoration;
import app.viewmodel.PlanDayViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanPlatformSubActivity extends BaseActivity<LinearRecyclerBinding, PlanDayViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_platform_sub;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanDayViewModel initViewModel() {
        return new PlanDayViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.planDayId = getIntent().getStringExtra("id");
        // Extra keys differ from field names: "station" fills keyword and "address" fills
        // searchText.
        viewModel.keyword.set(getIntent().getStringExtra("station"));
        viewModel.searchText.set(getIntent().getStringExtra("address"));
        viewModel.latitude = getIntent().getStringExtra("latitude");
        viewModel.longitude = getIntent().getStringExtra("longitude");
        viewModel.taskTypeId = getIntent().getStringExtra("taskTypeId");
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2));
        // The loads run only after every field is set, in the order prepares, day detail, arrive
        // stations.
        viewModel.loadPlanPrepares();
        viewModel.loadDayDetail();
        viewModel.loadArriveStations();
    }
}
