/*
 * Shows one risk job notice. loadNotice opens a dialog and requests the notice for noticeId on the
 * io scheduler, then hands the result to RiskJobNoticeCallback on the main thread until the
 * activity is destroyed, so noticeId has to be set before it runs. Clicks either close the screen
 * or open the audit flow detail screen for the notice's flowId.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ActivitiDetailActivity;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskRunNoticeApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class RiskNoticeViewModel3 extends BaseViewModel<RiskRunNoticeApi> {

    public String noticeId;
    /**
     * Bound to the view; it stays empty until something sets it, and onClick reads it.
     */
    public ObservableField<RiskJobNotice> notice = new ObservableField<>();

    public RiskNoticeViewModel3(Context context, BaseActivity activity) {
        super(context, activity, RiskRunNoticeApi.class);
    }

    public void loadNotice() {
        showDialog();
        ((RiskRunNoticeApi) getService())
                .getRiskJobNotice(noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RiskJobNoticeCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_audit_history:
                // Taps on the audit history row are ignored while notice is still empty.
                if (notice.get() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", notice.get().getFlowId());
                    startActivity(ActivitiDetailActivity.class, bundle);
                }
                break;
        }
    }
}
