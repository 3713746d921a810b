/*
 * Tree-based selection screen. It binds activity_tree_select to a TreeSelectViewModel, configures
 * the view model from four intent extras and then loads the data.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TextBindingBase;
import app.viewmodel.TreeSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class TreeSelectActivity extends BaseActivity<TextBindingBase, TreeSelectViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_tree_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TreeSelectViewModel initViewModel() {
        return new TreeSelectViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // The extras are mapped by position, not by matching names. "isMuti" goes to the tree
        // helper's filter, "type" goes to treeQuery, "parent" goes to isSearch and "child" goes to
        // isLoading. Both booleans default to false.
        viewModel.treeHelper.setFilter(getIntent().getStringExtra("isMuti"));
        viewModel.treeQuery = getIntent().getStringExtra("type");
        viewModel.isSearch = getIntent().getBooleanExtra("parent", false);
        viewModel.isLoading = getIntent().getBooleanExtra("child", false);
        // This is called last so that loading sees all four settings.
        viewModel.loadData();
    }
}
