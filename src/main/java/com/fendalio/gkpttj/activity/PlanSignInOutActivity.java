/*
 * Signs a user in or out at a site: initData copies ids, coordinates and the arrive type from the
 * intent into SignInOutViewModel, labels the button and picks one of three sign-in calls. When
 * arriveType is 2 the info layout is shown. Photos chosen in the picker or preview replace the
 * view model's photoPaths and refresh its adapter.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.binding.AbstractDetailInfoBinding;
import app.viewmodel.SignInOutViewModel;
import me.iwf.photopicker.PhotoPreview;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.ArrayList;

public class PlanSignInOutActivity extends BaseActivity<AbstractDetailInfoBinding, SignInOutViewModel> {


    @Override
    public int initContentView() {
        return R.layout.activity_plan_sign_in_out;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SignInOutViewModel initViewModel() {
        return new SignInOutViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.surveyId = getIntent().getStringExtra("surveyId");
        // Extra keys and field names differ: arriveId goes to remark, lat to planName, lng to
        // elnoRelDate and id to elnoRelId.
        viewModel.remark = getIntent().getStringExtra("arriveId");
        // elnoRelId2 holds the "elnoRelId" extra and is the field tested below, while elnoRelId
        // takes the "id" extra.
        viewModel.elnoRelId2 = getIntent().getStringExtra("elnoRelId");
        viewModel.planDayId = getIntent().getStringExtra("planDayId");
        viewModel.planDayId = getIntent().getStringExtra("planDayId");
        // A missing "arriveType" extra gives 0.
        viewModel.arriveType = getIntent().getIntExtra("arriveType", 0);
        viewModel.planName = getIntent().getStringExtra("lat");
        viewModel.elnoRelDate = getIntent().getStringExtra("lng");
        viewModel.elnoRelId = getIntent().getStringExtra("id");
        // Only the exact value "arrive" labels the button 签到; any other value, including a missing
        // extra, gives 签退.
        if ("arrive".equals(getIntent().getStringExtra("arrive_leave"))) {
            viewModel.buttonText.set("签到");
        } else {
            viewModel.buttonText.set("签退");
        }
        // A elnoRelId extra takes priority, then surveyId. If both are empty, the plan day
        // sign-in runs.
        if (!TextUtils.isEmpty(viewModel.elnoRelId2)) {
            viewModel.signInByElnoRel();
        } else if (!TextUtils.isEmpty(viewModel.surveyId)) {//现场勘察相关
            viewModel.signInBySurvey();
        } else {
            viewModel.signInByPlanDay();
        }

        // Only arriveType 2 makes infoLayout visible; any other value leaves it as the layout
        // defines it.
        if (viewModel.arriveType == 2) {
            binding.infoLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-null pick replaces photoPaths entirely, so a photo removed in the picker is
        // removed here too; a null list keeps the previous photos.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            if (photos != null) {
                viewModel.photoPaths.clear();
                viewModel.photoPaths.addAll(photos);
                viewModel.photoAdapter.get().notifyDataSetChanged();
            }
        }
    }
}
