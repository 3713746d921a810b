/*
 * Lists control records for one person. initData copies the "type", "id" and "userName" extras
 * into the RecordListViewModel, hands it the binding's RecyclerView and then starts loading page
 * 1, so every input is in place before the first request.
 */
package com.fendalio.gkpttj.activity;

import app.binding.RecyclerBaseBinding;
import app.viewmodel.RecordListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 人员管控记录列表
 */
public class PeopleDetailAdapterActivity extends BaseActivity<RecyclerBaseBinding, RecordListViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_people_detail_adapter;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.recordType=getIntent().getStringExtra("type");
        viewModel.userId=getIntent().getStringExtra("id");
        viewModel.searchKeyword=getIntent().getStringExtra("userName");
        // The view model gets the RecyclerView straight from the binding, so this relies on
        // binding already existing when initData runs.
        viewModel.recyclerView=binding.recyclerView;
        // Starts at page 1, and only after the type, user id, keyword and list view are all set.
        viewModel.loadByType(1);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RecordListViewModel initViewModel() {
        return new RecordListViewModel(this,this);
    }
}
