/*
 * Opens a map chooser as soon as the screen's data is set up, using safetyCode and safetyTitle,
 * which callers must set before starting the activity.
 */
package com.fendalio.gkpttj.yhk.activity;

import app.binding.EditTextBinding4;
import app.util.NavigationHelper;
import app.elnorel.link.PlanViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class SafetySupervisionActivity extends BaseActivity<EditTextBinding4, PlanViewModel> {

    /**
     * Static, so the value is shared by every instance and stays after the activity closes until
     * it is overwritten.
     */
    public static String safetyCode;
    public static String safetyTitle;

    @Override
    public int initContentView() {
        return R.layout.activity_safety_supervision;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanViewModel initViewModel() {
        return new PlanViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // The third argument is always an empty string. If the static fields were never set, null
        // values are passed to the helper.
        new NavigationHelper(this).showMapChooserFromStrings(safetyCode, safetyTitle, "");

    }
}
