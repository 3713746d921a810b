/*
 * Drives a searchable, paged list of ElnoRelWithSurvery rows, where each row can open its detail
 * screen or start a new site survey. A search tap clears the adapter and calls loadWeeks(1).
 * Picking a row without a survey opens PlanSurveyNewActivity with the row id and position. A
 * REFRESH_PLAN_SURVERY event carrying a position marks the row at that position as surveyed. The
 * EventBus subscription lives only between onCreateView and onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ElnoRelSurveyAdapter;
import app.api.SurveyPlanApi;
import app.callback.ElnoRelSelectListener;
import app.callback.StatusListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanSurveyNewActivity;
import com.fendalio.gkpttj.activity.ElnoRelDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ElnoRelWithSurvery;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ElnoRelListViewModel2 extends BaseViewModel<SurveyPlanApi> implements StatusListener, ElnoRelSelectListener {

    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public BindingCommand refreshCommand = new BindingCommand<>(new RefreshAction10(this));
    public BindingCommand loadMoreCommand = new BindingCommand<>(new PageIndexAction(this));
    /**
     * Holds the rows shown. onClick empties it before a search, and getFromEventBus flips a row's
     * survey flag in place.
     */
    public ElnoRelSurveyAdapter<ElnoRelWithSurvery> adapter;

    public ElnoRelListViewModel2(Context context, BaseActivity activityLifeCycleProvider) {
        super(context, activityLifeCycleProvider, SurveyPlanApi.class);
        adapter = new ElnoRelSurveyAdapter<>(context);
        adapter.showSurvey = true;
        adapter.setItemListener(this);
        adapter.setSurveyListener(this);
    }

    /**
     * Only the search button is handled. The list is emptied and redrawn, loading is shown, the
     * keyboard is hidden and page 1 is requested, so a new keyword never mixes with rows from the
     * previous search.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadWeeks(1);
                break;
            default:
                break;
        }
    }

    /**
     * The fixed "2" and the empty strings fill the other filters. The keyword is sent even when
     * empty, and loadPage is passed on to ElnoRelCallback7.
     */
    public void loadWeeks(int loadPage) {
        ((SurveyPlanApi) getService()).listPlanWeeksWithSurvey("", "2", keyword.get(), "",
                "", "", loadPage, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ElnoRelCallback7(this, loadPage));
    }

    /**
     * Opens the detail screen for the tapped row, passing only its id under the key id.
     */
    @Override
    public void onWeekSelected(ElnoRel elnoRel) {
        Bundle bundle = new Bundle();
        bundle.putString("id", elnoRel.getId());
        startActivity(ElnoRelDetailActivity.class, bundle);
    }

    /**
     * A row that already has a survey only gets a toast. Otherwise the survey form opens with the
     * row id under elnoRelId and its position under position.
     */
    @Override
    public void onStatusChanged(boolean hasSurvey, String id, int position) {
        if (hasSurvey) {
            showToast("当前计划已进行过现场勘察,无需重复操作！");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("elnoRelId", id);
            bundle.putInt("position", position);
            startActivity(PlanSurveyNewActivity.class, bundle);
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly. Other message types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        switch (eventMessage.getMessage()) {
            case REFRESH_PLAN_SURVERY:
                // The body must be an Integer or the cast throws. Positions below zero or at or
                // beyond adapter.getItemCount() are ignored.
                int position = (int) eventMessage.getBody();
                if (position >= 0 && position < adapter.getItemCount()) {
                    adapter.getItems().get(position).setSurvery(true);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Pairs with the unregister in onDestroyView; without this call, REFRESH_PLAN_SURVERY
        // events would never reach this view model.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops deliveries after the view is destroyed and lets the bus drop its
        // reference to this object.
        EventBus.getDefault().unregister(this);
    }

}
