/*
 * Task list screen. It copies the "id" and "title" extras into TaskViewModel, shows the title and
 * asks the view model to load tasks.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TextBaseBinding;
import app.viewmodel.TaskViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanSurveyPlanActivity extends BaseActivity<TextBaseBinding, TaskViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_survey_plan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TaskViewModel initViewModel() {
        return new TaskViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.taskId = getIntent().getStringExtra("id");
        viewModel.taskName = getIntent().getStringExtra("title");
        // The title is set from the view model's field, so a missing "title" extra leaves a null
        // title.
        setTitle(viewModel.taskName);
        viewModel.loadTasks();
    }
}
