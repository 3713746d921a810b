/*
 * Backs a notice detail screen. loadNotice fetches the notice for noticeId behind a progress
 * dialog, and RiskNoticeCallback2 handles the reply. The attachment row opens the notice's file in
 * an external viewer. Requests run on the io scheduler, deliver on the main thread and stop when
 * the activity is destroyed.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RiskJobNoticeApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RiskJobNoticeViewModel extends BaseViewModel<RiskJobNoticeApi> {
    public ObservableField<RiskJobNotice> notice;
    public ObservableField<String> noticeTitle = new ObservableField<>();
    public ObservableField<String> noticeContent = new ObservableField<>();

    /**
     * The caller must set this before loadNotice, which sends it as the query id.
     */
    public String noticeId;

    public RiskJobNoticeViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, RiskJobNoticeApi.class);
        notice = new ObservableField<RiskJobNotice>();
    }

    public void loadNotice() {
        RiskJobNoticeApi api = getService();

        // The dialog is shown before subscribing, so it stays visible for the whole request.
        showDialog();
        api.queryRiskJobNoticeById(noticeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RiskNoticeCallback2(this));
    }

    /**
     * Sends the id to getProcessAuditPermissions, and AuditInfoCallback handles the result.
     */
    public void markRead(String id) {
        getService().getProcessAuditPermissions(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AuditInfoCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;

            case R.id.rl_file_list:
                // The notice may still be empty if it has not been loaded yet.
                if (notice.get() != null && !TextUtils.isEmpty(notice.get().get_file())) {
                    // The stored file value is appended to AppConfig.appApiUrl, so it must be a
                    // path relative to that base; the ACTION_VIEW intent leaves the choice of
                    // viewer to the system.
                    String fileUrl= AppConfig.appApiUrl + notice.get().get_file();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl));
                    context.startActivity(intent);
                } else {
                    showToast("该预警单暂无附件");
                }
                break;
        }
    }


}
