package com.fendalio.gkpttj.activity;

import app.binding.ContentTextBinding;
import app.viewmodel.UnitSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Department/unit selection screen. It moves four Intent extras into UnitSelectViewModel and its
 * unitAdapter, then calls loadUnits with argument 1.
 */
public class SysDeptSelectActivity extends BaseActivity<ContentTextBinding, UnitSelectViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_sys_dept_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UnitSelectViewModel initViewModel() {
        return new UnitSelectViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // The "isMuti" string extra is passed to the adapter's setKeyword.
        viewModel.unitAdapter.setKeyword(getIntent().getStringExtra("isMuti"));
        viewModel.unitType = getIntent().getStringExtra("unitType");
        // The "parent" extra sets searchByType and the "child" extra sets loadAllDepts. Both
        // default to false when absent.
        viewModel.searchByType = getIntent().getBooleanExtra("parent", false);
        viewModel.loadAllDepts = getIntent().getBooleanExtra("child", false);

        viewModel.loadUnits(1);
    }
}
