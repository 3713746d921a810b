/*
 * Chooses the next reviewer for an illegal-check task and submits the choice. Tapping tv_next_user
 * opens PeopleSelectActivity, and the chosen SysUser comes back on EventBus as SYSUSERSELECTSIGNAL
 * and is stored in selectedUser. Submitting sends taskId and the user's id to checkIllegal, and
 * SubmitCallback3 receives the result. The view model is registered on EventBus only between
 * onCreateView and onDestroyView, so selections posted outside that window are missed.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IllegalCheckApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class NextReviewerViewModel extends BaseViewModel<IllegalCheckApi> {

    /**
     * Null until a selection event arrives; submission is refused while it stays null.
     */
    public ObservableField<SysUser> selectedUser = new ObservableField<>();

    /**
     * Passed unchanged to checkIllegal; it must be set before submitting.
     */
    public String taskId;


    public NextReviewerViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, IllegalCheckApi.class);
    }

    public void submitNextReviewer(){

        // Validation runs before showDialog, so a missing reviewer produces only a toast and no
        // dialog.
        if(selectedUser.get() == null) {
            showToast("下一步审核人必填");
            return;
        }

        showDialog();

        // Runs on io and delivers on main, bound to DESTROY, so SubmitCallback3 is not called
        // after the activity is gone.
        getService().checkIllegal(taskId, selectedUser.get().getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SubmitCallback3(this));
    }

    /**
     * MAIN thread mode sets selectedUser on the UI thread for bound views; other message types
     * fall through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            case SYSUSERSELECTSIGNAL:
                // The cast expects the event body to be a SysUser.
                selectedUser.set((SysUser) message.getBody());
                break;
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
        // Unregistering stops EventBus from keeping this view model and delivering events to it
        // after the view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_next_user:
                startActivity(PeopleSelectActivity.class);
                break;
            case R.id.btn_add:
                submitNextReviewer();
                break;
            default:
                break;
        }
    }

}
