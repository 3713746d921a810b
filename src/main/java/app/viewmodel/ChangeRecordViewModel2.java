/*
 * Backs the screen where the current user audits a change record. One ChangeRecord sits in an
 * observable field for data binding, and the user's id is stamped on it as auditor when the view
 * model is built. The yes/no radio buttons set its status, and save stamps the audit date and
 * posts it. The reply reaches ViolationReformCallback on the main thread, and the subscription
 * ends when the activity is destroyed.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.ChangeRecordSaveApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

import java.util.Date;

public class ChangeRecordViewModel2 extends BaseViewModel<ChangeRecordSaveApi> {

    public ObservableField<ChangeRecord> changeRecord = new ObservableField<>();

    public ChangeRecordViewModel2(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, ChangeRecordSaveApi.class);
        changeRecord.set(new ChangeRecord());
        // AppConfig.currentUser must already be set, since getId is called on it here.
        changeRecord.get().setAuditerId(AppConfig.currentUser.getId());
    }

    //保存审核记录
    public void save() {

        showDialog();
        // Set on every save rather than at construction, so a retried save carries the time of
        // that attempt.
        changeRecord.get().setAuditeDate(new Date());
        getService().saveChangeRecord(changeRecord.get())
                .subscribeOn(io())
                .observeOn(mainThread())
                .compose(getLifecycleProvider().<ResponseData>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ViolationReformCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;

            //保存按钮
            case R.id.save:
                save();
                break;
            case R.id.rb_yes:
                // Yes stores 1 and No stores 0; until either is pressed, the status is whatever a
                // new ChangeRecord starts with.
                changeRecord.get().set_status(1);
                break;
            case R.id.rb_no:
                changeRecord.get().set_status(0);
                break;
        }
    }

}
