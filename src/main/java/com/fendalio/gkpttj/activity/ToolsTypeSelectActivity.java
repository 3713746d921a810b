/*
 * Picker for tool types. It binds activity_tools_type_select to a ToolsSelectViewModel, copies the
 * "ssdl" extra into the view model's keyword and loads the first page of tools.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ToolbarBinding3;
import app.viewmodel.ToolsSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ToolsTypeSelectActivity extends BaseActivity<ToolbarBinding3, ToolsSelectViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_tools_type_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ToolsSelectViewModel initViewModel() {
        return new ToolsSelectViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();


        // 加载工器具类型
        viewModel.keyword = getIntent().getStringExtra("ssdl");
        // Page 1 is requested using the keyword assigned on the line before, so the keyword must
        // be set first. A missing "ssdl" extra leaves the keyword null.
        viewModel.loadTools(1);
    }
}
