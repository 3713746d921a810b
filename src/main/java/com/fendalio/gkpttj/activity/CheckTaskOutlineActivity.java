/*
 * Screen that copies the task identifiers, arrival type and coordinates from its launching Intent
 * into a CheckListViewModel. It turns the task type text into a page number, then has the view
 * model load page 1 and the user records. All state lives in the view model, and the activity only
 * fills it in before the first load.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBarBinding3;
import app.viewmodel.CheckListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class CheckTaskOutlineActivity extends BaseActivity<TitleBarBinding3, CheckListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_check_task_outline;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CheckListViewModel initViewModel() {
        return new CheckListViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.itemId = getIntent().getStringExtra("id");
        // A missing "arriveType" extra gives 0.
        viewModel.position = getIntent().getIntExtra("arriveType", 0);
        viewModel.planDayId = getIntent().getStringExtra("planDayId");
        viewModel.extraInfo = getIntent().getStringExtra("taskTypeId");
        viewModel.latitude = getIntent().getStringExtra("latitude");
        viewModel.longitude = getIntent().getStringExtra("longitude");
        String type = getIntent().getStringExtra("type");
        viewModel.buttonLabel.set(type);
        // Reset to 0 first, so a missing or unrecognised type ends with the same value as "安全督察".
        viewModel.pageNo = 0;
        //根据任务类型确定检查类型
        if (type != null) {
            // Only these four literal strings are recognised: "监理检查" gives 1, "专业督查" or "四不两直"
            // give 4, and "安全督察" gives 0.
            if (type.equals("监理检查")) {
                viewModel.pageNo = 1;
            } else if (type.equals("专业督查") || type.equals("四不两直")) {
                viewModel.pageNo = 4;
            } else if (type.equals("安全督察")) {
                viewModel.pageNo = 0;
            }
        }
        // Called only after every field above is assigned, so whatever the load reads is already
        // in place.
        viewModel.loadPage(1);
        viewModel.loadUserRecords();
    }
}
