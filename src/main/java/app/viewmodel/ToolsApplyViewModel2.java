/*
 * Backs the review screen for a tools application. The two radio buttons set passed, and the add
 * button sends applyId, the option text and the pass state as a ToolsApply through
 * checkToolsApply. SaveResultCallback5 receives the result on the main thread, and the request is
 * dropped once the activity is destroyed.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ToolsApply;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ToolsApplyCheckApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ToolsApplyViewModel2 extends BaseViewModel<ToolsApplyCheckApi> {
    /**
     * Must be set by the caller before submitting, since it becomes the id of the reviewed
     * application.
     */
    public String applyId;
    public ObservableField<String> option = new ObservableField<>();
    /**
     * Starts as approved, so a submit without touching the radio buttons sends a pass.
     */
    public ObservableField<Boolean> passed = new ObservableField<>(true);

    public ToolsApplyViewModel2(Context context, BaseActivity activity) {
        super(context, activity, ToolsApplyCheckApi.class);
    }

    /**
     * 提交审核意见
     */
    public void submitApply() {
        showDialog();
        ToolsApply toolsApply = new ToolsApply();
        toolsApply.setId(applyId);
        toolsApply.set_option(option.get());
        // A true passed gives checkStatus "0" and a false one "1"; option is sent as the binding
        // holds it, null if nothing was entered.
        toolsApply.setCheckStatus(passed.get() ? "0" : "1");

        getService().checkToolsApply(toolsApply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveResultCallback5(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rb_yes:
                passed.set(true);
                break;
            case R.id.rb_no:
                passed.set(false);
                break;
            case R.id.btn_add:
                submitApply();
                break;
        }
    }
}
