/*
 * Lists tool applications page by page in ToolsApplyAdapter and opens ToolsApplyAuditActivity for
 * the tapped one, passing its id. It also reloads from page one whenever a
 * LISTNEEDREFREASH_TOOLSAPPLY event arrives. It receives events only between onCreateView and
 * onDestroyView, while it is registered with the default EventBus.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.core.AppConfig;
import app.adapter.ToolsApplyAdapter;
import app.api.ToolsApplyListApi;
import app.callback.ToolsApplyListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ToolsApplyAuditActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.ToolsApply;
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

public class ToolsApplyListViewModel extends BaseViewModel<ToolsApplyListApi> implements ToolsApplyListener {
    public ToolsApplyAdapter adapter;

    /**
     * Starts true because the constructor already begins loading the first page.
     */
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);

    public BindingCommand refreshCommand = new BindingCommand(new RefreshAction7(this));
    public BindingCommand loadMoreCommand = new BindingCommand(new ExamPageListener(this));

    public ToolsApplyListViewModel(Context context, BaseActivity activity) {
        super(context, activity, ToolsApplyListApi.class);
        adapter = new ToolsApplyAdapter(context);
        // Registering itself as listener routes item taps to onToolsApplySelected.
        adapter.setListener(this);
        loadList(1);
    }

    public void loadList(int page) {
        // Requests the given page with an empty first argument and AppConfig.pageSize rows,
        // subscribed on the io scheduler. ToolsApplyListCallback handles the results on the main
        // thread until the activity is destroyed.
        getService().listToolsApplyInit("", page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToolsApplyListCallback(this));
    }


    @Override
    public void onToolsApplySelected(ToolsApply toolsApply) {
        Bundle b = new Bundle();
        // The audit screen receives the application id under the key "id".
        b.putString("id", toolsApply.getId());
        startActivity(ToolsApplyAuditActivity.class, b);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        switch (msg.getMessage()) {
            case LISTNEEDREFREASH_TOOLSAPPLY:
                // The list is emptied before page 1 is fetched, so the refreshed data starts from
                // a blank list; ThreadMode.MAIN keeps these adapter changes on the main thread.
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                refreshing.set(true);
                loadList(1);
                break;
            default:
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
        EventBus.getDefault().unregister(this);
    }
}
