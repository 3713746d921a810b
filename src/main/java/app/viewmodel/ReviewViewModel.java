/*
 * Drives one screen for acting on a change record, where actionType decides which action the add
 * button performs: a review verdict, an appeal, assigning the next reviewer, or a rectification
 * report. Each action checks its input first. It then calls ChangeRecordService, or for
 * rectification a three-stage mapper chain, on the io scheduler and hands the reply to its own
 * callback on the main thread. recordId must be set before any submission. The next reviewer
 * arrives from the people picker through the event bus while the view is registered.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoSelectAdapter;
import app.api.ChangeRecordService;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class ReviewViewModel extends BaseViewModel<ChangeRecordService> {
    public ObservableField<String> reason = new ObservableField<>();
    /**
     * Defaults to true, so a review approves unless rb_no was tapped.
     */
    public ObservableField<Boolean> passed = new ObservableField<>(true);
    public ObservableField<String> actionType = new ObservableField<>();
    public ObservableField<SysUser> nextReviewer = new ObservableField<>();
    public ArrayList<String> ids;
    public ObservableField<PhotoSelectAdapter> attachments = new ObservableField<>();
    /**
     * Sent as the record key by the review, appeal and next-reviewer calls.
     */
    public String recordId;
    public ReviewViewModel(Context context, BaseActivity activity) {
        super(context, activity, ChangeRecordService.class);
    }

    /**
     * A null or empty reason stops here with a toast, before any request is made.
     */
    public final void submitAppeal() {
        String reasonStr = this.reason.get();
        if(TextUtils.isEmpty(reasonStr)) {
            showToast("申诉原因不能为空");
            return;
        }
        getService().appealChangeRecord(this.recordId,reasonStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ViolationReformSaveCallback2(this));
    }

    public final void submitReview() {
        String reasonStr = this.reason.get();
        if(TextUtils.isEmpty(reasonStr)) {
            showToast("审核意见不能为空");
            return;
        }
        // true is sent as 0 and false as 1; a null value also sends 1, so an unset choice counts
        // as not passed.
        Boolean passed = this.passed.get();
        getService().commitChangeRecordSh(this.recordId, passed!= null && passed?0:1,reasonStr)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new ViolationReformSaveCallback(this));
    }

    public final void submitRectification() {
        String reasonStr = this.reason.get();
        if(TextUtils.isEmpty(reasonStr)) {
            showToast("整改描述不能为空");
            return;
        }
        // The chain starts from an empty String array. The description text reaches only the last
        // stage, which is why it is validated first.
        Observable.just(new ArrayList<String>().toArray(new String[0]))
                .flatMap(new SuccessMapper(this))
                .flatMap(new PicUploadFunction3(this))
                .flatMap(new PicUploadMapper4(this,reasonStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ViolationSaveCallback(this));
    }

    /**
     * Stays null until the people picker sends a user, so tapping add before choosing anyone only
     * toasts.
     */
    public final void assignNextReviewer() {
        SysUser sysUser = this.nextReviewer.get();
        if(sysUser == null) {
            showToast("下一步审核人不能为空");
            return;
        }
        getService().commitChangeRecordTb(this.recordId,sysUser.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ViolationReformSaveRetryCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Every SYSUSERSELECTSIGNAL received while registered replaces the chosen reviewer, so the
        // latest pick wins.
        switch (eventMessage.getMessage()) {
            case SYSUSERSELECTSIGNAL:
                nextReviewer.set((SysUser) eventMessage.getBody());
                break;
        }
    }

    /**
     * Shared by all buttons, so any two accepted clicks are at least 1000 ms apart.
     */
    public long lastClickTime = 0;
    @Override
    public void onClick(View view) {
        // 忽略1秒内的重复点击
        if (System.currentTimeMillis() - lastClickTime < 1000)
            return;
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_person:
                Bundle bd = new Bundle();
                // The picker is limited to the current user's company, so AppConfig.currentUser
                // must already be set.
                bd.putString("companyId", AppConfig.currentUser.getCompanyId());
                startActivity(PeopleSelectActivity.class,bd);
                break;
            case R.id.rb_yes:
                passed.set(true);
                break;
            case R.id.rb_no:
                passed.set(false);
                break;
            case R.id.btn_add:
                // An actionType that matches none of the four labels makes the add button do
                // nothing.
                String type = actionType.get();
                if("审核".equals(type))
                    submitReview();
                else if("申诉".equals(type))
                    submitAppeal();
                else if("违章整改".equals(type))
                    assignNextReviewer();
                else if("整改填报".equals(type))
                    submitRectification();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Paired with unregister(this) in onDestroyView, so the event handler is active only between these
        // two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
