/*
 * Survey create/edit screen. It sets up a SurveyEditViewModel either from a Survey object passed
 * in the Intent or by loading one through the "elnoRelId" extra. It gives each of four
 * RecyclerViews its own three-column grid manager. Photos returned from the picker go to the view
 * model's setListImages.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;
import android.text.TextUtils;

import app.listener.PlanSurveyNoScrollGridLayoutManager;
import app.listener.PlanSurveyNoScrollGridLayoutManager2;
import app.listener.PlanSurveyNoScrollGridLayoutManager3;
import app.listener.PlanSurveyNoScrollGridLayoutManager4;
import app.binding.AbstractJobListBinding;
import app.viewmodel.SurveyEditViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import me.iwf.photopicker.PhotoPicker;

import java.util.ArrayList;

public class PlanSurveyNewActivity extends BaseActivity<AbstractJobListBinding, SurveyEditViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_survey_new;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SurveyEditViewModel initViewModel() {
        return new SurveyEditViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // A passed Survey takes priority. Loading by elnoRelId happens only when none was passed
        // and the id is non-empty.
        Survey data = (Survey) getIntent().getSerializableExtra("currentSurvey");
        viewModel.surveyId = getIntent().getStringExtra("elnoRelId");
        // "position" defaults to -1 when the extra is absent, and "isEdit" defaults to false.
        viewModel.pendingType = getIntent().getIntExtra("position", -1);
        viewModel.updateAddress = getIntent().getBooleanExtra("isEdit", false);
        // The loading flag mirrors updateAddress, so it starts true only when the screen was
        // opened with isEdit set.
        viewModel.loading.set(viewModel.updateAddress);

        if (data != null) {
            viewModel.setSurvey(data);
        } else if (!TextUtils.isEmpty(viewModel.surveyId)) {
            viewModel.loadSurvey();
        }

        // Each of the four manager classes is built with this activity in both context arguments
        // and a span count of 3.
        PlanSurveyNoScrollGridLayoutManager manager = new PlanSurveyNoScrollGridLayoutManager(this, this, 3);
        PlanSurveyNoScrollGridLayoutManager2 manager2 = new PlanSurveyNoScrollGridLayoutManager2(this, this, 3);
        PlanSurveyNoScrollGridLayoutManager3 manager3 = new PlanSurveyNoScrollGridLayoutManager3(this, this, 3);
        PlanSurveyNoScrollGridLayoutManager4 manager4 = new PlanSurveyNoScrollGridLayoutManager4(this, this, 3);

        // The numbered names do not match the views: manager goes to rvThird, manager2 to rvList,
        // manager3 to rvSecond and manager4 to rvFirst.
        binding.rvThird.setLayoutManager(manager);
        binding.rvList.setLayoutManager(manager2);
        binding.rvSecond.setLayoutManager(manager3);
        binding.rvFirst.setLayoutManager(manager4);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // results of the photo picker
            if (requestCode == 233 || requestCode == PhotoPicker.REQUEST_CODE) {
                ArrayList<String> selectedPhotos = null;
                if (data != null) {
                    selectedPhotos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // setListImages receives null when the result Intent was null. Results that are
                // not RESULT_OK never reach it.
                viewModel.setListImages(selectedPhotos);
            }
        }
    }
}
