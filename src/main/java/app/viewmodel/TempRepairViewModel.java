/*
 * Drives a filterable, paged list of PlanTimely records. The keyword and three dictionary-backed
 * filters (voltage level, task type, profession type) are sent with a page number to
 * PlanTimelyListApi, and TimelyPlanCallback receives each page. Filter choices come from popup
 * lists fed by dictionaries requested at construction. The search button, or an EventBus refresh
 * message received between onCreateView and onDestroyView, clears the adapter and reloads page 1.
 * Tapping a row opens its detail screen by id.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.adapter.DictionaryAdapter;
import app.adapter.PlanTimelyAdapter;
import app.api.PlanTimelyListApi;
import app.binding.RecyclerBinding;
import app.callback.PlanTimelyListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanTimelyDetailActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlanTimely;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempRepairViewModel extends BaseViewModel<PlanTimelyListApi> implements PlanTimelyListener {
    //电压等级选择过滤器
    public RelativeLayout levelLayout;

    /**
     * This class never assigns it. While it is null, the popup lists only the '不限' (no limit) row.
     */
    public List<Dictionary> levelList;
    /**
     * Each filter's name and value fields are passed to showFilterPopup together, and the value
     * fields go straight into listPlanTimelys.
     */
    public ObservableField<String> levelName = new ObservableField<>("电压等级");
    public ObservableField<String> levelValue = new ObservableField<>("");

    //作业类型
    public RelativeLayout taskTypeLayout;
    public List<Dictionary> taskTypeList;
    public ObservableField<String> taskTypeName = new ObservableField<>("作业类型");
    public ObservableField<String> taskTypeValue = new ObservableField<>("");

    //专业类别
    public RelativeLayout professionLayout;
    public List<Dictionary> professionList;
    public ObservableField<String> professionName = new ObservableField<>("专业类型");
    public ObservableField<String> professionValue = new ObservableField<>("");
    /**
     * Holds only the most recently created filter popup; each showFilterPopup call replaces it.
     */
    public PopupWindow popupWindow;
    //是否显示下拉刷新
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public BindingCommand levelCommand = new BindingCommand<>(new ListRefreshAction4(this));
    public BindingCommand searchCommand = new BindingCommand<>(new PageLoadAction9(this));
    public ObservableField<String> keyword = new ObservableField<>("");
    public PlanTimelyAdapter adapter;

    /**
     * Requests page 1 and the three dictionaries at once without waiting, so the dictionaries may
     * arrive after the first page.
     */
    public TempRepairViewModel(Context context, BaseActivity activity) {
        super(context, activity,PlanTimelyListApi.class);

        adapter = new PlanTimelyAdapter(context);
        adapter.setListener(this);
        loadData(1);

        loadDictionary("dydj");
        loadDictionary("t_type");
        loadDictionary("p_type");
    }


    /**
     * Requests one page of AppConfig.pageSize rows using the current keyword and filter values.
     * The request runs on an io thread, its result is delivered on the main thread, and it is
     * dropped once the activity is destroyed. The page number goes to TimelyPlanCallback along
     * with this view model.
     */
    public void loadData(int page) {
        //参数
        String query = "";
        //关键词
        if (!TextUtils.isEmpty(keyword.get()))
            query = query + "name=" + keyword.get();

        //作业类型
        if (!TextUtils.isEmpty(taskTypeValue.get())) {
            if (TextUtils.isEmpty(query))
                query = query + "taskType=" + taskTypeValue.get();
            else
                query = query + "&taskType=" + taskTypeValue.get();
        }
        //专业类型
        if (!TextUtils.isEmpty(professionValue.get())) {
            if (TextUtils.isEmpty(query))
                query = query + "professionType=" + professionValue.get();
            else
                query = query + "&professionType=" + professionValue.get();
        }
        //电压等级
        if (!TextUtils.isEmpty(levelValue.get())) {
            if (TextUtils.isEmpty(query))
                query = query + "voltage=" + levelValue.get();
            else
                query = query + "&voltage=" + levelValue.get();
        }
        Log.e("TempRepairFragmentViewM", "query:" + query);

        ((PlanTimelyListApi) getService()).listPlanTimelys(keyword.get(),taskTypeValue.get(),professionValue.get(),levelValue.get(),page,AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new TimelyPlanCallback(this,page));
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly. Only the TempRepair
     * refresh message is acted on; all others fall through the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //EVENTBUS接收消息
    public void getFromEventBus(EventMessage msg) {
        switch (msg.getMessage()) {
            case LISTNEEDREFREASH_TempRepair:
                // The list is emptied and redrawn before page 1 is requested, so stale rows do not
                // stay visible while it loads.
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                loadData(1);
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Paired with the unregister call in onDestroyView; events posted outside that window are
        // not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 电压登记/作业类型/专业类别切换
     */
    public void showFilterPopup(final List<Dictionary> list, final String filterName, final ObservableField<String> name, final ObservableField<String> value, RelativeLayout layout) {
        // A local adapter for the popup, separate from the adapter field that holds the plan list.
        DictionaryAdapter adapter = new DictionaryAdapter(context);
        // The first row is a '不限' (no limit) entry that has a name only, and it is placed ahead of
        // the dictionary items.
        Dictionary dic = new Dictionary();
        dic.setName("不限");
        adapter.getItems().add(dic);
        if (list != null) {
            adapter.getItems().addAll(list);
        }
        // DictionaryPickHandler is given this filter's name field, its value field and its title.
        adapter.setListener(new DictionaryPickHandler(this, name, value, filterName));
        RecyclerBinding recyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_list, null, false);
        recyclerBinding.recyclerView.setAdapter(adapter);
        View view = recyclerBinding.getRoot();
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // context must be an Activity here, or the cast fails. The width is a third of the screen
        // minus 18 px: a 1080 px wide screen gives 342. This overrides the MATCH_PARENT passed
        // above.
        int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 3 - 18;
        popupWindow.setWidth(width);
        // A list of more than 15 dictionary entries is capped at half the screen height; the '不限'
        // row is not counted. For example, this gives 960 px on a 1920 px tall display, while
        // shorter lists keep WRAP_CONTENT.
        if (list != null && list.size()>15) popupWindow.setHeight(((Activity) context).getWindowManager().getDefaultDisplay().getHeight()/2);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popupWindow.showAsDropDown(layout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A search empties the list, shows the refresh indicator and hides the keyboard before
            // requesting page 1.
            case R.id.tv_search:
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadData(1);
                break;

            // Each filter tap passes its own list, title and name/value pair, so one popup method
            // serves all three filters.
            case R.id.rl_level:
                showFilterPopup(levelList, "电压等级", levelName, levelValue, levelLayout);
                break;
            case R.id.rl_taskType:
                showFilterPopup(taskTypeList, "作业类型", taskTypeName, taskTypeValue, taskTypeLayout);
                break;
            case R.id.rl_state:
                showFilterPopup(professionList, "专业类型", professionName, professionValue, professionLayout);
                break;
        }
    }

    /**
     * 获取电压等级/作业类型/专业类别
     */
    public void loadDictionary(final String type) {
        ((PlanTimelyListApi) getService()).getDictionaryByTypeOnly(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DictionaryCallback6(this,type));
    }

    /**
     * Opens PlanTimelyDetailActivity with the record's id under the key "id".
     */
    @Override
    public void onTimelySelected(PlanTimely data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());
        startActivity(PlanTimelyDetailActivity.class, bundle);
    }
}
