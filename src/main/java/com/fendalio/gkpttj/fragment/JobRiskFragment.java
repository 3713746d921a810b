/*
 * Lists risks for one job. The one-argument constructor stores its value under "riskType" and
 * initParam reads it into riskType. initData copies it to the view model's jobId before calling
 * loadRisks with 1.
 */
package com.fendalio.gkpttj.fragment;

import android.annotation.SuppressLint;
import android.util.Log;

import app.binding.KeywordBinding;
import app.viewmodel.JobRiskListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class JobRiskFragment extends BaseFragment<KeywordBinding, JobRiskListViewModel> {
    /**
     * Taken from the arguments in initParam, so a recreated fragment keeps it.
     */
    public String riskType = "0";
    @Override
    public int initContentView() {
        return R.layout.fragment_job_risk;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public JobRiskListViewModel initViewModel() {
        return new JobRiskListViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @SuppressLint("ValidFragment")
    public JobRiskFragment(String riskType){
        putArgument("riskType", riskType);
    }
    public JobRiskFragment() {
    }

    @Override
    public void initParam() {
        super.initParam();
        // Overwrites the "0" default: Bundle.getString returns null when the key is missing, so
        // the default survives only while initParam has not run.
        riskType = getArguments().getString("riskType");
    }

    @Override
    public void initData() {
        super.initData();
        // The value passed in as a risk type is used as the job id.
        viewModel.jobId = riskType;
        viewModel.loadRisks(1);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("GridRiskFragment","onHiddenChanged: "+hidden);
    }
}
