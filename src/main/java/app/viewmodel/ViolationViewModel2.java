/*
 * Backs a violation list screen that has a search box and three filter popups. The constructor
 * loads the first page through loadViolations, fetches the "wzxz" and "wzlb" dictionaries and
 * builds the four fixed audit-status options. Each filter popup writes a display label and an id
 * into a pair of ObservableFields, and queryList joins those ids with the keyword into one
 * condition string. EventBus messages, received only between onCreateView and onDestroyView, can
 * preset the nature filter and reload page 1, and tapping a record opens its detail screen.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import androidx.databinding.DataBindingUtil;

import app.adapter.ChangeRecordAdapter2;
import app.adapter.DictionaryAdapter;
import app.api.PlanQueryApi;
import app.binding.RecyclerBinding;
import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalExposureDetailActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ViolationViewModel2 extends BaseViewModel<PlanQueryApi> implements PlanDaySelectListener, ChangeRecordListener {
    public ChangeRecordAdapter2 adapter;
    public ObservableField<String> auditStatus = new ObservableField<>("审核状态");
    /**
     * context is the inherited field; field initializers run after super(...) returns, so it can
     * be read here.
     */
    public ObservableField<String> typeName = new ObservableField<>(context.getString(R.string.wzlb_name));
    public ObservableField<String> natureName = new ObservableField<>(context.getString(R.string.wzxz_name));
    /**
     * auditState, violationType and natureValue hold the chosen filter ids; an empty string means
     * no filter and leaves that key out of the query.
     */
    public ObservableField<String> auditState = new ObservableField<>("");
    public ObservableField<String> violationType = new ObservableField<>("");
    public ObservableField<String> natureValue = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    /**
     * typeList and natureList may be null; showFilterPopup and the event handler check for this
     * before using them.
     */
    public List<Dictionary> typeList, natureList, auditStatusList;

    public BindingCommand refreshCommand = new BindingCommand(new ReloadPageAction(this));
    public BindingCommand loadMoreCommand = new BindingCommand(new PagingLoadAction2(this));
    /**
     * These are the anchors under which the matching filter popups drop down; each must be set
     * before its filter is opened.
     */
    public RelativeLayout typeLayout;
    public RelativeLayout natureLayout;
    public RelativeLayout levelLayout;
    public ObservableField<String> searchKeyword = new ObservableField<>("");
    /**
     * Holds the last popup shown; each call to showFilterPopup replaces it.
     */
    public PopupWindow popupWindow;


    public ViolationViewModel2(Context context, BaseActivity activity) {
        super(context, activity, PlanQueryApi.class);
        adapter = new ChangeRecordAdapter2(context);
        adapter.setDetailListener(this);
        adapter.setListener(this);
        loadViolations(1);
        loadDictionary("wzxz");
        loadDictionary("wzlb");

        // These are the fixed audit-status options; their ids "0" to "3" are what queryList sends
        // as shzt.
        auditStatusList = new ArrayList<>();
        Dictionary dicA = new Dictionary();
        dicA.setName("待审核");
        dicA.setId("0");
        auditStatusList.add(dicA);

        Dictionary dicB = new Dictionary();
        dicB.setName("审核中");
        dicB.setId("1");
        auditStatusList.add(dicB);

        Dictionary dicC = new Dictionary();
        dicC.setName("审核通过");
        dicC.setId("2");
        auditStatusList.add(dicC);

        Dictionary dicD = new Dictionary();
        dicD.setName("退回");
        dicD.setId("3");
        auditStatusList.add(dicD);
    }

    /**
     * Builds the condition from the non-empty values in a fixed order (wzry for the keyword, then
     * shzt, wzlx and wzxz), joined by "&" with no leading separator. For example, keyword "abc"
     * and audit id "2" with the other two empty give "wzry=abc&shzt=2"; when all four are empty
     * the condition is "".
     */
    public void queryList(final int page) {

        String condition = "";
        if(!TextUtils.isEmpty(searchKeyword.get())){
            condition += "wzry="+searchKeyword.get();
        }
        if(!TextUtils.isEmpty(auditState.get())){
            if(TextUtils.isEmpty(condition)){
                condition+="shzt="+auditState.get();
            }else {
                condition+="&shzt="+auditState.get();
            }
        }
        //违章类型
        if(!TextUtils.isEmpty(violationType.get())){
            if(TextUtils.isEmpty(condition)){
                condition+="wzlx="+violationType.get();
            }else {
                condition+="&wzlx="+violationType.get();
            }
        }
        ///违章性质
        if(!TextUtils.isEmpty(natureValue.get())){
            if(TextUtils.isEmpty(condition)){
                condition+="wzxz="+natureValue.get();
            }else {
                condition+="&wzxz="+natureValue.get();
            }
        }
        Log.e("ViolationFragmentViewMo","query:"+condition+ "2131755058");
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so the
        // callback never runs on a closed screen; the callback is also given the page number.
        getService().queryIllegalInitList(condition,page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new IllegalListCallback4(this,page));
    }

    @Override
    public void onChangeRecordSelected(ChangeRecord record) {
        Bundle bundle = new Bundle();
        // Opens the detail screen for the tapped record, passing its id under the key "id".
        bundle.putSerializable("id", record.getId());
        startActivity(IllegalExposureDetailActivity.class, bundle);
    }

    @Override
    public void onChangeRecordEdit(ChangeRecord record) {

    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        // A day with no plan arrives as null; instead of opening the detail screen, the user is
        // told that no plan is linked.
        if (planDay != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", planDay.getId());
            startActivity(PlanDetailActivity.class, bundle);
        } else {
            showToast("未关联计划");
        }
    }

    /**
     * The constructor starts both dictionary requests at once, and each callback receives its own
     * type string.
     */
    public void loadDictionary(String type) {
        getService().getDictionaryByType(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DictionaryCallback7(this,type));
    }

    /**
     * Shows a dropdown of items under layout, with a "不限" (no limit) entry first that has no id;
     * the listener receives the label field, the value field and name to update. If items is null,
     * only that entry is shown.
     */
    public void showFilterPopup(List<Dictionary> items,String name, ObservableField<String> rightName,ObservableField<String> typeValue, RelativeLayout layout) {
        // This local adapter hides the adapter field, so the popup list never touches the records
        // list.
        final DictionaryAdapter adapter = new DictionaryAdapter(context);
        Dictionary defaultPerson = new Dictionary();
        defaultPerson.setName("不限");
        adapter.getItems().add(defaultPerson);
        if (items != null) {
            adapter.getItems().addAll(items);
        }
        adapter.setListener(new DictionaryClickListener2(this,rightName,typeValue,name));
        RecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_list, null, false);
        binding.recyclerView.setAdapter(adapter);
        View view = binding.getRoot();
        popupWindow = new PopupWindow(view, -1, -2, false);
        // The width is a third of the screen minus 8 pixels, for example 1080 / 3 - 8 = 352; this
        // replaces the -1 width passed to the constructor.
        popupWindow.setWidth(((Activity)context).getWindowManager().getDefaultDisplay().getWidth() / 3 - 8);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popupWindow.showAsDropDown(layout);
    }


    @Override
    public void onCreateView() {
        super.onCreateView();
        // This registration must be matched by the unregister in onDestroyView, because
        // registering the same object twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            // Reloads with the current filters; the records are cleared first so that page 1
            // starts from an empty list.
            case LISTNEEDREFREASH_ViolationReform:
                adapter.getRecords().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                queryList(1);
                break;
            // Sets the nature filter label, then looks up the matching id by name; if natureList
            // is null or has no such name, natureValue keeps its old id while the label changes.
            case ILLEGALTOVIOLATIONA:
                natureName.set("红线禁令");
                if (natureList != null) for (Dictionary listData:natureList){
                    if("红线禁令".equals(listData.getName())){
                        natureValue.set(listData.getId());
                        break;
                    }
                }
                adapter.getRecords().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                queryList(1);
                break;
            // Works the same as the case above, using the "serious violation" name.
            case ILLEGALTOVIOLATIONB:
                natureName.set("严重违章");
                if (natureList != null) for (Dictionary listData:natureList){
                    if("严重违章".equals(listData.getName())){
                        natureValue.set(listData.getId());
                        break;
                    }
                }
                adapter.getRecords().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                queryList(1);
                break;
            // Works the same as the case above, using the "general violation" name.
            case ILLEGALTOVIOLATIONC:
                natureName.set("一般违章");
                if (natureList != null) for (Dictionary listData:natureList){
                    if("一般违章".equals(listData.getName())){
                        natureValue.set(listData.getId());
                        break;
                    }
                }
                adapter.getRecords().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                queryList(1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops delivery of events to this view model once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlike queryList, this sends only the keyword and none of the filter ids, so a search
     * ignores the chosen filters.
     */
    public void loadViolations(final int page) {
        loading.set(true);
        getService().queryChangeRecordList(searchKeyword.get(),1,null,null,null,page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ChangeRecordCallback6(this, page));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                adapter.getRecords().clear();
                adapter.notifyDataSetChanged();
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadViolations(1);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            // Each filter case passes the options, the popup name, the label and id fields to
            // update and the anchor; the audit-status case uses the fixed list and a literal name
            // that matches the initial label.
            case R.id.tv_wzxz:
                showFilterPopup(natureList,context.getString(R.string.wzxz_name), natureName,natureValue, natureLayout);
                break;
            case R.id.tv_level:
                showFilterPopup(auditStatusList,"审核状态",auditStatus,auditState, levelLayout);
                break;
            case R.id.rl_wzlb:
                showFilterPopup(typeList,context.getString(R.string.wzlb_name), typeName,violationType, typeLayout);
                break;
        }
    }
}
