package com.fendalio.gkpttj.activity;

import app.binding.TextViewBinding;
import app.viewmodel.TodoViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ToDoActivity extends BaseActivity<TextViewBinding, TodoViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_to_do;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TodoViewModel initViewModel() {
        return new TodoViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // planType is set before loadTabData runs.
        viewModel.planType.set(getIntent().getStringExtra("type"));
        viewModel.loadTabData(1);
    }
}
