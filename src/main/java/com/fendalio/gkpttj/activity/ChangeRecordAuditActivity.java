/*
 * Serves four actions on a record from one screen, chosen by the type extra: 审核, 申诉, 违章整改 and
 * 整改填报. initData stores the action and the record id in the ReviewViewModel and shows or hides the
 * three form sections to suit the action. Only 整改填报 sets up a photo list with an adapter. Photo
 * picker results come back through onActivityResult, which refreshes that list in place.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;
import android.view.View;

import app.adapter.PhotoSelectAdapter;
import app.binding.RadioFilterBinding;
import app.viewmodel.ReviewViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;

public class ChangeRecordAuditActivity extends BaseActivity<RadioFilterBinding, ReviewViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_change_record_audit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReviewViewModel initViewModel() {
        return new ReviewViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        String type = getIntent().getStringExtra("type");
        // A null or empty type falls back to 申诉, so an action is always set.
        if (type == null || type.length() <= 0) {
            type = "申诉";
        }
        viewModel.actionType.set(type);
        viewModel.recordId = getIntent().getStringExtra("id");
        // A type string matching none of the four branches keeps the layout's default visibility
        // and the view model's attachments.
        if ("审核".equals(type)) {
            binding.thirdLayout.setVisibility(View.VISIBLE);
            binding.emptyMarkText.setText("审核意见");
            binding.firstLayout.setVisibility(View.GONE);
            // attachments is set to null for this type. onActivityResult only touches attachments
            // when ids exists, and this branch never creates ids.
            viewModel.attachments = null;
        } else if ("申诉".equals(type)) {
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            viewModel.attachments = null;
        } else if ("违章整改".equals(type)) {
            binding.secondLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.VISIBLE);
        } else if ("整改填报".equals(type)) {
            binding.emptyMarkText.setText("整改描述");
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            // ids is a fresh list that is shared with the adapter, so a later photo result can
            // fill it in place and then notify the adapter; the adapter's maxCount is set to 1.
            viewModel.ids = new ArrayList<>();
            PhotoSelectAdapter adapter = new PhotoSelectAdapter(this, viewModel.ids);
            adapter.maxCount = 1;
            viewModel.attachments.set(adapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both 233 and PhotoPreview.REQUEST_CODE count as photo-picker results. Only the 整改填报 path creates ids, so
        // other types skip the refresh.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == PhotoPreview.REQUEST_CODE)) {
            // A missing intent or extra gives null photos and leaves the list as it was. A
            // non-null result replaces the list instead of appending to it, so picking two photos
            // after one leaves exactly those two.
            ArrayList<String> photos = data == null ? null : data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null) {
                if (viewModel.ids != null) {
                    viewModel.ids.clear();
                    viewModel.ids.addAll(photos);
                    PhotoSelectAdapter adapter = (PhotoSelectAdapter) viewModel.attachments.get();
                    if(adapter != null)adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
