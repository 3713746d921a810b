/*
 * Drives a paged, filterable list of monthly plans. The constructor requests page 1 and then three
 * dictionaries by code, each through DictionaryCallback2. Tapping a filter header opens a dropdown
 * of that filter's options, with a leading "不限" entry, and DictionarySelectHandler receives that
 * filter's label and id fields. listPlanMonths is called with the keyword and the three selected
 * ids. A search click or a LISTNEEDREFREASH_Month event clears the adapter, sets reloadFlag and
 * reloads from page 1. EventBus registration in onCreateView is undone in onDestroyView.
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

import app.adapter.DictionaryAdapter;
import app.adapter.PlanMonthAdapter;
import app.api.PlanMonthListService;
import app.binding.RecyclerBinding;
import app.callback.PlanMonthListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanMonthDetailActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanMonth;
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

public class PlanMonthViewModel2 extends BaseViewModel<PlanMonthListService> implements PlanMonthListener {
    public ObservableField<String> monthKeyword = new ObservableField<>("");

    /**
     * Created and wired in the constructor before any request is sent.
     */
    public PlanMonthAdapter monthAdapter;

    /**
     * Holds the most recently created dropdown; each showFilterPopup call replaces it with a new
     * PopupWindow.
     */
    public PopupWindow popupWindow;
    /**
     * Options for the voltage dropdown. While null, the dropdown shows only the "不限" entry.
     */
    public List<Dictionary> voltageLevels;
    public ObservableField<String> voltageLevelLabel = new ObservableField<>("电压等级");

    /**
     * Anchor view below which the voltage dropdown opens; stateLayout and taskTypeLayout play the
     * same role for the other two filters.
     */
    public RelativeLayout levelLayout;
    public RelativeLayout taskTypeLayout;
    public List<Dictionary> taskTypes;
    public ObservableField<String> taskTypeLabel = new ObservableField<>("作业类型");
    public RelativeLayout stateLayout;
    public List<Dictionary> riskLevels;
    public ObservableField<String> riskLevelLabel = new ObservableField<>("风险等级");
    /**
     * The selected filter ids start empty and are passed to listPlanMonths exactly as stored.
     */
    public ObservableField<String> voltageLevelId = new ObservableField<>("");
    public ObservableField<String> taskTypeId = new ObservableField<>("");
    public ObservableField<String> riskLevelId = new ObservableField<>("");
    /**
     * Starts true and is set true again before every page-1 reload.
     */
    public ObservableField<Boolean> reloadFlag = new ObservableField<>(true);
    public BindingCommand levelCommand = new BindingCommand(new RefreshAction5(this));
    public BindingCommand stateCommand = new BindingCommand(new PageLoadAction3(this));

    /**
     * The adapter and its listener are set up before loadPage, so they exist by the time a
     * response arrives on the main thread.
     */
    public PlanMonthViewModel2(Context context, BaseActivity activity) {
        super(context, activity, PlanMonthListService.class);
        this.monthAdapter = new PlanMonthAdapter(context);
        this.monthAdapter.setListener(this);
        this.loadPage(1);
        this.loadDictionary("voltage");
        this.loadDictionary("dayTaskType");
        this.loadDictionary("dwfxdj");
    }

    /**
     * Same pipeline as the dictionary loads: io thread for the call, main thread for results, and
     * the subscription is dropped when the activity is destroyed. PlanMonthCallback2 receives
     * pageNum along with this view model.
     */
    public final void loadPage(int pageNum) {
        ((PlanMonthListService) this.getService()).listPlanMonths(this.monthKeyword.get(), this.voltageLevelId.get(), this.taskTypeId.get(), this.riskLevelId.get(), pageNum, AppConfig.pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new PlanMonthCallback2(this, pageNum));
    }

    @Override
    public void onPlanMonthSelected(PlanMonth planMonth) {
        Bundle bundle = new Bundle();
        bundle.putString("id", planMonth.getId());
        this.startActivity(PlanMonthDetailActivity.class, bundle);
    }

    /**
     * The code is passed to DictionaryCallback2 along with the result, so one callback class
     * serves all three dictionaries.
     */
    public void loadDictionary(String code) {
        ((PlanMonthListService) this.getService()).getDictionaryByType(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new DictionaryCallback2(this, code));
    }

    /**
     * Builds a fresh adapter and popup on every call, so the dropdown always reflects the current
     * option list and the field pair it writes to.
     */
    public void showFilterPopup(List<Dictionary> data, String nameInitText, ObservableField<String> labelField, ObservableField<String> keywordField, RelativeLayout parentView) {
        DictionaryAdapter adapter = new DictionaryAdapter(this.context);
        // Leading "不限" (no limit) entry clears the filter
        Dictionary firstItem = new Dictionary();
        firstItem.setName("不限");
        adapter.getItems().add(firstItem);
        if (data != null) {
            adapter.getItems().addAll(data);
        }

        adapter.setListener(new DictionarySelectHandler(this, labelField, keywordField, nameInitText));
        RecyclerBinding binding = (RecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.select_list, null, false);
        binding.recyclerView.setAdapter(adapter);
        View popupView = binding.getRoot();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the width is overridden on the next line.
        this.popupWindow = new PopupWindow(popupView, -1, -2, false);
        // One third of the screen width minus 20dp. For example, a 1080px screen at 3x density
        // gives (1080 - 60) / 3 = 340px.
        this.popupWindow.setWidth((((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dip2px(this.context, 20.0F)) / 3);
        // Only lists of more than 15 options are capped at half the screen height; shorter lists
        // wrap their content.
        if (data != null && data.size() > 15) {
            this.popupWindow.setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight() / 2);
        }

        // Focusable so the popup takes input while shown; it gets a transparent background and is
        // anchored under parentView.
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setBackgroundDrawable(this.context.getResources().getDrawable(R.color.transparent));
        this.popupWindow.showAsDropDown(parentView);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        // Month-list reset from elsewhere: it clears and redraws the adapter before requesting
        // page 1 with the current filters.
        if (msg.getMessage() == EventMessageType.LISTNEEDREFREASH_Month) {
            this.monthAdapter.getItems().clear();
            this.monthAdapter.notifyDataSetChanged();
            this.reloadFlag.set(true);
            this.loadPage(1);
        }

    }

    @Override
    public void onClick(View view) {
        // Each filter header passes its own options, default label, label field, id field and
        // anchor to showFilterPopup.
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_level:
                this.showFilterPopup(this.voltageLevels, "电压等级", this.voltageLevelLabel, this.voltageLevelId, this.levelLayout);
                break;
            case R.id.rl_state:
                this.showFilterPopup(this.riskLevels, "风险等级", this.riskLevelLabel, this.riskLevelId, this.stateLayout);
                break;
            case R.id.rl_taskType:
                this.showFilterPopup(this.taskTypes, "作业类型", this.taskTypeLabel, this.taskTypeId, this.taskTypeLayout);
                break;
            case R.id.tv_search:
                // Search also restarts paging at 1, using the bound keyword and filter ids; the
                // keyboard is hidden first.
                this.monthAdapter.getItems().clear();
                this.monthAdapter.notifyDataSetChanged();
                this.reloadFlag.set(true);
                KeyboardUtils.hideSoftKeyboard(this.context, view);
                this.loadPage(1);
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
