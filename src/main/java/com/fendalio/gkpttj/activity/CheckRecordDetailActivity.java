/*
 * Detail list for one check record. The intent's id, planId and title extras configure a
 * PlanListViewModel3, then two loads run: one for the plans and one for the plans of the check
 * type.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ListViewModelBinding;
import app.viewmodel.PlanListViewModel3;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class CheckRecordDetailActivity extends BaseActivity<ListViewModelBinding, PlanListViewModel3> {

    @Override
    public int initContentView() {
        return R.layout.activity_check_record_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanListViewModel3 initViewModel() {
        return new PlanListViewModel3(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.planCode = getIntent().getStringExtra("id");
        // The id extra goes to planCode, while the planId extra goes to planName.
        viewModel.planName = getIntent().getStringExtra("planId");
        // For a title T the selected type becomes "T详情"; a missing title gives "null详情".
        viewModel.selectedType = getIntent().getStringExtra("title") + "详情";
        // The plan type is looked up from the check type itself, without the 详情 suffix.
        viewModel.loadPlans();
        viewModel.loadPlansByType(getIntent().getStringExtra("title"));
    }
}
