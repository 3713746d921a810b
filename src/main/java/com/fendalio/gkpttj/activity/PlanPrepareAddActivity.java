/*
 * Adds or edits one plan prepare entry: initData copies the entry id, plan day id, content and
 * data type from the intent into PlanPrepareViewModel2 and sets remark to the stage title for that
 * data type. Photos returned by the picker or the preview replace the view model's
 * uploadedFileUrls and refresh the attachment adapter.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;

import app.binding.SearchBinding2;
import app.viewmodel.PlanPrepareViewModel2;
import me.iwf.photopicker.PhotoPreview;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.ArrayList;

public class PlanPrepareAddActivity extends BaseActivity<SearchBinding2, PlanPrepareViewModel2> {


    @Override
    public int initContentView() {
        return R.layout.activity_plan_prepare_add;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanPrepareViewModel2 initViewModel() {
        return new PlanPrepareViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // id and planDayId are null when their extras are absent.
        viewModel.planPrepareId = getIntent().getStringExtra("id");
        viewModel.planDayId = getIntent().getStringExtra("planDayId");
        viewModel.content.set(getIntent().getStringExtra("content"));
        viewModel.dataType = getIntent().getStringExtra("dataType");
        // A String switch compares with equals, so a missing dataType extra (null) throws
        // NullPointerException here; values other than "1" to "7" leave remark unchanged.
        switch (viewModel.dataType) {
            case "1":
                viewModel.remark.set("安全交底");
                break;
            case "2":
                viewModel.remark.set("工作票执行");
                break;
            case "3":
                viewModel.remark.set("安布措施");
                break;
            case "4":
                viewModel.remark.set("开工许可");
                break;
            case "5":
                viewModel.remark.set("现场作业");
                break;
            case "6":
                viewModel.remark.set("作业检查");
                break;
            case "7":
                viewModel.remark.set("验收总结");
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts results for code 233 or PhotoPreview.REQUEST_CODE. A null list keeps the current attachments, while
        // an empty list clears them.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> images = null;
            if (data != null) {
                images = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            if (images != null) {
                // The new list replaces the old one entirely: picking two images after three
                // leaves exactly those two.
                viewModel.uploadedFileUrls.clear();
                viewModel.uploadedFileUrls.addAll(images);
                viewModel.attachmentAdapterField.get().notifyDataSetChanged();
            }
        }
    }
}
