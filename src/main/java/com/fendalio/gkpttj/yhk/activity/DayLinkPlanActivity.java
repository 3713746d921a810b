/*
 * Shows a list of daily plans set up from Intent extras. initData copies the extras into
 * DailyPlanViewModel and then loads the first page.
 */
package com.fendalio.gkpttj.yhk.activity;

import app.binding.EditTextBinding;
import app.viewmodel.DailyPlanViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class DayLinkPlanActivity extends BaseActivity<EditTextBinding, DailyPlanViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_day_link_plan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DailyPlanViewModel initViewModel() {
        return new DailyPlanViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // The extra keys do not match the fields: "type" feeds selectText, "planType" feeds planId
        // and "state" feeds date. Any extra that is missing leaves its field null.
        viewModel.defaultText = getIntent().getStringExtra("title");
        viewModel.selectText.set(getIntent().getStringExtra("type"));
        viewModel.planId = getIntent().getStringExtra("planType");
        viewModel.date = getIntent().getStringExtra("state");
        // Runs only after all four fields are set, so the first load sees the values from the
        // Intent.
        viewModel.loadPlans(1);
    }
}
