/*
 * Shows one violation warning. It binds activity_violation_warning_detail to a
 * ViolationWarningViewModel, passes the warning id from the "id" extra and loads the warning's
 * images into the layout's image grid.
 */
package com.fendalio.gkpttj.activity;

import app.binding.NineGridFormBinding;
import app.viewmodel.ViolationWarningViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ViolationWarningDetailActivity extends BaseActivity<NineGridFormBinding, ViolationWarningViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_violation_warning_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViolationWarningViewModel initViewModel() {
        return new ViolationWarningViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.warningId = getIntent().getStringExtra("id");
        // The grid view must be handed to the view model before loadImages is called on the next
        // line.
        viewModel.gridView = binding.imageGrid;
        viewModel.loadImages();
    }
}
