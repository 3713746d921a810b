/*
 * Screen that fills a RiskListViewModel with a category from the "type" extra, a department id
 * from "id" and the binding's RecyclerView. It then loads the first page for that category.
 */
package com.fendalio.gkpttj.activity;

import app.binding.RiskBaseBinding;
import app.viewmodel.RiskListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class DeptDetailAdapterActivity extends BaseActivity<RiskBaseBinding, RiskListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_dept_detail_adapter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskListViewModel initViewModel() {
        return new RiskListViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.category = getIntent().getStringExtra("type");
        viewModel.deptId = getIntent().getStringExtra("id");
        // Assigned before loadByCategory, so the list view is already attached to the view model
        // when the first page is requested.
        viewModel.recyclerView = binding.recyclerView;
        viewModel.loadByCategory(1);
    }
}
