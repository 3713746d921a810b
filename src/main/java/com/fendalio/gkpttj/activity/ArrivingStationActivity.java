/*
 * Lists plan days through a PlanDayListViewModel bound to activity_arriving_station, optionally
 * labelled by a type passed in the intent.
 */
package com.fendalio.gkpttj.activity;

import android.text.TextUtils;

import app.binding.TextOnlyBinding2;
import app.viewmodel.PlanDayListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ArrivingStationActivity extends BaseActivity<TextOnlyBinding2, PlanDayListViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_arriving_station;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanDayListViewModel initViewModel() {
        return new PlanDayListViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // A non-empty type extra is copied into typeLabel and into the model's empty text, while a
        // null or empty one leaves both untouched. Loading starts at page 1 either way.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            viewModel.typeLabel.set(getIntent().getStringExtra("type"));
            viewModel.planDayModel.setEmptyText(getIntent().getStringExtra("type"));
        }
        viewModel.loadPage(1);
    }
}
