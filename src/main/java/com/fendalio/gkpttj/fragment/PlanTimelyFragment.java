/*
 * Hosts a temporary repair page and gives the view model three container views from the binding;
 * it starts no load itself.
 */
package com.fendalio.gkpttj.fragment;

import android.util.Log;

import app.viewmodel.TempRepairViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class PlanTimelyFragment extends BaseFragment<app.binding.GridItemBinding, app.viewmodel.TempRepairViewModel> {


    @Override
    public int initContentView() {
        return R.layout.fragment_plan_timely;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TempRepairViewModel initViewModel() {
        return new TempRepairViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // Binding names differ from the fields: layoutTop becomes professionLayout, rootLayout
        // becomes levelLayout and layoutBottom becomes taskTypeLayout.
        viewModel.professionLayout = binding.layoutTop;
        viewModel.levelLayout = binding.rootLayout;
        viewModel.taskTypeLayout = binding.layoutBottom;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TaskFragment","onHiddenChanged: "+hidden);
    }
}
