/*
 * Edits a risk plan notice and saves it. The constructor loads the company's department list, and
 * loadNotice fetches the notice for filterId. The picker screens that onClick opens send their
 * choice back through EventBus to getFromEventBus, which writes it into the notice and redraws it.
 * dateSelectType records which date the date picker is filling. Registering in onCreateView and
 * unregistering in onDestroyView keeps events flowing only while the view exists.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RiskPlanNoticeApi;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.DictionarySelectActivity;
import com.fendalio.gkpttj.activity.JobRiskMeasureActivity;
import com.fendalio.gkpttj.activity.SysDeptSelectActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.RiskMeasure;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RiskPlanViewModel extends BaseViewModel<RiskPlanNoticeApi> {
    public ObservableField<RiskPlanNotice> notice = new ObservableField<>();
    public ObservableField<String> workRiskText = new ObservableField<>();
    public ObservableField<String> dutyDeptText = new ObservableField<>();
    public ObservableField<String> measureSummary = new ObservableField<>();
    public ObservableField<String> warnText = new ObservableField<>();
    public String filterId;
    public String taskId;
    public SysDept dutyDept;
    /**
     * 0 means no date picker is pending, 1 the warning start and 2 the warning end; onClick sets
     * it before opening the picker.
     */
    public int dateSelectType = 0;
    public List<SysDept> deptList = new ArrayList<>();

    public RiskPlanViewModel(Context context, BaseActivity activity) {
        super(context, activity, RiskPlanNoticeApi.class);
        loadRiskPlanByType("0");
    }

    public void loadNotice() {
        showDialog();
        ((RiskPlanNoticeApi) getService()).getRiskPlanNotice(filterId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RiskNoticeCallback5(this));
    }

    public void loadByTaskId(String id) {
        ((RiskPlanNoticeApi) getService()).getProcessAuditPersons(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DataAuditCallback(this));
    }

    /**
     * Requires a loaded notice; does nothing while no notice is loaded.
     */
    public void save() {
        if (notice.get() == null) {
            return;
        }
        showDialog();
        notice.get().setTaskId(taskId);
        //根据责任部门
        if (notice.get().getMeasures() != null) {
            // Measure department ids are joined with commas and the trailing comma is dropped: ids
            // A and B give "A,B". An empty measure list leaves deptMain unchanged.
            String id = "";
            for (int i = 0; i < notice.get().getMeasures().size(); i++) {
                id += notice.get().getMeasures().get(i).getDeptId() + ",";
            }
            if (!TextUtils.isEmpty(id)) {
                notice.get().setDeptMain(id.substring(0,id.length()-1));
            }
        }

        // A department picked in this session wins. Otherwise the name shown in deptDuty is looked
        // up in deptList and replaced by its id. After a match deptDuty holds the id, so later
        // entries are compared against that id.
        if(dutyDept!= null){
            notice.get().setDeptDuty(dutyDept.getId());
        }else if(deptList != null){
            for(int i = 0; i < deptList.size(); i++){
                if(deptList.get(i).getName().equals(notice.get().getDeptDuty())){
                    notice.get().setDeptDuty(deptList.get(i).getId());
                }
            }
        }

        ((RiskPlanNoticeApi) getService()).updatePlanRisk(notice.get()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ViolationReformSaveCallback3(this));
    }

    public void loadRiskPlanByType(String type) {
        ((RiskPlanNoticeApi) getService()).getAllDeptByCompany(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DeptListCallback3(this));
    }

    //选择页面传来的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        switch (msg.getMessage()) {
            case DATESELECT:
                // Any other value returns before notifyChange, so the date is ignored and nothing
                // is redrawn.
                switch (dateSelectType) {
                    case 1:
                        Date dd = (Date) msg.getBody();
                        notice.get().setWarnBegin(dd);
                        break;
                    case 2:
                        Date dd1 = (Date) msg.getBody();
                        notice.get().setWarnEnd(dd1);
                        break;
                    default:
                        return;
                }
                notice.notifyChange();
                break;
            case DEPTSELECT:
                // The department object is kept for save, which turns the name shown here into the
                // department's id.
                dutyDept = (SysDept) msg.getBody();
                this.notice.get().setDeptDuty(dutyDept.getName());
                notice.notifyChange();
                break;
            case DICSELECTSIGNAL:
                Dictionary dictionary = (Dictionary) msg.getBody();
                notice.get().setWorkRisk(dictionary);
                notice.notifyChange();
                break;
            // Every case below assumes a notice is already loaded.
            case AwardSet:
                String sum = "";
                List<RiskMeasure> riskMeasures = notice.get().getMeasures();
                // Each measure becomes one "dept:content" line, and the last newline is cut: A
                // with "x" and B empty give "A:x\nB:". With no measures the summary becomes "".
                if (riskMeasures != null && riskMeasures.size() > 0) {
                    for (RiskMeasure re : riskMeasures) {
                        if (!TextUtils.isEmpty(re.getMeasureContent())) {
                            sum = sum + re.getDeptName()+":" + re.getMeasureContent() + "\n";
                        }else {
                            sum = sum + re.getDeptName()+":\n";
                        }
                    }
                    sum = sum.substring(0,sum.length()-1);
                }
                measureSummary.set(sum);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_work_risk:
                Bundle bundle = new Bundle();
                String key = "sczyfxdj";
                bundle.putString("type", key);
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_grid_risk:
                bundle = new Bundle();
                key = "dwfxdj";
                bundle.putString("type", key);
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_submit:
                // The picker reads departments from this static field, so it shows the list
                // already loaded here.
                UnitSelectViewModel.cachedDepts = this.deptList;
                startActivity(SysDeptSelectActivity.class);
                break;
            case R.id.tv_measures:
                // The same list object is handed over, so changes made on the measure screen
                // appear in this notice's measures.
                RiskMeasureViewModel.riskMeasures = this.notice.get().getMeasures();
                RiskMeasureViewModel.loadedKey = "job";
                startActivity(JobRiskMeasureActivity.class);
                break;
            case R.id.tv_warn_begin:
                dateSelectType = 1;
                startActivity(DateSelectActivity.class);
                break;
            case R.id.tv_warn_end:
                dateSelectType = 2;
                startActivity(DateSelectActivity.class);
                break;
            case R.id.save:
                save();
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
    }
}
