/*
 * Shows either a duty list or an inspection list, chosen from two static lists read at
 * construction and reset in onDestroyView. The title set there then decides which branch the more
 * and search buttons take. Search drops the current adapter and queries the service again with
 * taskId. Results go to DutyListLoadCallback or CheckListCallback.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CheckListAdapter;
import app.adapter.CheckListDetailAdapter;
import app.adapter.DutyAttachmentAdapter;
import app.adapter.DutyListSelectAdapter;
import app.api.CheckListQueryService;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CheckListViewModel2 extends BaseViewModel<CheckListQueryService> {

    public ObservableField<Boolean> submitEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> searchEnabled = new ObservableField<>(true);//列表等待状态
    public BindingCommand confirmCommand = new BindingCommand(new ClearStateAction(this));
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> confirmText = new ObservableField<>("确定");
    public ObservableField<RecyclerView.Adapter> listAdapter = new ObservableField<>();//清单列表

    public String taskId;
    /**
     * Static, so these lists outlive any one instance; the constructor reads them and
     * onDestroyView nulls them so a later screen does not pick them up again.
     */
    public static List<DutyList> dutyLists;
    public static List<CheckList> checkLists;
    public ObservableField<String> keyword = new ObservableField<>("");//搜索关键字

    public CheckListViewModel2(Context context, BaseActivity activity) {
        super(context, activity, CheckListQueryService.class);

        // With a list present, the submit control is disabled and the confirm label emptied, and
        // the adapter shows the given items.
        if (dutyLists != null) {
            DutyAttachmentAdapter adapter = new DutyAttachmentAdapter(context);
            adapter.setDutyLists(dutyLists);
            listAdapter.set(adapter);
            title.set("履责清单");
            submitEnabled.set(false);
            confirmText.set("");
        }
        // Runs after the duty block, so when both static lists are non-null, this block decides
        // the adapter, title and button state.
        if (checkLists != null) {
            CheckListDetailAdapter adapter = new CheckListDetailAdapter(context);
            adapter.setCheckLists(checkLists);
            listAdapter.set(adapter);
            title.set("稽查清单");
            submitEnabled.set(false);
            confirmText.set("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dutyLists = null;
        checkLists = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_more:
                // The title picks both the event type posted and the adapter type that listAdapter
                // is cast to before its selected items are read.
                if ("履责清单".equals(title.get())) {
                    EventBus.getDefault().post(new EventMessage(EventMessageType.DutyListSelect, ((DutyListSelectAdapter) listAdapter.get()).getSelectedItems()));
                } else {
                    EventBus.getDefault().post(new EventMessage(EventMessageType.CheckListSelect, ((CheckListAdapter) listAdapter.get()).getSelectedItems()));
                }
                // The screen closes right after the selection is posted.
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Setting null empties the list until a new adapter is set in response to the
                // query below.
                listAdapter.set(null);
                searchEnabled.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                if ("履责清单".equals(title.get())) {
                    loadDutyList();
                } else {
                    loadCheckList();
                }
                break;
        }
    }

    /**
     * Fetches the inspection list for taskId on the IO scheduler and delivers it on the main
     * thread. Delivery stops once the activity is destroyed. taskId is passed as is, null
     * included.
     */
    public void loadCheckList() {
        //查询  稽查清单
        ((CheckListQueryService) getService())
                .getCheckListsByPlanDay(this.taskId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //使用RxLifecycle,使subscription和activity生命周期同步
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CheckListCallback(this));

    }

    /**
     * Same pipeline as loadCheckList, but it queries the duty list and answers through
     * DutyListLoadCallback.
     */
    public void loadDutyList() {
        //查询  履责清单
        ((CheckListQueryService) getService())
                .listDutyListsByPlanDay(this.taskId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //使用RxLifecycle,使subscription和activity生命周期同步
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DutyListLoadCallback(this));

    }
}
