/*
 * Backs the plan-person page, where a new responsible person and an optional signer are picked and
 * saved for a plan day. Tapping either user field records its view id in targetViewId and opens
 * PeopleSelectActivity. The chosen SysUser comes back over the default EventBus and is stored in
 * the field matching that id. submit() requires a responsible person, then sends a PlanPerson to
 * savePlanPerson on an IO thread and hands the result to SaveCallback10 on the main thread until
 * activity DESTROY. EventBus delivery is limited to the span between onCreateView and
 * onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.PlanPersonApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function:计划人员
 */

public class PlanPersonViewModel extends BaseViewModel<PlanPersonApi> {

    //备注内容
    public ObservableField<String> remark = new ObservableField<>("");

    //新负责人内容
    public ObservableField<SysUser> nextUser = new ObservableField<>();

    //新签发人内容
    public ObservableField<SysUser> signUser = new ObservableField<>();

    //点击跳转标识id
    public Integer targetViewId;

    //计划日id
    public String planDayId;

    //构造器
    public PlanPersonViewModel(Context context, BaseActivity parentActivity) {
        super(context, parentActivity, PlanPersonApi.class);
    }

    /**
     * 使用RxJava请求接口
     */
    public final void submit() {
        //请求网络
        SysUser nextUser2 = null;
        if (this.nextUser != null) {
            nextUser2 = this.nextUser.get();
        }
        SysUser signUser2 = null;
        if (this.signUser != null) {
            signUser2 = this.signUser.get();
        }

        PlanDay planDay = new PlanDay();
        // Only the id is set on this PlanDay; it tells the server which plan day the saved person
        // record belongs to.
        planDay.setId(planDayId);

        // Only the responsible person is required; the signer may stay null. The check runs before
        // showDialog, so this early return leaves no dialog open.
        if (nextUser2 == null) {
            showToast("人员不能为空");
            return;
        }
        showDialog();

        // planDay, workMangerAft and the chosen signer (workMangerEx, null when none was picked)
        // are filled on the saved record.
        PlanPerson person = new PlanPerson();
        person.setPlanDay(planDay);
        person.setWorkMangerAft(nextUser2);
        person.setWorkMangerEx(signUser2);
        getService()
                .savePlanPerson(person)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveCallback10(this));
    }

    //获取EventBus传递过来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            case SYSUSERSELECTSIGNAL:
                // Null or non-SysUser bodies are ignored. targetViewId, set in onClick just before
                // the selector opens, decides which field receives the user; any other id leaves
                // both fields unchanged.
                if (message.getBody() != null && message.getBody() instanceof SysUser) {
                    //选择人员后
                    switch (targetViewId) {
                        case R.id.tv_next_user:
                            nextUser.set((SysUser) message.getBody());
                            break;
                        case R.id.tv_sign_user:
                            signUser.set((SysUser) message.getBody());
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 按钮点击事件监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.btn_add:
                submit();
                break;
            // targetViewId must be set before the selector starts, because the EventBus handler
            // reads it to route the selected user back to this field.
            case R.id.tv_next_user:
                //新负责人
                targetViewId = R.id.tv_next_user;
                Bundle user = new Bundle();
                user.putString("type", "新负责人");
                startActivity(PeopleSelectActivity.class, user);
                break;
            case R.id.tv_sign_user:
                //新签发
                targetViewId = R.id.tv_sign_user;
                Bundle user2 = new Bundle();
                user2.putString("type", "签发人员");
                startActivity(PeopleSelectActivity.class, user2);
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registered here so selections posted from PeopleSelectActivity reach getFromEventBus;
        // unregistered in onDestroyView so a destroyed view gets no more events.
        EventBus.getDefault().register(this);  //注册事件
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);  //注销事件
    }

}
