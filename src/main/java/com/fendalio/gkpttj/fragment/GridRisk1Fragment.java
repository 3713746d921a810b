/*
 * Shows a risk menu page and passes gridId to the view model as its code when the view is
 * initialised; no load is started here.
 */
package com.fendalio.gkpttj.fragment;

import android.util.Log;

import app.binding.HomeMenuBinding;
import app.viewmodel.RiskHomeViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class GridRisk1Fragment extends BaseFragment<HomeMenuBinding, RiskHomeViewModel> {
    public String gridId;
    @Override
    public int initContentView() {
        return R.layout.fragment_grid_risk1;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskHomeViewModel initViewModel() {
        return new RiskHomeViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // gridId is a public field not kept in the arguments, so it holds only what a caller
        // assigned before initData; if unset, code receives null.
        viewModel.code = gridId;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("GridRiskFragment","onHiddenChanged: "+hidden);
    }
}
