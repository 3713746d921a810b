/*
 * Hosts a change-record page: it only supplies the layout, the data-binding variable and a
 * ChangeRecordViewModel built from the host activity, and starts no load of its own.
 */
package com.fendalio.gkpttj.fragment;

import android.util.Log;

import app.binding.InputBinding;
import app.viewmodel.ChangeRecordViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class IllegalRectifyToDoTaskFragment extends BaseFragment<InputBinding, ChangeRecordViewModel> {


    @Override
    public int initContentView() {
        return R.layout.fragment_illegal_rectify_todo_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChangeRecordViewModel initViewModel() {
        // The host activity is cast to BaseActivity, so this fragment can only be attached to an
        // activity of that type.
        return new ChangeRecordViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TaskFragment","onHiddenChanged: "+hidden);
    }
}
