/*
 * Drives a duty-list screen for one plan. It loads the plan's duty items into listModel, lets the
 * user apply a safety outline picked from dataModel, and opens detail or audit screens. Each
 * request runs on the io scheduler, returns on the main thread and is bound to the activity's
 * DESTROY event, and the results are handled by separate callback classes. planId must be set
 * before any load. EventBus registration follows onCreateView and onDestroyView, so refresh
 * messages arrive only while the view exists.
 */
package app.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.DutyListAdapter;
import app.adapter.SafetyOutlineCategoryAdapter;
import app.api.DutyListQueryService;
import app.callback.DutyListListener;
import app.callback.PersonSafetyOutlineCatalogListener;
import app.callback.PersonSafetyOutlineCategoryListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDutyAttachmentActivity;
import com.fendalio.gkpttj.activity.TodoAuditActivity;
import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineCatalog;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineCategory;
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

public class DutyListViewModel extends BaseViewModel<DutyListQueryService> implements PersonSafetyOutlineCategoryListener, DutyListListener, PersonSafetyOutlineCatalogListener {
    public ObservableField<Boolean> visibleFlag = new ObservableField<>(true);
    public ObservableField<Boolean> loadingFlag = new ObservableField<>(false);
    /**
     * The tv_more click acts only while this text is non-empty.
     */
    public ObservableField<String> moreText = new ObservableField<>("人员变更");
    public ObservableField<String> nameFilter = new ObservableField<>("");
    public ObservableField<String> codeFilter = new ObservableField<>("");
    public DutyListAdapter listModel;
    public SafetyOutlineCategoryAdapter dataModel;
    public String planId;
    public String keyword;
    public String typeCode;
    /**
     * When this is null, the audit screen gets an empty string as the arrivestation id.
     */
    public Arrivestation arrivestation;
    public String attachmentsText;
    public BindingCommand moreCommand = new BindingCommand<>(new RefreshAction8(this));

    public BindingCommand searchCommand = new BindingCommand<>(new PageRefreshAction(this));
    public String statusText;

    public DutyListViewModel(Context context, BaseActivity activity) {
        super(context, activity, DutyListQueryService.class);

        // Both adapters take this view model as their listener. Duty-item clicks arrive in
        // onDutyListSelected, and outline picks arrive in the catalog or category methods.
        listModel = new DutyListAdapter(context);
        listModel.setListener(this);

        dataModel = new SafetyOutlineCategoryAdapter();
        dataModel.setListener(this);
    }

    public void loadPlans() {
        // Queries this plan's arrival record for the current user, so AppConfig.currentUser must
        // be non-null here.
        getService().getArrivestationByPlanAndUser(planId, "0", AppConfig.currentUser.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ArrivestationCallback(this));
    }


    public void loadPage(int pageIndex) {
        showDialog();
        // Fetches the duty items for planId. The response is handled by DutyListCallback.
        getService().getDutyListByPlanDayId(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DutyListCallback(this));
    }

    @Override
    public void onDutyListSelected(DutyList dutyList) {
        Bundle bundle = new Bundle();
        bundle.putString("id", dutyList.getId());
        // The description uses des first. When des is empty it falls back to the outline content's
        // reflect text, and if that content is also null, no dutyListDes key is put.
        if (TextUtils.isEmpty(dutyList.getDes())) {
            if (dutyList.getPersonSafetyOutlineContent() != null) {
                bundle.putString("dutyListDes", dutyList.getPersonSafetyOutlineContent().getReflect());
            }
        } else {
            bundle.putString("dutyListDes", dutyList.getDes());

        }

        bundle.putString("dutyUserIds", dutyList.getDutyUserIds());

        // The attachments, status, item and rectify mode go through static fields of
        // DutyRectifyViewModel, all set before the activity starts. A null status or typeZg
        // becomes 0.
        DutyRectifyViewModel.attachments = dutyList.getDutyAttachments();
        DutyRectifyViewModel.yesNoChoice = dutyList.getStatus() != null ? dutyList.getStatus().intValue() : 0;
        DutyRectifyViewModel.dutyList = dutyList;
        DutyRectifyViewModel.rectifyMode = dutyList.getTypeZg() != null ? dutyList.getTypeZg().intValue() : 0;
        startActivity(PlanDutyAttachmentActivity.class, bundle);
    }

    @Override
    public void onCatalogSelected(PersonSafetyOutlineCatalog item) {
        loadOutlineDetail(item.getId());
    }

    @Override
    public void onCategorySelected(PersonSafetyOutlineCategory item) {
        // A null item passes a null name on to submitOutline.
        String itemName = null;
        if (item != null) {
            itemName = item.getName();
        }
        final String finalName = itemName;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Only the positive button submits the outline. The negative button just closes the
        // dialog.
        builder.setTitle("确定使用该大纲稽查？")
                .setPositiveButton("确定", (dialog, which) -> submitOutline(finalName))
                .setNegativeButton("取消", (dialog, which) -> {
                });
        // 创建对话框
        builder.create();
        // 显示对话框
        builder.show();

    }

    public final void submitOutline(String itemName) {
        showDialog();
        // Queries duties by outline name, where loadOutlineDetail uses the catalog id. Each has
        // its own callback.
        getService().getDutyListByCatalog(planId, itemName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DutyListCallback2(this));
    }

    public final void loadOutlineDetail(String catalogId) {
        showDialog();
        getService().getDutyListByCatalogId(planId, catalogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DutyListCallback3(this));
    }


    /**
     * 接收Eventbus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage event) {

        switch (event.getMessage()) {
            // Clears the shown items first so the reload starts from an empty list, then fetches
            // page 1.
            case LISTNEEDREFREASH_CheckTaskOutline:
                listModel.getDisplayItems().clear();
                listModel.notifyDataSetChanged();
                loadingFlag.set(true);
                loadPage(1);
                break;
            // Only redraws the current items; nothing is fetched.
            case DATA_REFRESH:
                listModel.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Same reset-and-reload sequence as the refresh event, with the soft keyboard
                // hidden as well.
                listModel.getDisplayItems().clear();
                listModel.notifyDataSetChanged();
                loadingFlag.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPage(1);
                break;
            case R.id.tv_search1:
                // Filters the outline categories locally by codeFilter, with no request.
                dataModel.filterByTitle(codeFilter.get());
                break;
            case R.id.tv_more:
                if (!TextUtils.isEmpty(moreText.get())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", planId);
                    bundle.putString("type", typeCode);
                    // Passes the plan id, type code and arrival id. The audit screen is started
                    // before this activity is finished.
                    bundle.putString("arrivestation", arrivestation != null ? arrivestation.getId() : "");
                    startActivity(TodoAuditActivity.class, bundle);
                    AppManager.getAppManager().finishActivity();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // EventBus rejects registering the same subscriber twice, so this must stay paired with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
