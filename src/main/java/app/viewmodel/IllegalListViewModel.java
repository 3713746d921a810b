/*
 * Lists violation records for review and routes taps to an audit screen or a detail screen. The
 * constructor loads page 1 at once. The list also reloads from page 1 when a violation-reform
 * refresh event arrives over EventBus, which this object receives only between onCreateView and
 * onDestroyView. Results go to IllegalListCallback2 together with the requested page number.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.AuditIllegalAdapter;
import app.api.PlanQueryApi;
import app.callback.IllegalListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalAuditActivity;
import com.fendalio.gkpttj.activity.IllegalDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class IllegalListViewModel extends BaseViewModel<PlanQueryApi> implements IllegalListener {

    /**
     * Starts true because the constructor begins loading immediately.
     */
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);

    //列表
    public AuditIllegalAdapter adapter;

    public BindingCommand auditCommand = new BindingCommand(new ReloadListAction(this));
    public BindingCommand detailCommand = new BindingCommand(new PagingAction(this));
    public ObservableField<String> searchText = new ObservableField<>("");
    public IllegalListViewModel(Context ctx, BaseActivity act) {
        super(ctx, act, PlanQueryApi.class);
        adapter = new AuditIllegalAdapter(ctx);
        adapter.setListener(this);
        loadIllegals(1);
    }

    /**
     * Asks for Integer.MAX_VALUE items per page, so a single page can hold the whole list; the
     * "13" argument is passed through unchanged.
     */
    public void loadIllegals(final int page){
        ((PlanQueryApi)getService()).queryIllegalInitList("13", page, Integer.MAX_VALUE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new IllegalListCallback2(this, page));
    }

    @Override
    public void onIllegalSelected(Illegal item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        String type = "";
        // Status 1 and status 3 add a "type" label for the audit screen; any other status opens it
        // with only the id.
        switch (item.getStatus()){
            case 1:
                type = "违章审批";
                bundle.putString("type", type);
                break;
            case 3:
                type = "整改审批";
                bundle.putString("type", type);
                break;
        }
        startActivity(IllegalAuditActivity.class, bundle);
    }

    @Override
    public void onIllegalEdit(Illegal item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        startActivity(IllegalDetailActivity.class, bundle);
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(final EventMessage message) {
        switch (message.getMessage()){
            case LISTNEEDREFREASH_ViolationReform:
                // Clearing and notifying before the reload empties the screen while page 1 is
                // fetched.
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                refreshing.set(true);
                loadIllegals(1);
            break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Pairs with the unregister in onDestroyView. Without this call the refresh event never
        // reaches this object, and without the unregister the bus keeps holding a reference to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

}
