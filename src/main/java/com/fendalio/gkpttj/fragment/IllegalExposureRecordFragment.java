/*
 * Shows an exposure record list and starts loading it as soon as the view is initialised, by
 * calling loadPage with 1; visibility changes are only logged.
 */
package com.fendalio.gkpttj.fragment;

import android.util.Log;

import app.viewmodel.ExposureListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class IllegalExposureRecordFragment extends BaseFragment<app.binding.SingleEditBinding, app.viewmodel.ExposureListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.fragment_illegal_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ExposureListViewModel initViewModel() {
        return new ExposureListViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadPage(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logged at error level under the tag "TaskFragment", so filtering the log by this class's
        // name will not find it.
        Log.e("TaskFragment","onHiddenChanged: "+hidden);
    }
}
