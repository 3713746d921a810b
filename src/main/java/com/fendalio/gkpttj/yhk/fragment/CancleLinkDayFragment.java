/*
 * Screen fragment that inflates fragment_cancle_day, binds a LinkedPlanViewModel to it under
 * BR.viewModel, and asks that model for page 1 once the base class's initData has run.
 */
package com.fendalio.gkpttj.yhk.fragment;

import app.binding.SingleTextBinding2;
import app.elnorel.link.LinkedPlanViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class CancleLinkDayFragment extends BaseFragment<SingleTextBinding2, LinkedPlanViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LinkedPlanViewModel initViewModel() {
        // The cast requires the host activity to extend BaseActivity; any other host throws
        // ClassCastException here.
        return new LinkedPlanViewModel(getActivity(), ((BaseActivity)getActivity()));
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_cancle_day;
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
