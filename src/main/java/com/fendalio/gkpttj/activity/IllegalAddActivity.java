/*
 * Form for adding a violation. initData copies Intent extras into IllegalAddViewModel, links the
 * violation to an existing check record when a record id is given, and preloads photo paths.
 * onActivityResult replaces the photo list with the paths returned by the photo picker or the
 * preview screen.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;
import android.text.TextUtils;

import app.binding.RadioListBinding;
import app.viewmodel.IllegalAddViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新增违章
 */
public class IllegalAddActivity extends BaseActivity<RadioListBinding, IllegalAddViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_illegal_add;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IllegalAddViewModel initViewModel() {
        return new IllegalAddViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Extra keys and the fields they fill do not share names; for example "checkRecordId" goes
        // into outlineName, so keep these pairs exactly as written.
        viewModel.planDayId = getIntent().getStringExtra("planId");
        viewModel.dutyName = getIntent().getStringExtra("checkPlanId");
        viewModel.outlineId = getIntent().getStringExtra("outlineContentId");
        viewModel.outlineName = getIntent().getStringExtra("checkRecordId");
        viewModel.checkName = getIntent().getStringExtra("addType");
        // A non-empty record id attaches a CheckRecord carrying only that id and sets enabled to
        // false; no id sets enabled to true.
        if (!TextUtils.isEmpty(viewModel.outlineName)) {
            CheckRecord checkRecord = new CheckRecord();
            checkRecord.setId(viewModel.outlineName);
            viewModel.illegal.get().setCheckRecord(checkRecord);
            viewModel.enabled.set(false);
        } else {
            viewModel.enabled.set(true);
        }
        viewModel.riskFactor.set(getIntent().getStringExtra("checkListDes"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("path"))) {
            List<String> strs = new ArrayList<>();
            // "path" is comma-separated, so "a.jpg,b.jpg" appends two entries after any already in
            // photoPaths.
            strs.addAll(Arrays.asList(getIntent().getStringExtra("path").split(",")));
            viewModel.photoPaths.addAll(strs);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 233 or PhotoPreview.REQUEST_CODE are handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == 233 || requestCode == PhotoPreview.REQUEST_CODE) {
                ArrayList<String> strings = null;
                if (data != null) {
                    strings = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // A null Intent or a missing "SELECTED_PHOTOS" list leaves the photos unchanged;
                // otherwise the list is replaced, not merged, and the adapter is told to redraw.
                if (strings != null) {
                    viewModel.photoPaths.clear();
                    viewModel.photoPaths.addAll(strings);
                    viewModel.photos.get().notifyDataSetChanged();
                }
            }
        }
    }
}
