/*
 * Backs the violation detail screen. It loads the violation, its checks, its duties and its change
 * record by illegalId through IllegalDetailApi, each on an IO thread, with the result delivered on
 * the main thread to its own callback. Clicks are routed to related screens. The view model
 * registers with the default EventBus in onCreateView and unregisters in onDestroyView, and it
 * reloads the violation and its change record when a reform-refresh message arrives. The click
 * handlers read illegal.get(), so they depend on the violation having been loaded.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.IllegalDetailApi;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.CheckListActivity;
import com.fendalio.gkpttj.activity.IllegalDeptActivity;
import com.fendalio.gkpttj.activity.IllegalPeopleActivity;
import com.fendalio.gkpttj.activity.IllegalReformActivity;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class IllegalDetailViewModel extends BaseViewModel<IllegalDetailApi> {
    public ObservableField<Illegal> illegal = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<Boolean> isEditing = new ObservableField<>(false);
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ChangeRecord changeRecord;
    public NineGridView beforePhotos;
    public NineGridView afterPhotos;
    /**
     * This value is the key for every request and is passed as is, so it has to be assigned before
     * any load method runs.
     */
    public String illegalId;

    public IllegalDetailViewModel(Context context, BaseActivity activity) {
        super(context, activity, IllegalDetailApi.class);
    }

    public void loadIllegalInfo() {
        // Binding to the activity's DESTROY event disposes the subscription when the screen is
        // destroyed, so a late reply is not delivered to this view model.
        getService().getIllegal(illegalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new IllegalDetailCallback(this));
    }

    /**
     * Requests the checks linked to the violation and hands them to CheckListCallback2.
     */
    public void loadChangeRecord() {
        getService().listChecksByIllegalId(illegalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CheckListCallback2(this));
    }

    /**
     * Requests the duties linked to the violation and hands them to DutyListCallback4.
     */
    public void loadCheckList() {
        getService().listDutiesByIllegalId(illegalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DutyListCallback4(this));
    }

    /**
     * Requests the violation's change record and hands it to ChangeRecordCallback3. It runs again
     * after a reform-refresh message.
     */
    public void loadReformList() {
        getService().getChangeRecordByIllegalId(illegalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ChangeRecordCallback3(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Only the reform-refresh message is handled. It reloads both the violation and its change
        // record, so the status checks under rl_reform see current values.
        if (eventMessage.getMessage() == EventMessageType.LISTNEEDREFREASH_ViolationReform) {
            loadIllegalInfo();
            loadReformList();
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_people:
                bundle = new Bundle();
                bundle.putString("id", illegal.get().getId());
                startActivity(IllegalPeopleActivity.class, bundle);
                break;
            case R.id.rl_dept:
                bundle = new Bundle();
                bundle.putString("id", illegal.get().getId());
                startActivity(IllegalDeptActivity.class, bundle);
                break;
            case R.id.rl_check_list:
                // The lists reach CheckListActivity through static fields of CheckListViewModel2,
                // not the bundle. The check case sets only checkLists, and the duty case sets only
                // dutyLists.
                CheckListViewModel2.checkLists = illegal.get().getCheckList();
                startActivity(CheckListActivity.class);
                break;
            case R.id.rl_duty_list:
                CheckListViewModel2.dutyLists = illegal.get().getDutyList();
                startActivity(CheckListActivity.class);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_reform:
                // Reform is allowed only for approved violations with no reform under or after review
                if (illegal.get().getStatus() == 2) {
                    // A reform may start when there is no change record yet or its _status is 0.
                    // Calling Integer.valueOf(0).equals keeps a null status from being unboxed.
                    if (illegal.get().getChangeRecord() == null || Integer.valueOf(0).equals(illegal.get().getChangeRecord().get_status())) {
                        bundle = new Bundle();
                        // With no change record, the bundle carries no id and currentRecord is set
                        // to null.
                        if (illegal.get().getChangeRecord() != null) {
                            bundle.putString("id", illegal.get().getChangeRecord().getId());
                        }
                        // The reform screen receives the record through this static field as well
                        // as the id in the bundle.
                        ChangeRecordViewModel3.currentRecord = illegal.get().getChangeRecord();
                        startActivity(IllegalReformActivity.class, bundle);
                    } else {
                        showToast("整改审核中或整改审核已完成不能整改");
                    }
                } else {
                    showToast("违章审核未通过不能整改");
                }
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Without this registration, getFromEventBus receives no messages. The unregister in
        // onDestroyView balances it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
