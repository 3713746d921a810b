/*
 * Fills a ViolationReformViewModel from the launching intent and turns the comma-separated
 * illegalUserIds extra into a display string of names. When the photo picker returns, the view
 * model's image list is refreshed.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;

import app.binding.TabRadioBinding2;
import app.viewmodel.ViolationReformViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;

public class CheckAttachmentManageActivity extends BaseActivity<TabRadioBinding2, ViolationReformViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_check_attachment_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViolationReformViewModel initViewModel() {
        return new ViolationReformViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.remark = getIntent().getStringExtra("id");
        viewModel.reportId = getIntent().getStringExtra("planDayId");
        viewModel.personName.set(getIntent().getStringExtra("checkListDes"));
        String ids = getIntent().getStringExtra("illegalUserIds");
        String[] arr = null;
        if (ids != null && ids.length() > 0) {
            arr = ids.split(",");
        }
        StringBuffer buf = new StringBuffer();
        // With no ids the length is -1, so the loop body never runs and the names text stays
        // empty.
        int len = arr == null ? -1 : arr.length;
        // Entries alternate id, name; collect the names
        for (int i = 0; i < len; i++) {
            String name = null;
            // Only odd indexes are taken as names. For example, "a,A,b,B" gives "A,B", and a
            // trailing lone id such as "a,A,b" still gives "A".
            if (i % 2 == 1) {
                name = arr[i];
            }
            if (name != null) {
                // The comma is prepended only once the buffer already has text, so the result has
                // no leading separator.
                if (buf.length() > 0) name = ',' + name;
                buf.append(name);
            }
        }
        // selectedUserIds keeps the raw string, with ids and names still interleaved.
        viewModel.selectedUserIds = ids;
        viewModel.selectedNames.set(buf.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked photos replace imagePaths, and then the adapter is notified. imageAdapter
        // must already hold an adapter at this point, because its get() result is used directly.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> photos = data == null ? null : data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null) {
                viewModel.imagePaths.clear();
                viewModel.imagePaths.addAll(photos);
                viewModel.imageAdapter.get().notifyDataSetChanged();
            }
        }
    }
}
