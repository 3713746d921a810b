/*
 * Drives the risk job notice edit screen; building it at once requests departments with the fixed
 * argument "2", and other loaders fetch the notice by typeId and audit permissions by task, each
 * reply going to a callback class. Taps open picker screens whose choices come back as EventBus
 * messages. getFromEventBus writes those choices into riskJobNotice and the text fields, but only
 * between onCreateView and onDestroyView. save copies taskId onto the notice, rebuilds its unit
 * strings from the measures, and posts it.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RiskJobNoticeApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.DictionarySelectActivity;
import com.fendalio.gkpttj.activity.JobRiskMeasureActivity;
import com.fendalio.gkpttj.activity.SysDeptSelectActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.gkpttj.entity.RiskMeasure;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RiskJobNoticeViewModel2 extends BaseViewModel<RiskJobNoticeApi> {
    /**
     * Starts null. save returns early while it is null, but getFromEventBus and several click
     * cases call methods on it, so a notice must be in place before those run.
     */
    public ObservableField<RiskJobNotice> riskJobNotice = new ObservableField<>();
    public ObservableField<String> gridRiskText = new ObservableField<>();
    public ObservableField<String> riskLevelText = new ObservableField<>();
    public ObservableField<String> measureText = new ObservableField<>();
    public ObservableField<String> deptNamesText = new ObservableField<>();
    /**
     * Id passed to queryRiskJobNoticeById; it must be set before loadRiskJobNotice is called.
     */
    public String typeId;
    public String taskId;
    /**
     * Written by the two warn-time taps and read when a DATESELECT message arrives, so a date goes
     * to the field whose picker was opened last; nothing here resets it.
     */
    public int dateSelectType = 0;//0未选择 1预警开始 2预警结束
    /**
     * The same list object is handed to UnitSelectViewModel.cachedDepts when the department picker
     * opens.
     */
    public List<SysDept> selectedDepts = new ArrayList<>();

    public RiskJobNoticeViewModel2(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, RiskJobNoticeApi.class);
        // Requests departments with the fixed argument "2" as soon as the view model exists;
        // DeptMapCallback receives the reply.
        loadRiskJobNoticeByTaskId("2");
    }

    //加载工作危险性告知单
    public void loadRiskJobNotice() {
        //请求服务器加载数据
        showDialog();
        getService().queryRiskJobNoticeById(typeId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .compose(this.<ResponseData<RiskJobNotice>>getLifecycleProvider().<ResponseData<RiskJobNotice>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RiskNoticeCallback3(this));
    }

    //加载危险作业措施
    public void loadRiskMeasures(String taskid) {
        //请求服务器加载数据
        getService().getProcessAuditPermissions(taskid)
                .subscribeOn(io())
                .observeOn(mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AuditInfoCallback2(this));
    }

    //加载部门的危险作业措施
    public void loadRiskJobNoticeByTaskId(String taskid) {
        //请求服务器加载数据
        getService().getAllDeptByComId(taskid)
                .subscribeOn(io())
                .observeOn(mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DeptMapCallback(this));
    }

    //保存按钮
    public void save() {
        //请求服务器保存数据
        if (riskJobNotice.get() == null) {
            return;
        }
        showDialog();
        riskJobNotice.get().setTaskId(taskId);
        // The unit strings are rebuilt only when a measures list exists; otherwise the notice
        // keeps whatever unit values it already had.
        if (riskJobNotice.get().getMeasures() != null) {
            //处理施工部门和管理部门
            String constructionUnit = "";
            String controlUnit = "";
            // Type 3 adds the dept id to constructionUnit, type 4 to controlUnit, and other types
            // are skipped. Each id keeps its trailing comma, so types 3, 4, 3 with ids 11, 12, 13
            // give "11,13," and "12,".
            for (int i = 0; i < riskJobNotice.get().getMeasures().size(); i++) {
                RiskMeasure item = riskJobNotice.get().getMeasures().get(i);
                int type = item.getType();
                switch (type) {
                    case 3://施工部门
                        constructionUnit += item.getDeptId() + ",";
                        break;
                    case 4://管理部门
                        controlUnit += item.getDeptId() + ",";
                        break;
                }
            }
            riskJobNotice.get().setConstructionUnit(constructionUnit);
            riskJobNotice.get().setControlUnit(controlUnit);
        }

        getService().saveRiskJobNotice(riskJobNotice.get())
                .subscribeOn(io())
                .observeOn(mainThread())
                .compose(this.<ResponseData>getLifecycleProvider().<ResponseData>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveViolationReformCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        //各种数据回调..
        switch (message.getMessage()) {
            case DICSELECTSIGNAL:
                Dictionary dictionary = (Dictionary) message.getBody();
                //选择分区
                riskJobNotice.get().setGridRisk(dictionary);
                // Changing a property of the held object does not notify bindings by itself, so
                // notifyChange follows each such edit.
                riskJobNotice.notifyChange();
                break;
            case DATESELECT:
                // The date goes to warn time for 1 and to risk removal time for 2; with 0 or any
                // other value the picked date is dropped.
                switch (dateSelectType) {
                    case 1:
                        Date begindate = (Date) message.getBody();
                        riskJobNotice.get().setWarnTime(begindate);
                        riskJobNotice.notifyChange();
                        break;
                    case 2:
                        Date enddate = (Date) message.getBody();
                        riskJobNotice.get().setRiskRemoveTime(enddate);
                        riskJobNotice.notifyChange();
                        break;
                    default:
                        break;
                }
                break;
            case DEPTSELECTMUTIL:
                // Ids and names are joined with commas and the last comma is cut off, so depts
                // with ids 5 and 7 and names A and B give "5,7" and "A,B".
                List<SysDept> depts = (List<SysDept>) message.getBody();
                String depIds = "";
                String depNames = "";
                if (depts != null) {
                    for (SysDept item :
                            depts) {
                        depNames += item.getName() + ",";
                        depIds += item.getId() + ",";
                    }

                    // An empty list leaves depIds empty, so the submitted value and names text
                    // stay as they were; a null body is ignored the same way.
                    if (!TextUtils.isEmpty(depIds)) {
                        riskJobNotice.get().setSubmitted(depIds.substring(0, depIds.length() - 1));
                        deptNamesText.set(depNames.substring(0, depNames.length() - 1));
                    }
                }
                break;
            case AwardSet:
                // Builds one line per measure as dept name, a colon and the content, with the
                // content left out when blank. The final newline is then cut, so two measures give
                // "D1:x", a newline, and "D2:".
                String measures = "";
                List<RiskMeasure> measures1 = riskJobNotice.get().getMeasures();
                if (measures1 != null && measures1.size() > 0) {
                    for (RiskMeasure item :
                            measures1) {
                        if (!TextUtils.isEmpty(item.getMeasureContent())) {
                            measures += item.getDeptName() + ":" + item.getMeasureContent() + "\n";
                        } else {
                            measures += item.getDeptName() + ":\n";
                        }
                    }
                    measureText.set(measures.substring(0, measures.length() - 1));
                } else {
                    measureText.set("");
                }
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registering here lets the @Subscribe method receive messages; registering the same
        // object twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_grid_risk:
                //网格化风险分级
                bundle = new Bundle();
                bundle.putString("type", "dwfxdj");
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_risk_level:
                //作业风险等级
                bundle = new Bundle();
                bundle.putString("type", "jjfxdj");
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_warn_begin:
                //预警开始时间
                dateSelectType = 1;
                startActivity(DateSelectActivity.class);
                break;
            case R.id.tv_warn_end:
                dateSelectType = 2;
                //预警结束时间
                startActivity(DateSelectActivity.class);
                break;
            case R.id.save:
                save();
                break;
            case R.id.rl_file_list:
                // TextUtils.isEmpty is also true for null, so a missing path shows the toast;
                // otherwise the path is appended to AppConfig.appApiUrl and opened with
                // ACTION_VIEW.
                if (!TextUtils.isEmpty(riskJobNotice.get().get_file())) {
                    String getObject = AppConfig.appApiUrl + riskJobNotice.get().get_file();
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getObject));
                    context.startActivity(intent);
                } else {
                    showToast("该预警单暂无附件");
                }
                break;
            case R.id.tv_measures:
                //危险作业措施
                RiskMeasureViewModel.riskMeasures = riskJobNotice.get().getMeasures();
                startActivity(JobRiskMeasureActivity.class);
                break;
            case R.id.tv_submit:
                //提交部门
                UnitSelectViewModel.cachedDepts = selectedDepts;
                bundle = new Bundle();
                // isMuti is sent as the string "true", not a boolean, so the receiver must read it
                // with getString.
                bundle.putString("isMuti","true");
                startActivity(SysDeptSelectActivity.class,bundle);
                break;
        }
    }
}
