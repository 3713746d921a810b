/*
 * Loads change records with status=0, optionally narrowed to one violation id, into an editable
 * ChangeRecordAdapter3. Selecting a record opens the detail screen of the violation it belongs to,
 * and editing one opens the reform submit screen for that record. While its view exists, it is
 * registered on EventBus and reloads page 1 whenever a LISTNEEDREFREASH_ViolationReform message
 * arrives. Refreshes are therefore only received between onCreateView and onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ChangeRecordAdapter3;
import app.api.ChangeRecordInitApi;
import app.callback.ChangeRecordListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalDetailActivity;
import com.fendalio.gkpttj.activity.IllegalReformSubmitActivity;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class IllegalRecordViewModel extends BaseViewModel<ChangeRecordInitApi> implements ChangeRecordListener {

    public ChangeRecordAdapter3 adapter;
    public boolean loaded;
    public String illegalId;
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public IllegalRecordViewModel(Context context, BaseActivity activity) {
        super(context, activity,ChangeRecordInitApi.class);
        adapter = new ChangeRecordAdapter3(context);
        adapter.setEditMode(true);
        adapter.setListener(this);
    }

    public BindingCommand refreshCommand = new BindingCommand<>(new ResetListAction2(this));

    public BindingCommand reformCommand = new BindingCommand<>(new RecordPagingAction(this));

    /**
     * pageIndex is passed through, but the page size is Integer.MAX_VALUE, so one request asks for
     * every matching record at once.
     */
    public void loadRecords(int pageIndex) {
        String queryConstraint="status=0";
        // With illegalId set, the illegalId filter is appended to status=0.
        if (!TextUtils.isEmpty(illegalId)) {
            queryConstraint+="&illegalId="+illegalId;
        }
        getService()
                .initChangeRecordList(queryConstraint,pageIndex, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)) //页面销毁自动取消网络请求
                .subscribe(new ChangeRecordCallback2(this));
    }

    @Override
    public void onChangeRecordSelected(ChangeRecord changeRecord) {
        // The detail screen gets the id of the record's violation, while the edit path below
        // passes the record's own id.
        Bundle b = new Bundle();
        b.putString("id", changeRecord.getIllegal().getId());
        startActivity(IllegalDetailActivity.class,b);
    }

    @Override
    public void onChangeRecordEdit(ChangeRecord changeRecord) {
        Bundle b = new Bundle();
        b.putString("id", changeRecord.getId());
        startActivity(IllegalReformSubmitActivity.class,b);
    }

    //在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        // The rows are cleared and redrawn before the reload, so old rows are not shown while the
        // new request runs.
        if (msg.getMessage() == EventMessageType.LISTNEEDREFREASH_ViolationReform) {
            adapter.getChangeRecords().clear();
            adapter.notifyDataSetChanged();
            loadRecords(1);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Must stay paired with the unregister in onDestroyView: greenrobot EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
