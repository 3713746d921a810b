/*
 * Backs the screen that sends a plan on to a next reviewer. The reviewer arrives as a SysUser in a
 * SYSUSERSELECTSIGNAL EventBus message after PeopleSelectActivity is opened. The view model
 * listens to the bus only between onCreateView and onDestroyView. The add button picks one of
 * three submissions by planType: empty sends a change record on, 抢修计划确认 creates a timely plan
 * process, and any other value commits the day plan. Each submission stops with a toast when no
 * reviewer is set, and otherwise shows the dialog and passes the reply to its own callback.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.entity.ConfirmPlanForm;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.PlanCommitApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PlanConfirmViewModel  extends BaseViewModel<PlanCommitApi> {
    /**
     * This is set only by the event bus handler. It stays null until a reviewer is picked, and
     * while null it blocks every submission.
     */
    public ObservableField<SysUser> nextUser = new ObservableField<>();

    //传过来的计划id
    public String planDayId;

    //传过来的确认类型
    public String planType;

    public PlanConfirmViewModel(Context context, BaseActivity activity) {
        super(context, activity,PlanCommitApi.class);
    }

    public void submitPlanAudit(){

        if(nextUser.get() == null){
            showToast("下一步审核人必填");
            return;
        }
        showDialog();
        // Commits the day plan in planDayId to the chosen reviewer's id; SubmitCallback2 handles
        // the reply.
        getService().commitPlanDayTime(planDayId,nextUser.get().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SubmitCallback2(this));
    }

    /**
    * 提交抢修计划确认
    */
    public final void confirmRushPlan() {
        if(nextUser.get() == null){
            showToast("下一步审核人必填");
            return;
        }
        showDialog();
        ConfirmPlanForm confirmPlanForm = new ConfirmPlanForm();
        confirmPlanForm.setNextUserId(nextUser.get().getId());
        confirmPlanForm.setPlanDayId(planDayId);
        // The service takes a list, and here it holds a single form for planDayId.
        List<ConfirmPlanForm> confirmPlanForms = new ArrayList<>();
        confirmPlanForms.add(confirmPlanForm);

        getService().createPlanTimelyProcess(confirmPlanForms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SubmitCallback(this));
    }

    public void forwardAudit(){

        if(nextUser.get() == null){
            showToast("下一步审核人必填");
            return;
        }
        showDialog();
        // Sends the change record for planDayId on to the reviewer; ViolationSubmitCallback gets
        // the reply with this view model as its owner.
        getService().commitChangeRecord(this.planDayId,nextUser.get().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ViolationSubmitCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg){
        // Other message types are ignored. The body is cast to SysUser, so a SYSUSERSELECTSIGNAL
        // message must carry one.
        switch (msg.getMessage()){
            case SYSUSERSELECTSIGNAL:
                nextUser.set((SysUser) msg.getBody());
                break;
        }
    }


    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration is paired with unregister in onDestroyView, so the bus holds this view
        // model only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_next_user:
                startActivity(PeopleSelectActivity.class);
                break;
            case R.id.btn_add:
                // TextUtils.isEmpty treats null as empty, so an unset planType leads to
                // forwardAudit.
                if (TextUtils.isEmpty(planType)){
                    forwardAudit();
                }else if (planType.equals("抢修计划确认")){
                    confirmRushPlan();
                }else{
                    submitPlanAudit();
                }
                break;
        }
    }
}
