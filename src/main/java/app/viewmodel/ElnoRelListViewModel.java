/*
 * Backs a searchable, filterable ElnoRel list. At construction it requests page 1 and three
 * dictionaries. Each filter menu opens a popup built from its dictionary list, and the chosen text
 * and value land in the paired ObservableFields. loadPlanWeeks reads the keyword and the three
 * filter values each time it builds a request. Search, and a LISTNEEDREFREASH_Weekly event, both
 * clear the adapter, set loading, and reload from page 1. The EventBus subscription is tied to
 * onCreateView and onDestroyView, so refresh events arrive only while the view exists.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import androidx.databinding.DataBindingUtil;

import app.adapter.DictionaryAdapter;
import app.adapter.ElnoRelSurveyAdapter;
import app.api.SurveyPlanApi;
import app.binding.RecyclerBinding;
import app.callback.ElnoRelSelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ElnoRelDetailActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.util.DensityUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ElnoRelListViewModel extends BaseViewModel<SurveyPlanApi>  implements ElnoRelSelectListener {

    public ElnoRelSurveyAdapter<ElnoRel> adapter;
    /**
     * The three label fields start with the menu captions that showFilterPopup passes back as
     * defaultText.
     */
    public ObservableField<String> levelText = new ObservableField<>("电压等级"); //menu名称
    public ObservableField<String> taskTypeText = new ObservableField<>("作业类型"); //menu名称
    public ObservableField<String> stateText = new ObservableField<>("风险等级"); //menu名称
    /**
     * Empty values are sent unchanged in the request, so initially no filter value is supplied.
     */
    public ObservableField<String> levelValue = new ObservableField<>("");
    public ObservableField<String> taskTypeValue = new ObservableField<>("");
    public ObservableField<String> stateValue = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(true); //列表正在加载
    public BindingCommand searchCommand = new BindingCommand<>(new ResetAction(this));
    public BindingCommand resetCommand = new BindingCommand<>(new ListScrollLoader(this));
    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * These lists stay null until assigned after the dictionary requests return. showFilterPopup
     * tolerates null by showing only its placeholder entry.
     */
    public List<Dictionary> levelList;
    public List<Dictionary> stateList;
    public List<Dictionary> taskTypeList;

    public PopupWindow popupWindow;
    /**
     * These layouts serve as popup anchors, so they must be assigned before any filter menu is
     * clicked.
     */
    public RelativeLayout levelLayout, taskTypeLayout, stateLayout;

    public ElnoRelListViewModel(Context context, BaseActivity activity) {
        super(context, activity, SurveyPlanApi.class); //网络请求
        //页面适配器初始化
        adapter = new ElnoRelSurveyAdapter<ElnoRel>(context);
        // The view model receives item taps through onWeekSelected.
        adapter.setItemListener(this);


        // The four requests run independently, and their callbacks may complete in any order.
        loadPlanWeeks(1);
        loadDictionaries("voltage");
        loadDictionaries("planTaskType");
        loadDictionaries("dwfxdj");
    }

    public void loadPlanWeeks(int pageNo) {
        // Filter values are read when the request is built, so callers update them before calling.
        // AppConfig.pageSize is passed as the page size.
        getService().listPlanWeeks("1", keyword.get(), levelValue.get(), taskTypeValue.get(), stateValue.get(), pageNo, AppConfig.pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ElnoRelCallback2(this, pageNo));
    }

    @Override
    public void onWeekSelected(ElnoRel week) {
        Bundle bundle = new Bundle();
        bundle.putString("id", week.getId());
        startActivity(ElnoRelDetailActivity.class, bundle);
    }

    public void loadDictionaries(String type) {
        getService().getDictionaryByType(type).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DictionaryCallback3(this, type));
    }

    /**
     * 显示pop
     */
    public void showFilterPopup(List<Dictionary> list, String defaultText, ObservableField<String> text, ObservableField<String> value, RelativeLayout trigerLayout) {
        // A new adapter is built on every open, so items never accumulate across popups.
        final DictionaryAdapter adapter = new DictionaryAdapter(context);

        // A placeholder entry with only a name set always comes first, so the popup has at least
        // one row even when list is null.
        Dictionary no = new Dictionary();
        no.setName("不限");
        adapter.getItems().add(no);
        if (list != null) adapter.getItems().addAll(list);

        // The listener receives both target fields and the caption it can restore.
        adapter.setListener(new DictionaryClickListener(this, text, value, defaultText));
        RecyclerBinding rb = (RecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_list, null, false);
        rb.recyclerView.setAdapter(adapter);
        View view = rb.getRoot();
        // This field is replaced on every open without dismissing the previous popup.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        int windowWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        // The width is a third of the screen minus 20dp. For example, a 1080px screen at density 3
        // gives (1080 - 60) / 3 = 340px.
        popupWindow.setWidth((windowWidth - DensityUtil.dip2px(context, 20)) / 3);
        // Only lists with more than 15 entries are capped at half the screen height. Shorter lists
        // keep WRAP_CONTENT.
        if (list != null && list.size() > 15)
            popupWindow.setHeight(((Activity) context).getWindowManager().getDefaultDisplay().getHeight() / 2);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));//设置透明背景
        popupWindow.showAsDropDown(trigerLayout);
    }

    //eventbus监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        // Only this event type triggers a reload, and other messages are ignored.
        if (message.getMessage() == EventMessageType.LISTNEEDREFREASH_Weekly) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            loading.set(true);
            loadPlanWeeks(1);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                // The keyboard is hidden before the request, and the keyword is read when
                // loadPlanWeeks builds it.
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadPlanWeeks(1);
                break;
            case R.id.rl_level:
                showFilterPopup(levelList, "电压等级", levelText, levelValue, levelLayout);
                break;
            case R.id.rl_taskType:
                showFilterPopup(taskTypeList, "作业类型", taskTypeText, taskTypeValue, taskTypeLayout);
                break;
            case R.id.rl_state:
                showFilterPopup(stateList, "风险等级", stateText, stateValue, stateLayout);
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration mirrors the unregister in onDestroyView, so each view lifetime registers
        // exactly once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
