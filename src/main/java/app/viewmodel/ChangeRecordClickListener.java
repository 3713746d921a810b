/*
 * Turns taps on a change record into navigation. Both callbacks open ChangeRecordAuditActivity
 * through the shared ChangeRecordViewModel and pass the record id under "id" and a mode string
 * under "type". The two callbacks differ only in that mode string, so the audit screen tells them
 * apart by "type".
 */
package app.viewmodel;

import android.os.Bundle;

import app.callback.ChangeRecordListener;

import com.fendalio.gkpttj.activity.ChangeRecordAuditActivity;
import com.fendalio.gkpttj.entity.ChangeRecord;

public class ChangeRecordClickListener implements ChangeRecordListener {
    public final ChangeRecordViewModel viewModel;

    public ChangeRecordClickListener(ChangeRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChangeRecordSelected(ChangeRecord changeRecord) {
        if (changeRecord != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "申诉");
            bundle.putString("id", changeRecord.getId());
            this.viewModel.startActivity(ChangeRecordAuditActivity.class, bundle);
        }
    }

    @Override
    public void onChangeRecordEdit(ChangeRecord changeRecord) {
        if (changeRecord != null) {
            Bundle bundle = new Bundle();
            // The bundle matches onChangeRecordSelected except for this "type" value, and a null
            // record opens nothing.
            bundle.putString("type", "审核");
            bundle.putString("id", changeRecord.getId());
            this.viewModel.startActivity(ChangeRecordAuditActivity.class, bundle);
        }
    }
}
