/*
 * Drives a paged, filterable list of daily work plans. Five dropdown filters each open a
 * PopupWindow under their layout, and picking an entry sets a label field and a value field and
 * then reloads page 1. loadPlans sends the keyword, companyCode and the five values to
 * listPlanDays, and PlanDayListCallback3 handles the result. Units and the dwfxdj dictionary load
 * at construction. Departments load only after a unit has been chosen.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DictionaryAdapter;
import app.adapter.PlanDayAdapter;
import app.adapter.TreeConditionAdapter;
import app.api.PlanDayQueryService;
import app.binding.RecyclerBinding;
import app.callback.PlanDaySelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.util.DensityUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PlanFilterViewModel extends BaseViewModel<PlanDayQueryService> implements PlanDaySelectListener {

    /**
     * Button labels. Each starts as its placeholder text, and choosing 不限 puts that placeholder
     * back.
     */
    public ObservableField<String> levelField = new ObservableField<>("电压等级"); //电压等级
    public ObservableField<String> taskTypeField = new ObservableField<>("作业类型"); //作业类型
    public ObservableField<String> riskField = new ObservableField<>("电网风险"); //电网风险
    public ObservableField<String> unitField = new ObservableField<>("报送单位"); //报送单位
    public ObservableField<String> deptField = new ObservableField<>("报送部门"); //报送部门
    public RelativeLayout levelLayout, taskTypeLayout, stateLayout, deptLayout, departmentLayout;
    /**
     * Ids sent to the query, where "" means the filter is not applied. The unit choice (unitField)
     * is stored in deptValue, and the department choice (deptField) is stored in departmentValue.
     */
    public ObservableField<String> levelValue = new ObservableField<>("");
    public ObservableField<String> taskTypeValue = new ObservableField<>("");
    public ObservableField<String> deptValue = new ObservableField<>("");
    public ObservableField<String> departmentValue = new ObservableField<>("");
    public ObservableField<String> riskValue = new ObservableField<>("");
    public ObservableField<Boolean> reload = new ObservableField<>(true);
    public BindingCommand departmentCommand = new BindingCommand<>(new ReloadAction2(this));


    public BindingCommand searchCommand = new BindingCommand<>(new PageChangeAction(this));
    public PlanDayAdapter planAdapter;
    public ObservableField<String> keyword = new ObservableField<>("");
    public PopupWindow popup;
    /**
     * Option lists filled by the load callbacks. While a list is null, its popup shows only the 不限
     * row.
     */
    public List<Dictionary> levels, taskTypes, riskStates;
    public List<Tree> departmentTrees, deptTrees;
    public String companyCode;

    public PlanFilterViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanDayQueryService.class);
        planAdapter = new PlanDayAdapter(context);
        planAdapter.setViewModel(this);
        loadDepartments("company");
        loadDictionaries("dwfxdj");
    }

    /**
     * The second argument is always "2" and the page size comes from AppConfig.pageSize. pageIndex
     * is also given to the callback. The result is dropped if the activity is destroyed first.
     */
    public void loadPlans(final int pageIndex) {
        getService().listPlanDays(keyword.get(), "2", companyCode, deptValue.get(), departmentValue.get(), levelValue.get(), taskTypeValue.get(), riskValue.get(), pageIndex, AppConfig.pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new PlanDayListCallback3(this, pageIndex));
    }


    /**
     * Width is a third of the screen width minus 20dp. For example, a 1080px screen where 20dp is
     * 60px gives (1080 - 60) / 3 = 340px. The height wraps its content unless items has more than
     * 15 entries, in which case it is half the screen height. Each call replaces the popup field.
     */
    public final void showPopup(RecyclerView.Adapter adapter, List items, RelativeLayout anchor) {
        RecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_list, null, false);
        binding.recyclerView.setAdapter(adapter);
        View contentView = binding != null ? binding.getRoot() : null;
        popup = new PopupWindow(contentView, -1, -2, false);
        popup.setWidth((((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dip2px(context, 20)) / 3);
        if (items != null && items.size() > 15)
            popup.setHeight(((Activity) context).getWindowManager().getDefaultDisplay().getHeight() / 2);
        popup.setFocusable(true);
        popup.setOutsideTouchable(false);
        popup.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popup.showAsDropDown(anchor);
    }

    /**
     * Passes the plan's location and status to PlanDetailActivity as string extras. A null
     * checkStatus becomes "", and taskTypeId is left out when there is no task type. The start
     * date goes through the static PlanDayViewModel3.currentDate, which is set just before the
     * activity starts.
     */
    @Override
    public void onPlanDaySelected(PlanDay day) {
        Bundle bundle = new Bundle();
        bundle.putString("id", day.getId());
        bundle.putString("station", day.getStation());
        bundle.putString("address", day.getAddress());
        bundle.putString("latitude", day.getLatitude());
        bundle.putString("longitude", day.getLongitude());
        bundle.putString("checkStatus", day.getCheckStatus() != null ? Integer.toString(day.getCheckStatus()) : "");
        if (day.getTaskType() != null) {
            bundle.putString("taskTypeId", day.getTaskType().getId());
        }
        PlanDayViewModel3.currentDate = day.getStartDate();
        startActivity(PlanDetailActivity.class, bundle);
    }

    public final void loadDepartments(String code) {
        getService().getTree(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new TreeCallback2(this));
    }

    /**
     * The list starts with a synthetic 不限 row, which means no limit, followed by the given items.
     */
    public void showTreeFilter(List<Tree> items, final String placeholder, final ObservableField<String> label, final ObservableField<String> valueField, final RelativeLayout layout) {
        TreeConditionAdapter adapter = new TreeConditionAdapter();
        {
            Tree tree = new Tree();
            tree.setName("不限");
            adapter.addItem(tree);
        }

        if (items != null)
            adapter.addItems(items);
        // The unit filter is recognised by its placeholder. Any pick there clears the dependent
        // department choice. A real unit also loads that unit's departments from node "0".
        final boolean isDepartment = placeholder != null && placeholder.equals("报送单位");
        adapter.setToggleListener(data -> {
            if (isDepartment) {
                departmentTrees = null;
                departmentValue.set("");
                deptField.set("报送部门");
            }
            String phrase = data.getName();
            if (!"不限".equals(phrase)) {
                String value = data.getId();
                label.set(phrase);
                valueField.set(value);
                if (isDepartment)
                    loadUnitDepartments(value, "0"); //部门
            } else {
                // Choosing 不限 restores the placeholder and empties the value, so the query drops
                // that filter. In either case page 1 reloads and the latest popup closes.
                label.set(placeholder);
                valueField.set("");
            }
            reload.set(true);
            loadPlans(1);
            popup.dismiss();

        });
        showPopup(adapter, items, layout);
    }

    public void loadDictionaries(String path) {
        getService()
                .getDictionaryByType(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DictionaryCallback4(this, path));
    }

    /**
     * Works like showTreeFilter, with a leading 不限 row. Picks are handled by
     * DictionarySelectListener2, which receives both fields and the placeholder.
     */
    public void showDictFilter(List<Dictionary> items, String placeholder, final ObservableField<String> textField, final ObservableField<String> valueField, RelativeLayout layout) {
        DictionaryAdapter adapter = new DictionaryAdapter(context);
        {
            Dictionary tree = new Dictionary();
            tree.setName("不限");
            adapter.getItems().add(tree);
        }
        if (items != null)
            adapter.getItems().addAll(items);
        adapter.setListener(new DictionarySelectListener2(this, textField, valueField, placeholder));
        showPopup(adapter, items, layout);
    }

    public final void loadUnitDepartments(String unitId, String id) {
        getService().getDeptTree(unitId, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new TreeCallback3(this));
    }

    //刷新当日工作计划列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        // Clears the visible rows at once, then reloads page 1 with the current filters.
        if (message.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            planAdapter.getPlanDays().clear();
            planAdapter.notifyDataSetChanged();
            reload.set(true);
            loadPlans(1);
        }
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.rl_department: //报送部门
                String unitName = unitField.get();
                // The department popup opens only after a unit has been picked, that is, once
                // unitField holds something other than "报送单位".
                if (unitName != null && unitName.length() > 0 && !unitName.equals("报送单位")) {
                    showTreeFilter(departmentTrees, "报送部门", deptField, departmentValue, departmentLayout);
                } else {
                    showToast("请先选择报送单位");
                }
                break;
            case R.id.rl_dept: //报送单位
                showTreeFilter(deptTrees, "报送单位", unitField, deptValue, deptLayout);
                break;
            case R.id.rl_level: //电压等级
                showDictFilter(levels, "电压等级", levelField, levelValue, levelLayout);
                break;
            case R.id.rl_state: //电网风险
                showDictFilter(riskStates, "电网风险", riskField, riskValue, stateLayout);
                break;
            case R.id.rl_taskType: //作业类型
                showDictFilter(taskTypes, "作业类型", taskTypeField, taskTypeValue, taskTypeLayout);
                break;
            case R.id.tv_search: //查看
                // Search empties the list, hides the keyboard and queries page 1 with the current
                // keyword and filters.
                planAdapter.getPlanDays().clear();
                planAdapter.notifyDataSetChanged();
                reload.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPlans(1);
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Pairs with the unregister call in onDestroyView. getFromEventBus receives messages only
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
