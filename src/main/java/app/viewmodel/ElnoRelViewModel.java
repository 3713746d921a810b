/*
 * Drives a searchable, filterable list of ElnoRel entries. The constructor makes this view model
 * the adapter's select, edit and complete listener, then requests page 1 and the voltage,
 * dayTaskType and dwfxdj dictionaries. Searching, an EventBus refresh and the filter popups all
 * feed keyword and the three filter values into loadWeeks, which asks the service for one page.
 * The EventBus subscription is only live between onCreateView and onDestroyView.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.adapter.DictionaryAdapter;
import app.adapter.ElnoRelForSurveyAdapter;
import app.api.SurveyPlanApi;
import app.binding.RecyclerBinding;
import app.callback.ElnoRelCompleteListener;
import app.callback.ElnoRelEditListener;
import app.callback.ElnoRelSelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.activity.PlanSurveyActivity;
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
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElnoRelViewModel extends BaseViewModel<SurveyPlanApi>
    implements ElnoRelSelectListener, ElnoRelEditListener, ElnoRelCompleteListener {
    public ElnoRelForSurveyAdapter weekAdapter;

    /**
     * Button text for each filter, handed with its matching value field to
     * DictionarySelectListener in showFilterPopup.
     */
    public ObservableField<String> levelLabel = new ObservableField<>("电压等级");
    public ObservableField<String> taskTypeLabel = new ObservableField<>("作业类型");
    public ObservableField<String> stateLabel = new ObservableField<>("风险等级");

    /**
     * Anchors for the filter popups. The view must assign them before a filter is tapped, because
     * showFilterPopup drops the popup below them.
     */
    public RelativeLayout levelLayout;
    public RelativeLayout taskTypeLayout;
    public RelativeLayout stateLayout;

    /**
     * Filter values start empty and are passed to listPlanWeeksByStatus exactly as they are.
     */
    public ObservableField<String> voltageLevel = new ObservableField<>("");
    public ObservableField<String> taskType = new ObservableField<>("");
    public ObservableField<String> riskLevel = new ObservableField<>("");

    public ObservableField<Boolean> needReload = new ObservableField<>(true);

    /**
     * Lists for the three filter popups; while one is still null its popup offers only the 不限
     * entry.
     */
    public List<Dictionary> levelList;
    public List<Dictionary> taskTypeList;
    public List<Dictionary> stateList;

    /**
     * Holds the most recently shown popup; each showFilterPopup call replaces it with a new
     * window.
     */
    public PopupWindow popupWindow;

    public ElnoRelViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, SurveyPlanApi.class);

        weekAdapter = new ElnoRelForSurveyAdapter(context);
        weekAdapter.setItemListener(this);
        weekAdapter.setSurveyListener(this);
        weekAdapter.setAnswerListener(this);

        // keyword is declared at the end of the class, but field initialisers run before the
        // constructor body, so it is already set when this call reads it.
        loadWeeks(1);
        // The three dictionary requests run in parallel on the io scheduler, and their results
        // reach the main thread in no fixed order.
        loadDictionaries("voltage");
        loadDictionaries("dayTaskType");
        loadDictionaries("dwfxdj");
    }

    public void loadWeeks(int pageNo) {
        // The status arguments and page size are fixed; pageNo goes on to ElnoRelCallback along
        // with this view model. bindUntilEvent(DESTROY) disposes the request when the activity is
        // destroyed, so no result reaches a finished screen.
        getService().listPlanWeeksByStatus("1", "2", keyword.get(), voltageLevel.get(), taskType.get(), riskLevel.get(), pageNo, AppConfig.pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ElnoRelCallback(this, pageNo));
    }

    @Override
    public void onWeekSelected(ElnoRel elnoRel) {
        Bundle bundle = new Bundle();
        // The detail screen gets only the id, under the key id, while the edit and complete
        // handlers below use the key elnoRelId.
        bundle.putString("id", elnoRel.getId());
        startActivity(ElnoRelDetailActivity.class, bundle);
    }

    public void loadDictionaries(final String dicType) {
        // dicType goes both into the request and into DictionaryCallback; the same DESTROY binding
        // as in loadWeeks applies.
        getService().getDictionaryByType(dicType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new DictionaryCallback(this, dicType));
    }

    public void showFilterPopup(List<Dictionary> list, String title, final ObservableField<String> label, final ObservableField<String> value, RelativeLayout layout) {
        DictionaryAdapter adapter = new DictionaryAdapter(context);
        // A first entry named 不限 with no other fields set is always added ahead of the list, so
        // the popup is never empty.
        Dictionary dic = new Dictionary();
        dic.setName("不限");
        adapter.getItems().add(dic);
        if (list != null) {
            adapter.getItems().addAll(list);
        }
        adapter.setListener(new DictionarySelectListener(this, label, value, title));
        RecyclerBinding recyclerBinding = (RecyclerBinding) DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.select_list, null, false);
        recyclerBinding.recyclerView.setAdapter(adapter);

        View view = recyclerBinding.getRoot();
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // context must be an Activity here, because it is cast to reach the window manager. The
        // width is a third of the screen minus DensityUtil.dip2px(context, 20): with a 1080px
        // screen and a result of 60, that is (1080 - 60) / 3 = 340px.
        int popupWidth = (((Activity)context).getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dip2px(context, 20)) / 3;
        popupWindow.setWidth(popupWidth);
        // Only lists longer than 15 entries are capped at half the screen height. The added 不限
        // entry is not counted, so 15 dictionary items still wrap their content.
        if (list != null && list.size() > 15) {
            popupWindow.setHeight(((Activity)context).getWindowManager().getDefaultDisplay().getHeight() / 2);
        }
        // A focusable popup takes touches and the back key while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popupWindow.showAsDropDown(layout);
    }

    @Override
    public void onWeekEdit(ElnoRel elnoRel) {
        Bundle bundle = new Bundle();
        bundle.putString("elnoRelId", elnoRel.getId());
        bundle.putString("address", elnoRel.getAddress());
        bundle.putString("station", elnoRel.getStation());
        startActivity(PlanSurveyActivity.class, bundle);
    }

    @Override
    public void onWeekComplete(ElnoRel elnoRel) {
        Bundle bundle = new Bundle();
        bundle.putString("elnoRelId", elnoRel.getId());
        bundle.putString("arrive", "arrive");
        bundle.putInt("arriveType", 4);
        startActivity(PlanSignInOutActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage event) {
        // Only the weekly refresh type is handled. It repeats the tv_search reset without hiding
        // the keyboard, and ThreadMode.MAIN delivers it on the main thread, where the adapter may
        // be changed.
        if (event.getMessage() == EventMessageType.LISTNEEDREFREASH_Weekly) {
            weekAdapter.getItems().clear();
            weekAdapter.notifyDataSetChanged();
            needReload.set(true);
            loadWeeks(1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Rows are cleared and the adapter notified before page 1 is requested, so old
                // results are not shown next to the new search.
                weekAdapter.getItems().clear();
                weekAdapter.notifyDataSetChanged();
                needReload.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadWeeks(1);
                break;
            case R.id.rl_level:
                showFilterPopup(levelList, "电压等级", levelLabel, voltageLevel, levelLayout);
                break;
            case R.id.rl_taskType:
                showFilterPopup(taskTypeList, "作业类型", taskTypeLabel, taskType, taskTypeLayout);
                break;
            case R.id.rl_state:
                showFilterPopup(stateList, "风险等级", stateLabel, riskLevel, stateLayout);
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // This must stay paired with the unregister in onDestroyView, because EventBus rejects a
        // second register of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public ObservableField<String> keyword = new ObservableField<>("");
    public BindingCommand searchCommand = new BindingCommand(new ResetPlanFilterAction(this));
    public BindingCommand resetCommand = new BindingCommand(new PageReloadAction(this));
}
