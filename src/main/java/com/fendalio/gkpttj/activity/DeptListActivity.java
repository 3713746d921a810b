/*
 * Unit list screen that reads a "unitType" extra into UnitSearchViewModel and relabels the screen
 * when that value is "1". It then loads the first page of units.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TextOnlyVmBinding;
import app.viewmodel.UnitSearchViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class DeptListActivity extends BaseActivity<TextOnlyVmBinding, UnitSearchViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_dept_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UnitSearchViewModel initViewModel() {
        return new UnitSearchViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.unitType = getIntent().getStringExtra("unitType");
        // Only the string "1" switches the label and search hint to the "外包队伍" wording; null or
        // any other value keeps the view model's defaults.
        if ("1".equals(viewModel.unitType)) {
            viewModel.unitTypeLabel.set("外包队伍");
            viewModel.searchHint.set("请输入外包队伍名称");
        }
        // Runs for every unit type, after any relabelling.
        viewModel.loadUnits(1);
    }
}
