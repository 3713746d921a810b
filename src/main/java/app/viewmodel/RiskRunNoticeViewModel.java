/*
 * Backs the risk notice detail screen. loadNotice fetches one notice by noticeId, and a tap on the
 * approval-history row opens the workflow detail for that notice. noticeId must be set before
 * loadNotice is called, because it is read as the request argument.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ActivitiDetailActivity;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskRunNoticeApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 风险告知详情界面的viewModel
 */

public class RiskRunNoticeViewModel extends BaseViewModel<RiskRunNoticeApi> {
    public ObservableField<RiskRunNotice> notice = new ObservableField<>();
    public String noticeId;

    public RiskRunNoticeViewModel(Context context, BaseActivity activity) {
        super(context, activity, RiskRunNoticeApi.class);
    }

    //加载风险告知信息
    public void loadNotice() {
        showDialog();
        // The network call runs on io and results come back on the main thread. The stream ends
        // when the activity is destroyed.
        getService().getRiskRunNotice(noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RiskRunNoticeCallback2(this));
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:  //响应返回按钮事件
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_audit_history:   //查看审批历程
                // Until a notice has loaded, this tap does nothing, which also avoids reading a
                // flow id from a null notice.
                if (notice.get() != null){
                    Bundle bundle = new Bundle();
                    // The history screen is keyed by the notice's flow id, not by noticeId.
                    bundle.putString("id", notice.get().getFlowId());
                    startActivity(ActivitiDetailActivity.class, bundle);
                }
                break;
            default:break;
        }
    }
}
