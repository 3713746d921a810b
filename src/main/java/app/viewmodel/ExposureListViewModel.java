/*
 * Backs a searchable list of change records. loadPage asks ChangeRecordApi for the records
 * matching searchText on an IO thread, then hands them on the main thread to
 * ChangeRecordCallback5, which stays bound until the activity is destroyed. A search empties the
 * adapter and reloads page 1. An event-bus refresh only empties the adapter. Tapping a record
 * opens its exposure detail, and tapping its plan day opens the plan detail. The view model is
 * registered on the default EventBus from onCreateView to onDestroyView, so those two calls must
 * stay paired.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ChangeRecordAdapter2;
import app.api.ChangeRecordApi;
import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalExposureDetailActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExposureListViewModel extends BaseViewModel<ChangeRecordApi> implements PlanDaySelectListener, ChangeRecordListener {
    public ChangeRecordAdapter2 listModel;


    public ObservableField<String> searchText = new ObservableField<>();
    /**
     * Starts as true, before any page has been requested.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public BindingCommand searchCommand = new BindingCommand<>(new ReloadAction6(ExposureListViewModel.this));
    public BindingCommand backCommand = new BindingCommand<>(new PageLoadAction11(ExposureListViewModel.this));

    public ExposureListViewModel(Context context, BaseActivity activity) {
        super(context, activity, ChangeRecordApi.class);
        listModel = new ChangeRecordAdapter2(context);
        // The casts pick which listener role each setter gets; this one object fills both the
        // plan-day role and the record-detail role.
        listModel.setListener((PlanDaySelectListener) this);
        listModel.setDetailListener((ChangeRecordListener) this);
    }

    /**
     * Page size is AppConfig.pageSize; the callback receives page so it can tell a first
     * page from a later one.
     */
    public void loadPage(int page) {
        ((ChangeRecordApi) getService()).queryChangeRecordList(searchText.get(), 1, null, null, null,page, AppConfig.pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ChangeRecordCallback5(ExposureListViewModel.this,page));
    }

    @Override
    public void onChangeRecordSelected(ChangeRecord selected) {
        Bundle bundle = new Bundle();
        // Only the record id is passed, under the key id.
        bundle.putString("id", selected.getId());
        startActivity(IllegalExposureDetailActivity.class, bundle);
    }

    @Override
    public void onPlanDaySelected(PlanDay day) {
        // A record may come without a plan day; in that case a toast is shown instead of opening
        // the plan detail.
        if (day!=null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", day.getId());
            // The plan detail is told not to show its button when it is reached from this list.
            bundle.putBoolean("isShowButton", false);
            startActivity(PlanDetailActivity.class, bundle);
        } else {
            showToast("\u672a\u5173\u8054\u8ba1\u5212");
        }
    }

    @Override
    public void onChangeRecordEdit(ChangeRecord selected) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Only the daily-list refresh message is handled, and it only empties the list; no page is
        // requested, so rows come back on the next search.
        if (eventMessage.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            listModel.getRecords().clear();
            listModel.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the search view is handled. The list is emptied first so that page 1 replaces the
        // old rows instead of adding to them, and the keyboard is hidden before the request.
        if (view.getId() == R.id.tv_search) {
            listModel.getRecords().clear();
            listModel.notifyDataSetChanged();
            KeyboardUtils.hideSoftKeyboard(context, view);
            this.loadPage(1);
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // This pairs with the unregister in onDestroyView, so the bus holds this object only while
        // its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
