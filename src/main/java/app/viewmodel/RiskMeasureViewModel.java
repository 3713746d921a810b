/*
 * Edits the per-department risk control measures for an award flow. The measure list and loadedKey
 * are static, so they outlive a single instance and are cleared only in onDestroyView. Department
 * lists are fetched by type key through DeptListCallback2, and a picked department arrives as a
 * DEPTSELECT event. The chosen measure is passed to the edit screen through
 * AwardViewModel.pendingMeasure, and AwardSet or AwardNOSet events then refresh or remove it here.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.JobRiskMeasureEditActivity;
import com.fendalio.gkpttj.activity.SysDeptSelectActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.RiskMeasure;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.adapter.RiskMeasureAdapter;
import app.api.AwardPunishApi;
import app.callback.RiskMeasureListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RiskMeasureViewModel extends BaseViewModel<AwardPunishApi> implements RiskMeasureListener {
    /**
     * Shared list behind the adapter; it is handed to the adapter at construction only when it is
     * already non-null.
     */
    public static List<RiskMeasure> riskMeasures;
    public static String loadedKey;
    public ObservableField<String> title = new ObservableField<>("管控措施");
    public List<SysDept> selectedDepts = new ArrayList<>();
    public RiskMeasureAdapter adapter;
    public RiskMeasure selectedMeasure;

    public RiskMeasureViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, AwardPunishApi.class);
        adapter = new RiskMeasureAdapter(context);
        adapter.showButton = true;
        adapter.setListener(this);
        if (riskMeasures != null) {
            adapter.setRiskMeasures(riskMeasures);
        }
        // Types "3" and "4" are requested only while loadedKey is empty, whereas type "2" is
        // requested on every construction.
        if (TextUtils.isEmpty(loadedKey)) {
            loadMeasures("3");
            loadMeasures("4");
        }
        loadMeasures("2");
    }

    @Override
    public void onRiskMeasureSelected(RiskMeasure riskMeasure) {
        // Removes the measure from the static shared list, so it is also gone for any later
        // instance until the list is reset.
        riskMeasures.remove(riskMeasure);
        adapter.notifyDataSetChanged();
    }

    public void loadMeasures(String key) {
        ((AwardPunishApi) getService()).getAllDeptByType(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DeptListCallback2(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            case AwardSet:
                // Refreshes only the row of the measure last chosen through DEPTSELECT.
                adapter.notifyItemChanged(riskMeasures.indexOf(selectedMeasure));
                break;
            case AwardNOSet:
                riskMeasures.remove(selectedMeasure);
                adapter.notifyDataSetChanged();
                break;
            case DEPTSELECT:
                SysDept sysDept = (SysDept) message.getBody();
                selectedMeasure = null;
                // Scans every measure for the picked department's id, and with duplicates the last
                // match wins. If none matches, a new measure is appended, so each pick maps to one
                // entry.
                for (RiskMeasure measure : riskMeasures) {
                    if (sysDept.getId().equals(measure.getDeptId())) {
                        selectedMeasure = measure;
                    }
                }
                if (selectedMeasure == null) {
                    selectedMeasure = new RiskMeasure();
                    riskMeasures.add(selectedMeasure);
                }
                selectedMeasure.setDeptId(sysDept.getId());
                selectedMeasure.setDeptName(sysDept.getName());
                selectedMeasure.setType(sysDept.getType());
                adapter.notifyDataSetChanged();
                // Hands the measure over through AwardViewModel's static field before the edit
                // screen opens.
                AwardViewModel.pendingMeasure = selectedMeasure;
                startActivity(JobRiskMeasureEditActivity.class);
                break;

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_more:
                // Gives the department picker the same list object, not a copy, so any change made
                // through cachedDepts shows up in selectedDepts.
                UnitSelectViewModel.cachedDepts = selectedDepts;
                startActivity(SysDeptSelectActivity.class);
                break;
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
        // Clearing the statics makes the next instance start with no list and reload types "3" and
        // "4". AwardSet is posted after unregistering, so only other subscribers receive it.
        riskMeasures = null;
        loadedKey = null;
        EventBus.getDefault().post(new EventMessage(EventMessageType.AwardSet));
    }
}
