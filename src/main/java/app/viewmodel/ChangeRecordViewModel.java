/*
 * Drives the rectification to-do list. It loads pages of change records matching keyword, and from
 * adapter callbacks opens record details, a linked plan day or the rectification form. Search
 * clicks and LISTNEEDREFREASH_ViolationReform events clear the list and reload from page 1. The
 * view model is set on the adapter as both listener and detail listener, while
 * ChangeRecordClickListener receives audit clicks. currentUser is read once from SPUtil when the
 * view model is built, and its id decides who may rectify. EventBus is registered in onCreateView
 * and unregistered in onDestroyView, so refresh events arrive only in between.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ChangeRecordTodoAdapter;
import app.api.ChangeRecordAppApi;
import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ChangeRecordAuditActivity;
import com.fendalio.gkpttj.activity.IllegalExposureDetailActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

public class ChangeRecordViewModel extends BaseViewModel<ChangeRecordAppApi> implements ChangeRecordListener, PlanDaySelectListener {
    public ObservableField<String> keyword = new ObservableField<>();
    public SysUser currentUser = SPUtil.getObject(SysUser.class);
    public ObservableField<Boolean> searching = new ObservableField<>(false);
    public BindingCommand rectifyCommand = new BindingCommand(new ResetRecordAction(this));
    public BindingCommand auditCommand = new BindingCommand(new LoadMoreAction4(this));
    public ChangeRecordTodoAdapter recordList = new ChangeRecordTodoAdapter();

    /**
     * Wires the adapter's callbacks before the first request, then shows the dialog and requests
     * page 1.
     */
    public ChangeRecordViewModel(Context context, BaseActivity activity) {
        super(context, activity, ChangeRecordAppApi.class);
        this.recordList.setListener(this);
        this.recordList.setDetailListener(this);
        this.recordList.setAuditListener(new ChangeRecordClickListener(this));
        showDialog();
        loadRecords(1);
    }

    /**
     * Sends the current keyword (null when unset), the fixed arguments 1, null, null, null,
     * pageNow and AppConfig.pageSize. The request runs on the io scheduler, results arrive on the
     * main thread, and the subscription ends when the activity is destroyed. ChangeRecordCallback
     * receives this view model and pageNow.
     */
    public void loadRecords(int pageNow) {
        ((ChangeRecordAppApi) this.getService()).queryChangeRecordListApp(this.keyword.get(), 1, null, null, null, pageNow, AppConfig.pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ChangeRecordCallback(this, pageNow));
    }

    @Override
    public void onChangeRecordSelected(ChangeRecord changeRecord) {
        Bundle bundle = new Bundle();
        // A null record still opens the detail screen, just with a null id.
        bundle.putString("id", changeRecord != null ? changeRecord.getId() : null);
        bundle.putString("type", "整改填报");
        startActivity(IllegalExposureDetailActivity.class, bundle);
    }

    @Override
    public void onPlanDaySelected(PlanDay day) {
        // Records with no linked plan day show a toast instead of navigating.
        if (day != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", day.getId());
            this.startActivity(PlanDetailActivity.class, bundle);
        } else {
            showToast("未关联计划");
        }

    }

    @Override
    public void onChangeRecordEdit(ChangeRecord changeRecord) {
        // A null record is ignored.
        if (changeRecord != null) {
            Integer _status = changeRecord.get_status();
            Integer state = changeRecord.getAppeal();
            String userid = this.currentUser.getId();
            // workMangerIds is a comma-separated id list. With ids "u1,u2" and current user "u3",
            // the first branch toasts and stops. If either the user id or that list is null, the
            // manager check is skipped and only the status checks apply.
            String rectifyer = changeRecord.getPlanDay() != null ? changeRecord.getPlanDay().getWorkMangerIds() : null;
            // Only the work manager may rectify, and only when no rectification or appeal is pending or done
            if (userid != null && rectifyer != null && !Arrays.asList(rectifyer.split(",")).contains(userid)) {
                this.showToast("您不是工作负责人,无法进行违章整改");
            } else if (_status != null && (_status == 1 || _status == 2)) {
                String state1 = _status == 1 ? "存在正在审核的整改" : "整改已经完成";
                this.showToast(state1);
            } else if (state != null && (state == 1 || state == 2)) {
                String state1 = state == 1 ? "当前记录正在审核申诉，不能进行违章整改！" : "申诉已经完成,无需进行整改！";
                this.showToast(state1);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "违章整改");
                bundle.putString("id", changeRecord.getId());
                this.startActivity(ChangeRecordAuditActivity.class, bundle);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        // SaveViolationReformCallback posts this type after a successful save, which triggers a
        // full reload from page 1 here.
        if (msg.getMessage() == EventMessageType.LISTNEEDREFREASH_ViolationReform) {
            this.recordList.clearItems();
            this.showDialog();
            this.loadRecords(1);
        }

    }

    @Override
    public void onClick(View view) {
        // Search restarts paging at 1 with whatever keyword is bound, after clearing the list and
        // hiding the keyboard.
        if (view.getId() == R.id.tv_search) {
            this.recordList.clearItems();
            this.searching.set(true);
            KeyboardUtils.hideSoftKeyboard(this.context, view);
            this.loadRecords(1);
        }

    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
