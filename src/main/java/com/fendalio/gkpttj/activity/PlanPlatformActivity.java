/*
 * Shows one plan day's platform screen: initData copies the plan name, station, address,
 * coordinates, task type and check status from the intent into PlanDayViewModel3, adds grid
 * spacing to the recycler and starts three loads. Photos picked under request code 2 are handed to
 * the view model's uploadFiles.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;

import app.binding.RecyclerRelativeBinding;
import app.util.GridSpacingItemDecoration;
import app.viewmodel.PlanDayViewModel3;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.ArrayList;

public class PlanPlatformActivity extends BaseActivity<RecyclerRelativeBinding, PlanDayViewModel3> {


    @Override
    public int initContentView() {
        return R.layout.activity_plan_platform;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanDayViewModel3 initViewModel() {
        return new PlanDayViewModel3(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Extra keys differ from field names: "from" fills planName and "checkStatus" fills
        // planStatus; coordinates stay strings and are null when absent.
        viewModel.planName = getIntent().getStringExtra("from");
        viewModel.planDayId = getIntent().getStringExtra("id");
        viewModel.stationName.set(getIntent().getStringExtra("station"));
        viewModel.addressText.set(getIntent().getStringExtra("address"));
        viewModel.latitude = getIntent().getStringExtra("latitude");
        viewModel.longitude = getIntent().getStringExtra("longitude");
        viewModel.taskTypeId = getIntent().getStringExtra("taskTypeId");
        viewModel.planStatus = getIntent().getStringExtra("checkStatus");

        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(2));

        // Every field is set before the three loads start, so each call runs with the intent
        // values already in place.
        viewModel.refreshPrepareList();
        viewModel.loadPlanDay();
        viewModel.refreshDailyList();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-empty pick is uploaded; a cancelled result, a missing Intent, or a null or
        // empty list leaves everything as it was.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null && photos.size() > 0) {
                    viewModel.uploadFiles(photos);
                }
            }
        }
    }
}
