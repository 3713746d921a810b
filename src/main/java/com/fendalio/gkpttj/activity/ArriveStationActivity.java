/*
 * Shows the arrive-station list by binding activity_arrive_station to an
 * ArriveStationListViewModel. This class reads no intent extras and starts no loading itself.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleTextBinding4;
import app.viewmodel.ArriveStationListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ArriveStationActivity extends BaseActivity<TitleTextBinding4, ArriveStationListViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_arrive_station;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ArriveStationListViewModel initViewModel() {
        return new ArriveStationListViewModel(this, this);
    }
}
