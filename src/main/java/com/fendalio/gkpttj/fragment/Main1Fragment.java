/*
 * Hosts the workbench page, supplying its layout, binding variable and a WorkbenchViewModel made
 * from the host activity; it adds no setup of its own beyond logging visibility changes.
 */
package com.fendalio.gkpttj.fragment;

import android.util.Log;

import app.binding.DetailPageBinding;
import app.viewmodel.WorkbenchViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class Main1Fragment extends BaseFragment<DetailPageBinding, WorkbenchViewModel> {


    @Override
    public int initContentView() {
        return R.layout.fragment_main1;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WorkbenchViewModel initViewModel() {
        return new WorkbenchViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logged at error level under the tag "TaskFragment", not under this class's name.
        Log.e("TaskFragment","onHiddenChanged: "+hidden);
    }
}
