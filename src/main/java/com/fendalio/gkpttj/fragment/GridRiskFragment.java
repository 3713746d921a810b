/*
 * Lists risk notices of one type. The one-argument constructor stores its value under the key
 * "gridId", and initParam reads it back into gridId. initData copies it to the view model's
 * noticeType before calling loadNotices with 1, so the type is in place when the first load
 * starts.
 */
package com.fendalio.gkpttj.fragment;

import android.annotation.SuppressLint;
import android.util.Log;

import app.binding.SearchBoxBinding;
import app.viewmodel.RiskNoticeViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class GridRiskFragment extends BaseFragment<SearchBoxBinding, RiskNoticeViewModel> {
    public String gridId;
    @Override
    public int initContentView() {
        return R.layout.fragment_grid_risk;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskNoticeViewModel initViewModel() {
        return new RiskNoticeViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @SuppressLint("ValidFragment")
    public GridRiskFragment(String riskType){
        // The value given as riskType is saved under "gridId", the key initParam reads.
        putArgument("gridId", riskType);
    }
    /**
     * Used when the fragment is recreated; initParam takes gridId back from the arguments.
     */
    public GridRiskFragment() {
    }

    @Override
    public void initParam() {
        super.initParam();
        gridId = getArguments().getString("gridId");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.noticeType = gridId;
        viewModel.loadNotices(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("GridRiskFragment","onHiddenChanged: "+hidden);
    }
}
