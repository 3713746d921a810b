/*
 * Menu screen. It connects the binding's RecyclerView to the layout manager and adapter owned by
 * PlatformViewModel, loads the menu for the "type" extra and forwards every activity result to the
 * view model's onScanResult.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;

import app.binding.ListBinding;
import app.viewmodel.PlatformViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlatformActivity extends BaseActivity<ListBinding, PlatformViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_platform;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlatformViewModel initViewModel() {
        // The viewModel field is assigned here as well as returned.
        viewModel = new PlatformViewModel(this, this);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both objects come from the view model, so viewModel must be set before this line runs.
        binding.recyclerView.setLayoutManager(viewModel.layoutManager);
        binding.recyclerView.setAdapter(viewModel.adapter.get());
        // A missing "type" extra loads menu 0.
        viewModel.loadMenu(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request or result code; the view model decides
        // what to do with it.
        viewModel.onScanResult(requestCode, resultCode, data);
    }
}
