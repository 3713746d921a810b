/*
 * Shows a plan preparation form with five photo lists. The activity supplies the layout, the
 * binding variable and a PlanPrepareViewModel, and onActivityResult routes each picker result into
 * the view model's list for that request code and refreshes that list's adapter.
 */
package com.fendalio.gkpttj.activity;

import android.app.Activity;
import android.content.Intent;

import app.binding.ChangeViewModel;
import app.viewmodel.PlanPrepareViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.ArrayList;

public class MeasuresAndCaseAddActivity extends BaseActivity<ChangeViewModel, PlanPrepareViewModel> {


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_measures_and_case_add;
    }

    @Override
    public PlanPrepareViewModel initViewModel() {
        return new PlanPrepareViewModel(this, this);
    }


    /**
     * Request codes 1 to 5 map to photo lists type3 to type7. On RESULT_OK the matching list is
     * always cleared. A null intent or missing extra leaves it empty, and its model's notifyDataSetChanged() is still
     * called. Other codes or a cancelled result change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // One paths variable serves every branch, and only one branch can run, since each tests a
        // different request code.
        ArrayList<String> paths;
        // Example: RESULT_OK with request code 3 fails the first two tests and replaces type5Urls,
        // leaving the other four lists as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Checking data for null avoids calling getStringArrayListExtra on a missing intent.
            paths = data != null ? data.getStringArrayListExtra("SELECTED_PHOTOS") : null;
            viewModel.type3Urls.clear();
            if (paths != null) {
                viewModel.type3Urls.addAll(paths);
            }
            // notifyDataSetChanged() is needed because the list was changed in place; the adapter
            // is read from type3Model's current value each time.
            viewModel.type3Model.get().notifyDataSetChanged();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            paths = data != null ? data.getStringArrayListExtra("SELECTED_PHOTOS") : null;
            viewModel.type4Urls.clear();
            if (paths != null) {
                viewModel.type4Urls.addAll(paths);
            }
            viewModel.type4Model.get().notifyDataSetChanged();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            paths = data != null ? data.getStringArrayListExtra("SELECTED_PHOTOS") : null;
            viewModel.type5Urls.clear();
            if (paths != null) {
                viewModel.type5Urls.addAll(paths);
            }
            viewModel.type5Model.get().notifyDataSetChanged();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            paths = data != null ? data.getStringArrayListExtra("SELECTED_PHOTOS") : null;
            viewModel.type6Urls.clear();
            if (paths != null) {
                viewModel.type6Urls.addAll(paths);
            }
            viewModel.type6Model.get().notifyDataSetChanged();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            paths = data != null ? data.getStringArrayListExtra("SELECTED_PHOTOS") : null;
            viewModel.type7Urls.clear();
            if (paths != null) {
                viewModel.type7Urls.addAll(paths);
            }
            viewModel.type7Model.get().notifyDataSetChanged();
        }
    }
}
