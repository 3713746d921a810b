/*
 * Prepares a rectification record and its photos. initData fills the view model's record, reusing
 * the static ChangeRecordViewModel3.currentRecord when one is set, then stamps the intent id and
 * the current user's id on it; onActivityResult moves picked photo paths into picPaths for
 * picAdapter.
 */
package com.fendalio.gkpttj.activity;

import android.app.Activity;
import android.content.Intent;

import app.binding.SelectorBinding;
import app.core.AppConfig;
import app.viewmodel.ChangeRecordViewModel3;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;

public class IllegalReformActivity extends BaseActivity<SelectorBinding, ChangeRecordViewModel3> {


    @Override
    public void initData() {
        super.initData();
        ChangeRecord currentRecord = ChangeRecordViewModel3.currentRecord;
        if (currentRecord != null) {
            viewModel.record.set(currentRecord);
            // Only the content is blanked; other fields of the reused record stay as they were.
            viewModel.record.get().setContent("");
        }
        // The id and worker id are written after the record swap above; written earlier, they
        // would sit on the record that set() replaces.
        viewModel.record.get().setId(getIntent().getStringExtra("id"));
        viewModel.record.get().setWorkMangerId(AppConfig.currentUser.getId());
    }




    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_illegal_reform;
    }

    @Override
    public ChangeRecordViewModel3 initViewModel() {
        return new ChangeRecordViewModel3(this, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 233 or PhotoPreview.REQUEST_CODE replaces the photo list. A null
        // intent or missing "SELECTED_PHOTOS" list leaves the existing photos and adapter
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 233 || requestCode == PhotoPreview.REQUEST_CODE) {
                ArrayList<String> paths = data != null ? data.getStringArrayListExtra("SELECTED_PHOTOS") : null;
                if (paths != null) {
                    // Clearing first makes the list equal the new selection instead of appending
                    // to earlier photos, and the adapter is then told because the list was changed
                    // in place.
                    viewModel.picPaths.clear();
                    viewModel.picPaths.addAll(paths);
                    viewModel.picAdapter.get().notifyDataSetChanged();
                }
            }
        }
    }
}
