/*
 * Drives a check-list screen for one plan day. Through CheckListApi it pages check lists, runs
 * keyword score queries, loads the check lists of a chosen outline catalog, fetches the current
 * user's arrive-station records, sends a delete request and saves the check record. Every request
 * runs on the io scheduler, delivers on the main thread, is bound to the activity's DESTROY event,
 * and hands its reply to a callback object built with this view model. planDayId must be set
 * before any request. Between onCreateView and onDestroyView the instance receives EventBus
 * messages, and tearing the view down also triggers saveCheck.
 */
package app.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.CheckListAdapter2;
import app.adapter.SafetyOutlineCategoryAdapter;
import app.api.CheckListApi;
import app.callback.CheckListListener;
import app.callback.PersonSafetyOutlineCatalogListener;
import app.callback.PersonSafetyOutlineCategoryListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.CheckAttachmentManageActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineCatalog;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineCategory;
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
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three selection listeners, and the constructor registers it on both adapters it
 * builds.
 */
public class CheckListViewModel extends BaseViewModel<CheckListApi> implements CheckListListener, PersonSafetyOutlineCatalogListener, PersonSafetyOutlineCategoryListener {
    public CheckListAdapter2 listModel;
    /**
     * Sent as the page argument by loadPage, searchItems and saveCheck; it starts at 0 and nothing
     * in this class changes it.
     */
    public int pageNo = 0;
    public ObservableField<Boolean> loadEnabled = new ObservableField<>(true);
    public ObservableField<String> searchText = new ObservableField<>("");
    public ObservableField<String> buttonLabel = new ObservableField<>("稽查");
    /**
     * Set to true whenever the list is cleared for a reload, by the outline refresh event or a
     * search tap; this class never sets it back to false.
     */
    public ObservableField<Boolean> needRefresh = new ObservableField<>(false);

    public CheckListViewModel(Context context, BaseActivity activity) {
        super(context, activity, CheckListApi.class);
        this.listModel = new CheckListAdapter2(context);
        listModel.setListener(this);
        searchModel = new SafetyOutlineCategoryAdapter();
        searchModel.setListener(this);
    }

    // the page argument is not used; the request always sends pageNo
    public void loadPage(int page) {
        showDialog();
        getService().getCheckListByPlanDay(planDayId, pageNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CheckListGroupCallback(this));
    }

    public ObservableField<String> searchHint = new ObservableField<>("");
    public ObservableField<String> searchInput = new ObservableField<>("");
    public SafetyOutlineCategoryAdapter searchModel;
    /**
     * Both commands wrap actions that hold this view model, so they can read and change its state
     * when the bound view fires them.
     */
    public BindingCommand firstCommand = new BindingCommand(new ClearListAction(this));
    public BindingCommand secondCommand = new BindingCommand(new PagingResetAction(this));
    public int position;

    @Override
    public void onCheckListSelected(CheckList t) {
        Bundle bundle = new Bundle();
        bundle.putString("id", t.getId());
        // The description falls back in order: the item's own des when non-empty, else the outline
        // content's reflect text, else no checkListDes key at all.
        if (TextUtils.isEmpty(t.getDes())) {
            if (t.getPersonSafetyOutlineContent() != null) {
                bundle.putString("checkListDes", t.getPersonSafetyOutlineContent().getReflect());
            }
        } else {
            bundle.putString("checkListDes", t.getDes());
        }
        bundle.putString("illegalUserIds", t.getIllegalUserIds());
        // getPlanDay() must be non-null here, or the tap throws before the next screen opens.
        bundle.putString("planDayId", t.getPlanDay().getId());
        // The next screen reads these static fields, so they are filled before startActivity; a
        // null status or rectify type is stored as 0.
        ViolationReformViewModel.checkList = t;
        ViolationReformViewModel.attachments = t.getCheckAttachments();
        ViolationReformViewModel.checkResult = t.getStatus() != null ? t.getStatus() : 0;
        ViolationReformViewModel.rectifyType = t.getTypeZg() != null ? t.getTypeZg() : 0;
        startActivity(CheckAttachmentManageActivity.class, bundle);
    }

    @Override
    public void onCatalogSelected(PersonSafetyOutlineCatalog outlineLib) {
        loadCatalogItems(outlineLib.getId());
    }

    @Override
    public void onCategorySelected(PersonSafetyOutlineCategory category) {
        // title stays null when category is null; the dialog still opens and DialogClickListener2
        // receives that null.
        String title = null;

        if (category != null) {
            title = category.getName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("确定使用该大纲稽查？")
                .setPositiveButton("确定", new DialogClickListener2(this, title))
                .setNegativeButton("取消", new NoOpClickListener(this));
        builder.create();
        builder.show();
    }

    /**
     * State for the tv_sign action: arrivestation is null until assigned elsewhere or built by the
     * first tap, and itemId, latitude and longitude are copied into the sign screen's bundle.
     */
    public Arrivestation arrivestation;
    public String itemId, latitude, longitude;
    public String extraInfo;

    /**
     * Sends deleteCheckListByPlanDay for the current plan day and lets ResetCallback handle the
     * reply; the tv_more button calls it.
     */
    public final void loadDetail() {
        showDialog();
        getService().deleteCheckListByPlanDay(planDayId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResetCallback(this));
    }

    public final void searchItems(String keyword) {
        showDialog();
        // Sends the keyword with planDayId and pageNo; replies go to CheckListGroupCallback2, not
        // the callback loadPage uses.
        getService().queryCheckListScore(planDayId, keyword, pageNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CheckListGroupCallback2(this));
    }

    public void loadUserRecords() {
        // Shows no progress dialog, unlike the other loaders; AppConfig.currentUser must be
        // non-null, since its id selects the records.
        getService().getArriveStationByPlanUser(planDayId, AppConfig.currentUser.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ArriveStationCallback3(this));
    }

    public final void loadCatalogItems(String catalogId) {
        showDialog();
        getService().getCheckListByCatalog(planDayId, catalogId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CheckListCallback3(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Only two message kinds act here and all others are ignored: DATA_REFRESH just redraws
        // the current items, while the outline message clears them, flags needRefresh and reloads.
        switch (eventMessage.getMessage()) {
            case DATA_REFRESH:
                listModel.notifyDataSetChanged();
                break;
            case LISTNEEDREFREASH_CheckTaskOutline:
                listModel.getItems().clear();
                listModel.notifyDataSetChanged();
                needRefresh.set(true);
                loadPage(1);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_sign:
                Bundle bundle = null;
                // Both branches put the same five keys, and only whether the arrive time is set
                // picks arrive or leave. With no record yet, a new one is built for this plan day
                // and the current user with arrive type 2, and it stays in arrivestation, so the
                // next tap reuses it.
                if (arrivestation != null) {
                    bundle = new Bundle();
                    bundle.putString("arriveId", arrivestation.getId());
                    bundle.putString("id", itemId);
                    bundle.putString("lat", latitude);
                    bundle.putString("lng", longitude);
                    if (arrivestation.getArriveTime() == null) {
                        bundle.putString("arrive_leave", "arrive");
                    } else {
                        bundle.putString("arrive_leave", "leave");
                    }
                } else {
                    arrivestation = new Arrivestation();
                    PlanDay planDay = new PlanDay();
                    planDay.setId(planDayId);
                    arrivestation.setPlanDay(planDay);
                    arrivestation.setArrivePerson(AppConfig.currentUser);
                    arrivestation.setArriveType(2);
                    bundle = new Bundle();
                    bundle.putString("arriveId", arrivestation.getId());
                    bundle.putString("id", itemId);
                    bundle.putString("lat", latitude);
                    bundle.putString("lng", longitude);
                    if (arrivestation.getArriveTime() == null) {
                        bundle.putString("arrive_leave", "arrive");
                    } else {
                        bundle.putString("arrive_leave", "leave");
                    }
                }
                // The sign screen reads the record from this static field, so it is set before the
                // activity starts.
                SignInOutViewModel.arriveStation = arrivestation;
                startActivity(PlanSignInOutActivity.class, bundle);
                break;
            case R.id.tv_more:
                //查看更多
                loadDetail();
                break;
            case R.id.save:
                saveCheck();
                break;
            case R.id.tv_search1:
                // Filters only the local category adapter by searchInput; no request is made.
                searchModel.filterByTitle(searchInput.get());
                break;
            case R.id.tv_search:
                // Clearing and notifying before the request empties the list on screen at once;
                // the keyboard is hidden from the tapped view before the reload.
                listModel.getItems().clear();
                listModel.notifyDataSetChanged();
                needRefresh.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadPage(1);
                break;
        }
    }


    public String planDayId;

    @Override
    public void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unregisters first, so no event handler runs during teardown, then saves the check
        // record; that request is still bound to the activity's DESTROY event.
        saveCheck();
    }

    public final void saveCheck() {
        showDialog();
        getService().saveCheckRecord(planDayId, pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FormSaveCallback2(this));
    }
}
