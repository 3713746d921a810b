/*
 * Deprecated survey detail screen. It loads a survey into SurveyViewModel by the "planId" extra
 * and replaces the view model's picture list with the photos the picker returns. It also resets
 * PhotoSelectAdapter's static pickerBusy flag whenever the screen comes back to the foreground.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;
import android.text.TextUtils;

import app.adapter.PhotoSelectAdapter;
import app.binding.RecyclerListBinding3;
import app.viewmodel.SurveyViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import me.iwf.photopicker.PhotoPicker;

import java.util.ArrayList;

@Deprecated
public class PlanSurveyDetailActivity extends BaseActivity<RecyclerListBinding3, SurveyViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_survey_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SurveyViewModel initViewModel() {
        return new SurveyViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.surveyId = getIntent().getStringExtra("planId");

        // A missing or empty "planId" skips loadSurvey, and the screen stays without survey data.
        if (!TextUtils.isEmpty(viewModel.surveyId)) {
            viewModel.loadSurvey();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is cleared on every resume, including each return from the picker.
        PhotoSelectAdapter.pickerBusy = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // results of the photo picker
            if(requestCode == 233 || requestCode == PhotoPicker.REQUEST_CODE){
                ArrayList<String> selectedPhotos = null;
                if (data != null) {
                    selectedPhotos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // A null selection leaves picUrls unchanged. Otherwise the list is cleared before
                // the new paths are added, so it holds exactly the picker's current selection and
                // is not appended to.
                if(selectedPhotos!=null){
                    viewModel.picUrls.clear();
                    viewModel.picUrls.addAll(selectedPhotos);
                    // picUrls is changed in place, so the adapter has to be told explicitly to
                    // redraw.
                    viewModel.picItems.get().notifyDataSetChanged();
                }
            }
        }
    }
}
