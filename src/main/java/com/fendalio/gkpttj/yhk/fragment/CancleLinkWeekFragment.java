/*
 * Follows the same pattern as CancleLinkDayFragment, but with a TextOnlyBinding3 layout and an
 * ElnoRelViewModel, and page 1 is likewise requested after the base initData.
 */
package com.fendalio.gkpttj.yhk.fragment;

import app.binding.TextOnlyBinding3;
import app.elnorel.link.ElnoRelViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

/**
 * Week-list screen: binds fragment_cancle_week to a ElnoRelViewModel registered under
 * BR.viewModel.
 */
public class CancleLinkWeekFragment extends BaseFragment<TextOnlyBinding3, ElnoRelViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElnoRelViewModel initViewModel() {
        // Both constructor arguments are the same activity object, and the cast throws
        // ClassCastException unless the host extends BaseActivity.
        return new ElnoRelViewModel(getActivity(), ((BaseActivity)getActivity()));
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_cancle_week;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadPage(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
