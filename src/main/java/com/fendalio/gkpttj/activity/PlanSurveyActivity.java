/*
 * Deprecated survey editing screen. It fills a SurveyEditViewModel2 from Intent extras and from
 * the static SurveyEditViewModel2.editingSurvey, then passes photo picker results back to the view
 * model's grid. Station and address extras, when present, overwrite the matching fields of the
 * survey being edited.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;
import android.text.TextUtils;

import app.binding.RadioListBinding;
import app.viewmodel.SurveyEditViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import me.iwf.photopicker.PhotoPicker;

import java.util.ArrayList;

@Deprecated
public class PlanSurveyActivity extends BaseActivity<RadioListBinding, SurveyEditViewModel2> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_survey;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SurveyEditViewModel2 initViewModel() {
        return new SurveyEditViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // The extras go into fields with unrelated names: "id" to selectedId, "elnoRelId" to title
        // and "planDayId" to searchKey.
        viewModel.selectedId = getIntent().getStringExtra("id");
        viewModel.title = getIntent().getStringExtra("elnoRelId");
        viewModel.searchKey = getIntent().getStringExtra("planDayId");

        // The static editingSurvey is shared across instances. It replaces surveyData only when it
        // is non-null; otherwise the view model keeps whatever survey it already holds.
        Survey survey = SurveyEditViewModel2.editingSurvey;
        if (survey != null) {
            viewModel.surveyData.set(survey);
        }
        // Empty or missing extras leave the survey untouched. Non-empty ones are written through
        // surveyData.get(), so surveyData must already hold a survey at this point.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("station"))) {
            viewModel.surveyData.get().setDeciveName(getIntent().getStringExtra("station"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("address"))) {
            viewModel.surveyData.get().setAddress(getIntent().getStringExtra("address"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the grid as it was.
        if (resultCode == RESULT_OK) {
            // results of the photo picker
            if (requestCode == 233 || requestCode == PhotoPicker.REQUEST_CODE) {
                ArrayList<String> selectedPhotos = null;
                if (data != null) {
                    selectedPhotos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // refreshGrid receives null when the result Intent was null.
                viewModel.refreshGrid(selectedPhotos);
            }
        }
    }
}
