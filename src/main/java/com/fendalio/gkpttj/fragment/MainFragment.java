/*
 * Shows a grid of platform entries in a RecyclerView whose layout manager and adapter both come
 * from the view model. initData first stores the binding's list in the view model. It then sets
 * the layout manager before the adapter, so the list has its layout when the adapter is attached.
 */
package com.fendalio.gkpttj.fragment;

import android.util.Log;

import app.binding.RecyclerBinding4;
import app.viewmodel.PlatformViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

@Deprecated
public class MainFragment extends BaseFragment<RecyclerBinding4, PlatformViewModel2> {


    @Override
    public int initContentView() {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlatformViewModel2 initViewModel() {
        return new PlatformViewModel2(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.recyclerView = binding.recyclerView;
        viewModel.recyclerView.setLayoutManager(viewModel.gridLayoutManager);
        viewModel.recyclerView.setAdapter(viewModel.platformModel);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TaskFragment","onHiddenChanged: "+hidden);
    }
}
