/*
 * Backs a change-record screen. loadRecord fetches records for recordId on an IO thread and hands
 * the reply, on the main thread, to ChangeRecordCallback4 with this view model as owner.
 * questionHelper reports question taps back here through ChangeRecordQuestionListener, and each
 * tap opens ChangeRecordAuditActivity. Between onCreateView and onDestroyView the view model is
 * registered on the default EventBus, and a LISTNEEDREFREASH_ViolationReform message reruns
 * loadRecord. joinArrivePersons formats a record's plan-day arrive persons as one display string.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ChangeRecordQuestionBinder;
import app.api.IllegalDetailApi;
import app.callback.ChangeRecordQuestionListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ChangeRecordAuditActivity;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ChangeRecordQuestion;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ChangeRecordViewModel4 extends BaseViewModel<IllegalDetailApi> implements ChangeRecordQuestionListener {

    /**
     * Must be set before loadRecord runs; it is passed unchanged to listChangeRecords.
     */
    public String recordId;
    public ObservableField<String> questionType = new ObservableField<>();
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    //关键字
    public ObservableField<String> searchText = new ObservableField<>("");
    public ObservableField<String> reformTitle = new ObservableField<>();

    public ObservableField<ChangeRecord> changeRecord = new ObservableField<>();
    /**
     * Both commands are built around this instance, so their action classes work on this view
     * model's state.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new PageReloadAction3(this));
    public BindingCommand refreshCommand = new BindingCommand(new ReloadAction5(this));
    public ChangeRecordQuestionBinder questionHelper;

    public ChangeRecordViewModel4(Context context, BaseActivity activity) {
        super(context, activity, IllegalDetailApi.class);
        // The binder gets this as its listener, so question taps reach
        // onChangeRecordQuestionSelected.
        questionHelper = new ChangeRecordQuestionBinder();
        questionHelper.setListener(this);
    }

    public void loadRecord() {
        // loading is raised before the request is made; nothing in this class lowers it again.
        loading.set(true);
        // The subscription is bound to the activity's DESTROY event, so a reply arriving after
        // destruction never reaches the callback.
        getService().listChangeRecords(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ChangeRecordCallback4(this));
    }

    @Override
    public void onChangeRecordQuestionSelected(ChangeRecordQuestion question) {
        Bundle parameter = new Bundle();
        parameter.putString("type", "整改填报");
        // A null question still opens the audit screen, only with a null id.
        parameter.putString("id", question != null ? question.getId() : null);
        startActivity(ChangeRecordAuditActivity.class, parameter);
    }

    /**
     * 巡检人员
     */
    public final String joinArrivePersons(ChangeRecord changeRecord) {
        // Walks record, plan day and persons null-safely; any missing link returns null. Null
        // users and null names are skipped and the rest are joined with commas, so [A, null, B]
        // gives "A,B". A non-empty list whose names are all null gives an empty string, not null.
        PlanDay planDay = changeRecord != null ? changeRecord.getPlanDay() : null;
        List<SysUser> arrivePersons = planDay != null ? planDay.getArrivePersons() : null;
        StringBuffer buffer;
        if (arrivePersons != null && arrivePersons.size() > 0) {
            buffer = new StringBuffer();
            for (SysUser user : arrivePersons) {
                String name = user != null ? user.getName() : null;
                if (name != null) {
                    if (buffer.length() > 0) {
                        name = "," + name;
                    }
                    buffer.append(name);
                }
            }
            return buffer.toString();
        } else {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        switch (msg.getMessage()) {
            case LISTNEEDREFREASH_ViolationReform:
                loadRecord();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Paired with unregister in onDestroyView; messages posted while unregistered are not
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.changeRecord = null;
        EventBus.getDefault().unregister(this);
    }
}
