/*
 * Edits one risk warning notice. loadNotice fetches the notice by noticeId, and saveNotice stamps
 * it with taskId and sends it back. Choosing the grid risk or a warning start or end date opens a
 * selector activity. Its pick comes back as an EventBus message, which getFromEventBus writes into
 * the notice before notifying the bound field. The onClick that sets dateSelectType must come
 * before the date event, because that value decides which date the pick fills. EventBus
 * registration lasts only from onCreateView to onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.DictionarySelectActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskRunNoticeApi2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

public class RiskNoticeViewModel4 extends BaseViewModel<RiskRunNoticeApi2> {
    //预警单实体
    public ObservableField<RiskRunNotice> notice = new ObservableField<>();
    public ObservableField<String> gridRiskName = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public String noticeId;
    /**
     * Copied into the notice by saveNotice just before sending, so a value set after loading is
     * still saved.
     */
    public String taskId;


    /**
     * Starts at 0, and at 0 a picked date is ignored. onClick sets 1 for the warning start and 2
     * for the warning end, and the value stays set after the date arrives.
     */
    public int dateSelectType = 0;

    public RiskNoticeViewModel4(Context context, BaseActivity activity) {
        super(context, activity, RiskRunNoticeApi2.class);
    }

    //获取预警单
    public void loadNotice() {
        showDialog();
        getService().getRiskRunNotice(noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RiskNoticeCallback6(this));
    }


    public void queryNoticeByTask(String taskId) {
        // Sends the given task id, not the taskId field, to getRunProcessAuditPersons, and hands
        // the reply to AuditInfoCallback4.
        getService().getRunProcessAuditPersons(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AuditInfoCallback4(this));
    }


    public void saveNotice() {
        showDialog();
        // Nothing is sent unless a notice has been loaded first.
        if (notice.get() != null) {
            notice.get().setTaskId(taskId);
            getService().saveRiskRunNotice(notice.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new SaveViolationReformCallback2(this));
        } else {
            showToast("获取数据失败");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            case DICSELECTSIGNAL:
                Dictionary item = (Dictionary) message.getBody();
                // The notice is changed in place, so notifyChange is needed to update bindings; a
                // selection therefore needs a loaded notice.
                notice.get().setGridRisk(item);
                notice.notifyChange();
                break;
            case DATESELECT:
                Date dateItem;
                // Any other dateSelectType value, including the initial 0, drops the picked date.
                switch (dateSelectType) {
                    case 1:
                        dateItem = (Date) message.getBody();
                        notice.get().setWarnBegin(dateItem);
                        notice.notifyChange();
                        break;
                    case 2:
                        dateItem = (Date) message.getBody();
                        notice.get().setWarnEnd(dateItem);
                        notice.notifyChange();
                        break;
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_grid_risk:
                bundle = new Bundle();
                // Passes a dictionary type to the selector, whose pick comes back as a
                // DICSELECTSIGNAL event.
                bundle.putString("type", "dwfxdj");
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_warn_begin:
                dateSelectType = 1;
                startActivity(DateSelectActivity.class);
                break;
            case R.id.tv_warn_end:
                dateSelectType = 2;
                startActivity(DateSelectActivity.class);
                break;
            case R.id.save:
                saveNotice();
                break;
            case R.id.rl_file_list:
                if (!TextUtils.isEmpty(notice.get().get_file())) {
                    // The attachment path is appended to AppConfig.appApiUrl and opened with an
                    // ACTION_VIEW intent, which leaves the choice of viewer to the system.
                    String url = AppConfig.appApiUrl + notice.get().get_file();
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } else {
                    showToast("该预警单暂无附件");
                }
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration here lets the selector results reach getFromEventBus while this screen is
        // shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
