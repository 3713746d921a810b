package com.fendalio.gkpttj.activity;

import app.binding.ViewModelBinding2;
import app.viewmodel.TodoListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ToDoHistoryActivity extends BaseActivity<ViewModelBinding2, TodoListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_to_do_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TodoListViewModel initViewModel() {
        return new TodoListViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // A missing extra gives null, which is stored in the observable as it is.
        String type = getIntent().getStringExtra("type");
        viewModel.type.set(type);
    }
}
