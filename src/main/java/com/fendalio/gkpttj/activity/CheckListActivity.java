package com.fendalio.gkpttj.activity;

import android.text.TextUtils;

import app.binding.TitleBarBinding;
import app.viewmodel.CheckListViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class CheckListActivity extends BaseActivity<TitleBarBinding, CheckListViewModel2> {

    @Override
    public int initContentView() {
        return R.layout.activity_check_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CheckListViewModel2 initViewModel() {
        return new CheckListViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.taskId = getIntent().getStringExtra("id");
        // An absent or empty title keeps the view model's default.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            viewModel.title.set(getIntent().getStringExtra("title"));
        }
        // The title picks the list: 履责清单 loads the duty list, any other title the check list.
        // Without a plan day id (the violation detail hands its lists over) there is nothing to load.
        if (TextUtils.isEmpty(viewModel.taskId)) {
            return;
        }
        if ("履责清单".equals(viewModel.title.get())) {
            viewModel.loadDutyList();
        } else {
            viewModel.loadCheckList();
        }
    }
}
