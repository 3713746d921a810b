/*
 * Violation detail screen that first shows a dialog, then gives IllegalDetailViewModel the
 * violation id and two image grids from the binding. It then requests the violation info and its
 * reform list.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ImageGridBinding;
import app.viewmodel.IllegalDetailViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalDetailActivity extends BaseActivity<ImageGridBinding, IllegalDetailViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_illegal_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IllegalDetailViewModel initViewModel() {
        return new IllegalDetailViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Shown before the id and grids are assigned, so the dialog is already up when both
        // requests start.
        viewModel.showDialog();
        viewModel.illegalId = getIntent().getStringExtra("id");
        // Two separate grids: imageGridView takes beforePhotos and imageGridSecondView takes
        // afterPhotos.
        viewModel.beforePhotos = binding.imageGridView;
        viewModel.afterPhotos = binding.imageGridSecondView;
        // Both requests start back to back with the same illegalId; nothing here orders when they
        // complete.
        viewModel.loadIllegalInfo();
        viewModel.loadReformList();
    }
}
