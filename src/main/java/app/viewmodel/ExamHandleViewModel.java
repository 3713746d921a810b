/*
 * Sends one plan day's change, report, cancel or transfer request through PlanCommitService,
 * choosing among them from the text of actionLabel when the main button is tapped. The reviewer
 * and the start and end times come back from separate picker screens as EventBus messages.
 * pickingUser and datePickMode record which field a returned value belongs in, so they are set
 * just before each picker opens. Each request checks its required inputs with a toast, shows the
 * progress dialog, runs on the io scheduler, delivers on the main thread and is bound to the
 * activity's DESTROY event.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanExam;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

import app.api.PlanCommitService;

public class ExamHandleViewModel extends BaseViewModel<PlanCommitService> {
    /**
     * Its text selects what the main button does (see onClick); the default value leads to
     * changeExam.
     */
    public ObservableField<String> actionLabel = new ObservableField<>("变更");
    public ObservableField<Boolean> canChange = new ObservableField<>(true);
    public ObservableField<Boolean> canSubmit = new ObservableField<>(true);
    public String examId;
    public String planDayId;
    /**
     * Becomes 1 once the reviewer picker has been opened; nothing resets it, so every later
     * user-select message replaces nextUser.
     */
    public int pickingUser = 0;
    public ObservableField<String> reason = new ObservableField<>();
    public ObservableField<Date> startTime = new ObservableField<>();
    public ObservableField<Date> endTime = new ObservableField<>();
    /**
     * 1 sends the next picked date to startTime, 2 to endTime, and 0 ignores it; it keeps its last
     * value after a pick.
     */
    public int datePickMode = 0;

    public ObservableField<String> nextStepLabel = new ObservableField<>("下一步\n审核人");
    public ObservableField<SysUser> nextUser = new ObservableField<>();

    public ExamHandleViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanCommitService.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // The body is cast without checks, so a user-select message must carry a SysUser and a
        // date message a Date.
        switch (eventMessage.getMessage()) {
            case SYSUSERSELECTSIGNAL:
                if (pickingUser == 1) {
                    nextUser.set((SysUser) eventMessage.getBody());
                } else {
                    return;
                }
                break;
            case DATESELECT:
                switch (datePickMode) {
                    case 1:
                        startTime.set((Date) eventMessage.getBody());
                        break;
                    case 2:
                        endTime.set((Date) eventMessage.getBody());
                        break;
                    default:
                        return;
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Checks run in this order: "作废" or "取消" cancels; "提报" transfers when examId is
                // non-empty and reports otherwise; any other label changes. For example, "提报" with
                // examId "" goes to reportExam.
                if (!"作废".equals(actionLabel.get()) && !"取消".equals(actionLabel.get())) {
                    if ("提报".equals(actionLabel.get())) {
                        if (examId != null && examId.length() > 0) {
                            transferExam();
                        } else {
                            reportExam();
                        }
                    } else {
                        changeExam();
                    }
                } else {
                    abandonExam();
                }
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_next_user:
                // Set before the picker opens, so the returning SYSUSERSELECTSIGNAL is accepted.
                pickingUser = 1;
                startActivity(PeopleSelectActivity.class);
                break;
            case R.id.tv_start:
                // Both date buttons open the same picker with time shown; only datePickMode tells
                // the results apart.
                datePickMode = 1;
                Bundle b1 = new Bundle();
                b1.putBoolean("showTime", true);
                startActivity(DateSelectActivity.class, b1);
                break;
            case R.id.tv_end:
                datePickMode = 2;
                Bundle b2 = new Bundle();
                b2.putBoolean("showTime", true);
                startActivity(DateSelectActivity.class, b2);
        }
    }

    public void changeExam() {
        // A reason and a reviewer are both required before anything is sent.
        if (TextUtils.isEmpty(reason.get())) {
            showToast("变更原因必填");
            return;
        }
        if (nextUser.get() == null) {
            showToast("下一步审核人必填");
            return;
        }

        showDialog();
        String nextUserId = "";
        if (nextUser.get() != null) {
            nextUserId = nextUser.get().getId();
        }

        showDialog();
        // Change requests use type 0 and carry both times formatted as yyyy-MM-dd HH:mm:ss.
        getService().commitPlanDayWithTime(planDayId, nextUserId, 0, DateFormat.formatDate(startTime.get(), "yyyy-MM-dd HH:mm:ss"), DateFormat.formatDate(endTime.get(), "yyyy-MM-dd HH:mm:ss"), reason.get()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new SaveEventCallback(this));
    }

    public void reportExam() {
        if (TextUtils.isEmpty(reason.get())) {
            showToast("原因必填");
            return;
        }
        if (nextUser.get() == null) {
            showToast("下一步审核人必填");
            return;
        }

        showDialog();
        String nextUserId = "";
        if (nextUser.get() != null) {
            nextUserId = nextUser.get().getId();
        }
        // Report requests use type 1 and carry no times, unlike changeExam.
        getService().commitPlanDay(planDayId, nextUserId, 1, reason.get()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new SaveResultCallback6(this));
    }

    /**
     * Only the reason is required; the request carries just planDayId and the reason, and
     * SaveToDoCallback handles the reply.
     */
    public void abandonExam() {
        String reasonText = reason.get();
        if (TextUtils.isEmpty(reasonText)) {
            showToast("原因必填");
            return;
        }
        SysUser commitUser = nextUser.get();
        showDialog();

        PlanExam channelPlanDay = new PlanExam();
        channelPlanDay.setAccount(reasonText);
        channelPlanDay.setNextUser(commitUser);
        PlanDay planPlanDay = new PlanDay();
        planPlanDay.setId(planDayId);
        channelPlanDay.setPlanDay(planPlanDay);
        getService().commitPlanDayCancel(planDayId, reasonText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new SaveToDoCallback(this));
    }

    public final void transferExam() {
        SysUser next = null;
        // Only the reviewer is required; a null examId or reviewer id is sent as an empty string.
        if (nextUser != null) {
            next = nextUser.get();
        }
        if (next == null) {
            showToast("下一步审核人必填");
            return;
        }
        showDialog();
        String nextUserId = next.getId();
        getService().commitTimely(examId == null ? "" : examId, nextUserId == null ? "" : nextUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new SaveResultCallback7(this));
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Pickers return their values through EventBus, so this registration must stay in place
        // while they are open.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
