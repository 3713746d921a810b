/*
 * Hosts a plan list page and hands planDate to the view model as deptId; it starts no load itself.
 */
package com.fendalio.gkpttj.fragment;

import android.util.Log;

import app.viewmodel.PlanListViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class PlanDailyForTodayFragment extends BaseFragment<app.binding.BaseBinding, PlanListViewModel2> {

    public String planDate;

    @Override
    public int initContentView() {
        return R.layout.fragment_plan_daily_for_today;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanListViewModel2 initViewModel() {
        return new PlanListViewModel2(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // planDate has no default and is not restored from the arguments, so deptId gets null
        // unless a caller assigns it before initData.
        viewModel.deptId = planDate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TaskFragment","onHiddenChanged: "+hidden);
    }
}
