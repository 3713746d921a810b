/*
 * Backs a risk plan notice screen through RiskPlanNoticeApi, with observable fields for the
 * notice, its title and its content. loadNotice shows the dialog and fetches the notice for
 * noticeId, which must be set first. loadNoticeDetail fetches the process audit persons for a key
 * without a dialog. Both requests run on the io scheduler, deliver on the main thread and are
 * dropped when the activity is destroyed. Results go to PlanNoticeCallback or AuditInfoCallback3,
 * each built with this view model.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskPlanNoticeApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeViewModel extends BaseViewModel<RiskPlanNoticeApi> {
    //通知对象
    public ObservableField<RiskPlanNotice> notice = new ObservableField<>();
    public ObservableField<String> noticeTitle = new ObservableField<>();
    public ObservableField<String> noticeContent = new ObservableField<>();

    public String noticeId;

    public NoticeViewModel(Context context, BaseActivity activity) {
        super(context, activity,RiskPlanNoticeApi.class);
    }

    public void loadNotice(){
        showDialog();
        getService().getRiskPlanNotice(this.noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanNoticeCallback(this));
    }

    public void loadNoticeDetail(String key) {
        getService().getProcessAuditPersons(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AuditInfoCallback3(this));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes the current activity.
        switch (v.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}
