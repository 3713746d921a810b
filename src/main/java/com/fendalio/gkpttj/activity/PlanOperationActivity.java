/*
 * Drives a plan operation screen with several photo sections. initParam reads a PlanDay from the
 * intent, initViewModel passes it into PlanTaskViewModel, and initData sets the plan id and signs
 * in by plan day. Photo picker results arrive in onActivityResult, where each request code refills
 * one of the view model's photo lists, reconciles one PlanPrepare's attachment records through
 * updateMeasures, and refreshes that list's adapter.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;

import app.binding.AbstractToolbarBinding;
import app.viewmodel.PlanTaskViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PlanOperationActivity extends BaseActivity<AbstractToolbarBinding, PlanTaskViewModel> {

    /**
     * Filled from the "planDay" extra in initParam; the view model only receives a non-null value
     * if initParam has run before initViewModel.
     */
    public PlanDay planDay;
    @Override
    public int initContentView() {
        return R.layout.activity_plan_operation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanTaskViewModel initViewModel() {
        return new PlanTaskViewModel(this, this,planDay);
    }

    @Override
    public void initParam() {
        super.initParam();
        // An absent extra gives null, and a Serializable of another type makes this cast throw
        // ClassCastException.
        planDay = (PlanDay) getIntent().getSerializableExtra("planDay");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.planId = getIntent().getStringExtra("id");
        // The plan id is assigned before sign-in so that signInByPlanDay runs with it set.
        viewModel.signInByPlanDay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch reads the "SELECTED_PHOTOS" list, clears its target list and refills it only
        // when the list is non-null, then refreshes that section's adapter; results other than
        // RESULT_OK, or codes outside 1 to 7, change nothing.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // The clear comes before the null check, so a missing Intent or extra still empties
            // mountPhotos, while updateMeasures is skipped and draftPrepare's records stay as they
            // were.
            viewModel.mountPhotos.clear();

            if (photos != null) {
                viewModel.mountPhotos.addAll(photos);
                //添加并处理删除
                updateMeasures(viewModel.draftPrepare, photos);
            }
            viewModel.mountPhotoAdapter.get().notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            // Code 2 refills safetyPhotos and reconciles the picks against mountPrepare's records.
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            viewModel.safetyPhotos.clear();
            if (photos != null) {
                viewModel.safetyPhotos.addAll(photos);
                updateMeasures(viewModel.mountPrepare, photos);
            }
            viewModel.safetyPhotoAdapter.get().notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            // Code 3 refills checkPhotos and reconciles against safetyPrepare.
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            viewModel.checkPhotos.clear();
            if (photos != null) {
                viewModel.checkPhotos.addAll(photos);
                updateMeasures(viewModel.safetyPrepare, photos);
            }
            viewModel.checkPhotoAdapter.get().notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == 4) {
            // Code 4 refills workPhotos and reconciles against checkPrepare.
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            viewModel.workPhotos.clear();
            if (photos != null) {
                viewModel.workPhotos.addAll(photos);
                updateMeasures(viewModel.checkPrepare, photos);
            }
            viewModel.workPhotoAdapter.get().notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == 5) {
            // Code 5 refills ticketPhotos and reconciles against workPrepare.
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            viewModel.ticketPhotos.clear();
            if (photos != null) {
                viewModel.ticketPhotos.addAll(photos);
                updateMeasures(viewModel.workPrepare, photos);
            }
            viewModel.ticketPhotoAdapter.get().notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == 7) {
            // Code 7 refills sitePhotos and reconciles against ticketPrepare.
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            viewModel.sitePhotos.clear();
            if (photos != null) {
                viewModel.sitePhotos.addAll(photos);
                updateMeasures(viewModel.ticketPrepare, photos);
            }
            viewModel.sitePhotoAdapter.get().notifyDataSetChanged();
        }else if (resultCode == RESULT_OK && 6 == requestCode) {
            // Code 6 takes the same path as code 7: sitePhotos is refilled and ticketPrepare is
            // reconciled.
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            viewModel.sitePhotos.clear();
            if (photos != null) {
                viewModel.sitePhotos.addAll(photos);
                updateMeasures(viewModel.ticketPrepare, photos);
            }
            viewModel.sitePhotoAdapter.get().notifyDataSetChanged();
        }
    }

    /**
     * 处理安措添加/删除
     */
    public final void updateMeasures(PlanPrepare mountPrepare, ArrayList<String> photos) {
        // Reconciles the prepare's MeasuresAndCase list with the picked paths without removing any
        // entry: records no longer picked get fileUrl "delete", and new picks are appended as
        // fresh records. The list from getMeasuresAndCases is changed in place, so it must be
        // non-null and modifiable, and photos must be non-null.
        List<MeasuresAndCase> measuresAndCases = mountPrepare.getMeasuresAndCases();
        // An empty pick marks every existing record "delete"; with no records nothing happens.
        if (photos.size() == 0) {
            if (measuresAndCases.size() != 0)
                for (MeasuresAndCase measuresAndCase : measuresAndCases) {
                    measuresAndCase.setFileUrl("delete");
                }
        } else {
            List<String> paths = new ArrayList<>();
            List<MeasuresAndCase> tmp = new ArrayList<>();
            for (MeasuresAndCase measuresAndCase : measuresAndCases) {
                // Records already marked "delete" are kept out of paths, so picking such a path
                // again appends a new record instead of reviving the old one.
                if (!"delete".equals(measuresAndCase.getFileUrl())) {
                    paths.add(measuresAndCase.getPathWithHttp());
                }
                // Any record whose http path is not among the picks is marked "delete", including
                // one that already was.
                if (photos.contains(measuresAndCase.getPathWithHttp())) {

                } else {
                    measuresAndCase.setFileUrl("delete");
                }
            }
            // Example: records whose getPathWithHttp values are A and B, with picks [B, C], leave
            // A marked "delete", B untouched, and append one new record whose fileUrl is C.
            for (String path : photos) {
                if (!paths.contains(path)) {
                    MeasuresAndCase measuresAndCase = new MeasuresAndCase();
                    measuresAndCase.setFileUrl(path);
                    tmp.add(measuresAndCase);
                }
            }
            // Appended records carry only a fileUrl, set to the picked path exactly as it was
            // returned.
            measuresAndCases.addAll(tmp);
        }
    }

}
