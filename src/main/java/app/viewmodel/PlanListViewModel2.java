/*
 * Lists the current day's plans for a node of a department tree. The constructor wires both
 * adapters and requests the "company" tree at once. Three paths lead to loadPlans: tree selection,
 * the search button and EventBus messages. Each one passes the selected tree node's id, and each
 * reply is handed to PlanDayCallback2. The view model registers on EventBus in onCreateView and
 * unregisters in onDestroyView, so map-screen messages arrive only while the view exists. Tapping
 * a plan either opens its detail screen with the plan's fields in a Bundle or offers a map chooser
 * for its coordinates.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.DeptTreeAdapter2;
import app.adapter.TodayPlanAdapter;
import app.api.PlanDayQueryService;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDaySelectListener;
import app.callback.TreeListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;
import app.util.NavigationHelper;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.util.LogUtils;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PlanListViewModel2 extends BaseViewModel<PlanDayQueryService> implements PlanDaySelectListener, TreeListener, PlanDayCompleteListener {
    public ObservableField<Boolean> isRefreshing = new ObservableField<Boolean>(false);
    public ObservableField<String> selectedDate = new ObservableField<String>(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    public ObservableField<String> searchText = new ObservableField<String>("");
    public ObservableField<String> stationName = new ObservableField<String>("");
    /**
     * The page index sent with every plan request. Tree selection, the search click and the
     * map-screen distribute message set it back to 1.
     */
    public int pageNo = 1;
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * loadPlans sets this to true, and onTreeSelected ignores taps while it is true, so a new
     * selection cannot start while a request is marked as running.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public TodayPlanAdapter planAdapter;
    public DeptTreeAdapter2 treeSelector;

    public BindingCommand onTreeSelect = new BindingCommand(new TreeSelectAction(PlanListViewModel2.this));
    public BindingCommand onDateSelect = new BindingCommand(new TreeSelectAction2(PlanListViewModel2.this));

    /**
     * 接收地图界面传过来的层级
     */
    public String distributeLevel = "";
    /**
     * Sent as the department argument of listPlanDaysByDate, next to the selected tree node's id.
     */
    public String deptId;

    public PlanListViewModel2(Context context, BaseActivity activity) {
        super(context, activity, PlanDayQueryService.class);
        planAdapter = new TodayPlanAdapter(context);
        planAdapter.setViewModel(this);
        planAdapter.setTodayViewModel(this);
        //单位树选择器
        treeSelector = new DeptTreeAdapter2(context);
        treeSelector.setListener(this);
        // Requesting the tree in the constructor means TreeCallback receives it once per view
        // model instance.
        loadCompanyTree();
    }

    /**
     * Removes, in place, every node whose name equals the fixed literal and returns the same list.
     * The iterator's remove avoids the ConcurrentModificationException that list.remove would
     * throw during iteration.
     */
    public final List<Tree> removeCompanyNode(List<Tree> list) {
        Iterator<Tree> it = list.iterator();
        while (it.hasNext()) {
            Tree node = it.next();
            if ("天津市公司".equals(node.getName())) {
                it.remove();
            }
        }
        return list;
    }

    public final void loadCompanyTree() {
        // Binding to ActivityEvent.DESTROY disposes the request when the activity is destroyed, so
        // TreeCallback is not called after that.
        getService().getTree("company")
                .subscribeOn(Schedulers.io())//指定 subscribe() 事件的执行线程
                .observeOn(AndroidSchedulers.mainThread()) //观察者指定在主线程执行
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new TreeCallback(PlanListViewModel2.this));
    }

    public void loadPlans(String id) {
        isLoading.set(true);
        // Both bounds use the current date, so the query covers that whole day, from its
        // "00:00:00" to its "23:59:59".
        String queryDate = DateFormat.formatDate(new Date(), "yyyy-MM-dd");
        getService().listPlanDaysByDate(queryDate + " 00:00:00",
                DateFormat.formatDate(new Date(), "yyyy-MM-dd") + " 23:59:59", keyword.get(),
                "2",
                deptId,
                id,
                stationName.get(), "", "", "", pageNo, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayCallback2(PlanListViewModel2.this));
    }

    @Override
    public void onTreeSelected(Tree tree) {
        if (isLoading.get()) {
            return;
        }
        // Both the old and the new row are refreshed so the old highlight clears and the new one
        // appears. indexOf yields -1 for a node that is not in the items.
        Tree previous = treeSelector.selected;
        treeSelector.selected = tree;
        treeSelector.notifyItemChanged(treeSelector.getItems().indexOf(previous));
        treeSelector.notifyItemChanged(treeSelector.getItems().indexOf(tree));
        // The old rows are cleared before page 1 is requested so the new results do not mix with
        // the previous node's plans.
        planAdapter.getPlanDays().clear();
        planAdapter.notifyDataSetChanged();
        pageNo = 1;
        loadPlans(treeSelector.selected.getId());
    }

    @Override
    public void onPlanDayComplete(PlanDay day) {
        Bundle bundle = new Bundle();
        bundle.putString("id", day.getId());
        bundle.putString("station", day.getStation());
        bundle.putString("address", day.getAddress());
        bundle.putString("latitude", day.getLatitude());
        bundle.putString("longitude", day.getLongitude());
        Integer status = day.getCheckStatus();
        // A null status becomes an empty string. Otherwise the number is sent as text, e.g. 2
        // becomes "2".
        bundle.putString("checkStatus", status != null ? Integer.toString(status) : "");
        if (day.getTaskType() != null) {
            bundle.putString("taskTypeId", day.getTaskType().getId());//任务类型的ID
        }
        // A static field is set before the activity starts, so the detail screen can read the
        // plan's start date from it.
        PlanDayViewModel3.currentDate =  day.getStartDate();
        startActivity(PlanDetailActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        // This refresh reloads the list for the current node without resetting pageNo.
        if (message.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            planAdapter.getPlanDays().clear();
            planAdapter.notifyDataSetChanged();
            loadPlans(treeSelector.selected.getId());
        }
        // The body is the DistributeInfo that PlanMapViewModel2.onDeptSelected posts. Its level is
        // kept in distributeLevel, and the node found by its id is routed through onTreeSelected,
        // which returns early if a load is still marked as running.
        if (message.getMessage() == EventMessageType.ON_CLICK_DISTRIBUTE_RFESHDATA) {
            if (message.getBody() != null) {
                PlanMapViewModel2.DistributeInfo info = (PlanMapViewModel2.DistributeInfo) message.getBody();
                String treeId = info.getTreeId();
                distributeLevel = info.getLevel();
                Tree selected = treeSelector.findById(treeId);
                pageNo = 1;
                LogUtils.e("level=====================>" + distributeLevel);
                onTreeSelected(selected);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike tree selection, a search does not clear the adapter's rows before reloading page
        // 1.
        if (v.getId() == R.id.tv_search) {
            KeyboardUtils.hideSoftKeyboard(context, v);
            pageNo = 1;
            loadPlans(treeSelector.selected.getId());
        }
    }

    @Override
    public void onPlanDaySelected(PlanDay day) {
        String lon = day.getLongitude();
        String lat = day.getLatitude();
        Double lng = null, latitude = null;
        try {
            // Null or empty coordinates become null, and a malformed number throws into the catch.
            // Both cases end at the "no coordinates" toast. E.g. "117.2" and "39.1" open the
            // chooser with longitude first.
            lng = (lon != null && lon.length() > 0 ? Double.parseDouble(lon) : null);
            latitude = (lat != null && lat.length() > 0 ? Double.parseDouble(lat) : null);
            if (lng != null && latitude != null) {
                new NavigationHelper(context)
                        .showMapChooser(lng, latitude, "");
                return;
            }
        } catch (Exception ignored) {
        }
        showToast("无坐标信息");
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration here pairs with unregister in onDestroyView. Without it, getFromEventBus
        // would receive no messages.
        EventBus.getDefault().register(PlanListViewModel2.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(PlanListViewModel2.this);
    }
}
