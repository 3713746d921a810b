/*
 * Shows one risk-run notice. loadNotice shows a dialog and fetches the notice for noticeId,
 * handing it on the main thread to RiskRunNoticeCallback. confirmNotice fetches the audit persons
 * for an id into AuditCallback. Both requests stay bound until the activity is destroyed. The back
 * view closes the activity, and the file row opens the notice's attachment by URL in another app,
 * or shows a toast when there is none.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RiskRunNoticeApi2;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RiskNoticeViewModel2 extends BaseViewModel<RiskRunNoticeApi2> {
    public ObservableField<RiskRunNotice> notice = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> fileUrl = new ObservableField<>();

    /**
     * Must be set before loadNotice is called; it is sent as given.
     */
    public String noticeId;

    public RiskNoticeViewModel2(Context context, BaseActivity activity) {
        super(context, activity, RiskRunNoticeApi2.class);
    }

    public void loadNotice() {
        showDialog();
        ((RiskRunNoticeApi2) getService()).getRiskRunNotice(noticeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RiskRunNoticeCallback(RiskNoticeViewModel2.this));
    }

    /**
     * The parameter hides the field, so the id passed in here is used rather than noticeId.
     */
    public void confirmNotice(String noticeId) {
        ((RiskRunNoticeApi2) getService()).getRunProcessAuditPersons(noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AuditCallback(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_file_list:
                // A notice that has not loaded yet is handled the same way as one without an
                // attachment.
                String file_url = notice.get() != null ? notice.get().get_file() : null;
                if (file_url != null && !TextUtils.isEmpty(file_url)) {
                    // The stored path is relative, so it is joined onto AppConfig.appApiUrl;
                    // ACTION_VIEW lets the system pick an app to open the resulting URI.
                    String file = AppConfig.appApiUrl + file_url;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(file));
                    context.startActivity(intent);
                } else {
                    showToast("\u8be5\u9884\u8b66\u5355\u6682\u65e0\u9644\u4ef6");
                }
                break;
            default:
                break;
        }
    }
}
