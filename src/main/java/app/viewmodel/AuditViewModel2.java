/*
 * Sends an audit decision for one item, using a comment and a yes/no status that the screen fills
 * through data binding. On the submit button, auditType picks one of two endpoints, auditIllegal
 * or auditIllegalCorrect, and both receive the same three parameters. Each request runs on the io
 * scheduler, delivers on the main thread and is bound to the activity's DESTROY event. itemId and
 * auditType must be assigned before the submit button is tapped.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IllegalAuditApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AuditViewModel2 extends BaseViewModel<IllegalAuditApi> {

    /**
     * Bound audit text; if the user never types, it is sent as whatever the field holds, possibly
     * null.
     */
    public ObservableField<String> auditContent = new ObservableField<>();
    /**
     * Starts as true, so a user who never taps rb_no submits status 1.
     */
    public ObservableField<Boolean> status = new ObservableField<>(true);

    /**
     * Sent as the "id" parameter by both submit paths.
     */
    public String itemId;
    /**
     * Only the exact string "违章审批" routes to submitViolationAudit; null or any other value routes
     * to submitAudit.
     */
    public String auditType;


    public AuditViewModel2(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, IllegalAuditApi.class);
    }

    public void submitAudit(){
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", itemId);
        params.put("auditContent", auditContent.get());
        // Boolean is encoded as an int: true (rb_yes) becomes 1, false (rb_no) becomes 0.
        params.put("status", status.get() ? 1 : 0);

        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so
        // SaveReformCallback2 is not invoked on a dead screen.
        getService().auditIllegalCorrect(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveReformCallback2(this));
    }

    /**
     * Identical parameters to submitAudit; only the endpoint (auditIllegal) and the callback class
     * differ.
     */
    public void submitViolationAudit(){
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", itemId);
        params.put("auditContent", auditContent.get());
        params.put("status", status.get() ? 1 : 0);

        getService().auditIllegal(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveReformCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rb_yes:
                status.set(true);
                break;
            case R.id.rb_no:
                status.set(false);
                break;
            case R.id.btn_add:
                // The constant is on the left of equals, so a null auditType does not throw and
                // falls to submitAudit.
                if ("违章审批".equals(auditType)) {
                    submitViolationAudit();
                }else{
                    submitAudit();
                }
                break;
            default:
                break;
        }
    }
}
