/*
 * Builds the menu list screen: MenuViewModel is created against the host activity, and initData
 * hands it the bound RecyclerView before bindRecycler runs. The host activity must be a
 * BaseActivity, or the cast in initViewModel throws ClassCastException.
 */
package com.fendalio.gkpttj.fragment;

import android.util.Log;

import app.binding.ToolbarListBinding;
import app.viewmodel.MenuViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

@Deprecated
public class PlatformFragment extends BaseFragment<ToolbarListBinding, MenuViewModel> {

    @Override
    public int initContentView() {
        return R.layout.fragment_platform;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public MenuViewModel initViewModel() {
        return new MenuViewModel(getActivity(), (BaseActivity) getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // The view model has no RecyclerView of its own until this assignment, so it must come
        // before bindRecycler().
        viewModel.recyclerView = binding.recyclerView;
        viewModel.bindRecycler();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs at error level under the same "TaskFragment" tag as ElnoRelForSurveyFragment.
        Log.e("TaskFragment", "onHiddenChanged: "+hidden );
    }
}
