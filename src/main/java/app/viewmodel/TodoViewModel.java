/*
 * Runs a to-do screen whose list depends on the tab name held in planType. loadTabData maps each
 * tab name to one paged request on the PlanApi service, and each request hands its result to a
 * callback object built with this view model and the page number. Item click handlers read
 * planType again to choose between opening a detail or audit activity with a Bundle of ids,
 * showing a confirm dialog, or posting a confirmation request directly. The instance is registered
 * on EventBus only between onCreateView and onDestroyView, so a refresh event reloads page 1 only
 * while the view exists. siteName, typed into the search box, is read when a request is built, not
 * when the text changes.
 */
package app.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.api.PlanApi;
import app.callback.ActivitiTaskListener;
import app.callback.ChangeRecordListener;
import app.callback.IllegalListener;
import app.callback.PlanArrivingStationListener;
import app.callback.PlanDayListener;
import app.callback.PlanDaySelectListener;
import app.callback.PlanExamListener;
import app.callback.PlanPersonListener;
import app.callback.ElnoRelDeleteListener;
import app.callback.ElnoRelSelectListener;
import app.callback.ToDoChangeRecordListener;
import app.callback.ToDoDayListener;
import app.callback.ToDoIllegalListener;
import app.callback.ToDoWeekListener;
import app.core.AppConfig;
import app.util.ApprovalChecker;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.HasDoActivity;
import com.fendalio.gkpttj.activity.IllegalDetailActivity;
import com.fendalio.gkpttj.activity.IllegalReformSubmitActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.ElnoRelDetailActivity;
import com.fendalio.gkpttj.activity.RiskJobNoticeActivity;
import com.fendalio.gkpttj.activity.RiskRunNoticeActivity;
import com.fendalio.gkpttj.activity.TodoAuditActivity;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ConfirmForm;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.PlanArrivingStationModify;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanExam;
import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.entity.ToDoChangeRecord;
import com.fendalio.gkpttj.entity.ToDoDay;
import com.fendalio.gkpttj.entity.ToDoIllegal;
import com.fendalio.gkpttj.entity.ToDoWeek;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 代办处理
 */
public class TodoViewModel extends BaseViewModel<PlanApi> implements PlanPersonListener, PlanExamListener,
	ActivitiTaskListener, PlanDaySelectListener, ToDoDayListener, PlanDayListener, ToDoIllegalListener,
	IllegalListener, ElnoRelDeleteListener, ElnoRelSelectListener, ChangeRecordListener, ToDoChangeRecordListener,
	ToDoWeekListener, PlanArrivingStationListener {

    /**
     * Passing PlanApi.class makes getService() return that API, which every request method below
     * uses.
     */
    public TodoViewModel(Context context, BaseActivity activity) {
	super(context, activity, PlanApi.class);
    }

    /**
     * Drives both which query loadTabData runs and what the click handlers do. It starts empty,
     * which matches no case in loadTabData, so nothing loads until a tab name is set.
     */
    public ObservableField<String> planType = new ObservableField<>("");
    /**
     * Most tabs clear this to an empty string in loadTabData, and nothing here sets it back, so
     * the starting text stays only on tabs that never clear it.
     */
    public ObservableField<String> doneLabel = new ObservableField<>("已办");
    /**
     * Set to true before an event-driven reload; no shown code sets it to false.
     */
    public ObservableField<Boolean> listRefresh = new ObservableField<>(true);
    public BindingCommand refreshCommand = new BindingCommand<>(new ResetListAction5(this));
    public BindingCommand searchCommand = new BindingCommand<>(new PageLoadAction10(this));
    /**
     * Turned on for tabs that filter by site name; no shown code turns it off, so once shown it
     * stays visible.
     */
    public ObservableField<Boolean> showNameInput = new ObservableField<>(false);
    public ObservableField<String> nameHint = new ObservableField<>("");
    /**
     * Read at request time by queryPlans, queryCancelPlans, queryNamedPlans, queryByName and
     * queryNamedPage; its starting value is an empty string.
     */
    public ObservableField<String> siteName = new ObservableField<>("");
    public ObservableField<RecyclerView.Adapter> adapter = new ObservableField<>();

    @Override
    public void onCreateView() {
	super.onCreateView();
	// Must stay paired with the unregister in onDestroyView, or EventBus keeps a reference to this
	// object and keeps delivering events to it.
	EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
	super.onDestroyView();
	EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so observable fields can be set directly. Only
     * the to-do refresh message is handled, and it always reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
	switch (eventMessage.getMessage()) {
	case LISTNEEDREFREASH_ToDo:
	    listRefresh.set(true);
	    loadTabData(1);
	    break;
	default:
	    break;
	}
    }

    /**
     * Cases that return set up their own label and search box; cases that break fall to the shared
     * tail below. For example, the day plan confirm tab calls queryPlans(page, 1) and then the
     * tail clears doneLabel and shows the site name box. The day plan audit tab, the repair and
     * temporary plan audit tabs, and any unknown name load nothing.
     */
    public void loadTabData(int page) {
	String type = planType.get();
	// A switch on a null String throws NullPointerException, so planType must hold a non-null
	// value before this is called.
	switch (type) {
	case "电网运行风险":
	case "基建施工风险":
	    // Both risk tabs share one query, filtered by the fixed process code "01".
	    loadFirstPage(page);
	    return;
	case "计划取消确认":
	case "计划取消结果":
	    // The tab name is passed on so queryCancelPlans can turn it into the numeric type code.
	    queryCancelPlans(page, type);
	    break;
	case "日计划审核":
	    return;
	case "日计划确认":
	    // The second argument is the only difference between this tab and the temporary plan
	    // confirm tab, which passes 2.
	    queryPlans(page, 1);
	    break;
	case "违章审核":
	    loadPageByStatus(page);
	    // The label is cleared after the request starts. This order does not matter, because the
	    // response is handled later on the main thread.
	    doneLabel.set("");
	    return;
	case "周计划审阅":
	    doneLabel.set("");
	    showNameInput.set(true);
	    nameHint.set("请输入现场名称");
	    queryNamedPlans(page);
	    return;
	case "周计划确认":
	    queryNamedPage(page);
	    break;
	case "临时计划确认":
	    queryPlans(page, 2);
	    break;
	case "抢修计划确认":
	    break;
	case "负责人确认":
	    doneLabel.set("");
	    loadInitialPage(page);
	    return;
	case "签发人审核":
	    doneLabel.set("");
	    loadSecondPage(page);
	    return;
	case "抢修计划审核":
	case "临时计划审核":
	    doneLabel.set("");
	    return;
	case "违章整改审核":
	    queryPendingPage(page);
	    doneLabel.set("");
	    return;
	case "周计划审核":
	    doneLabel.set("");
	    showNameInput.set(true);
	    nameHint.set("请输入现场名称");
	    queryByName(page);
	    return;
	case "到岗到位确认":
	    doneLabel.set("");
	    queryTodoList(page);
	    return;
	default:
	    return;
	}
	// tabs that break out of the switch show the site name search box
	doneLabel.set("");
	showNameInput.set(true);
	nameHint.set("请输入现场名称");
    }

    /**
     * Every request in this class follows the same chain. The call runs on the io scheduler,
     * results come back on the main thread, and the subscription is dropped when the activity is
     * destroyed, so callbacks never touch a dead screen. AppConfig.pageSize is
     * sent as the page size.
     */
    public void loadFirstPage(int page) {
	getService().queryActivitiTasks("01", page, AppConfig.pageSize).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new TaskListCallback(this, page));
    }

    /**
     * siteName and activitiType go to the service unchanged, so an empty search text is sent as an
     * empty name.
     */
    public void queryPlans(int page, Integer activitiType) {
	String siteName = this.siteName.get();
	getService().listDayPlanCheck(siteName, activitiType, page, AppConfig.pageSize).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new PlanDayListCallback6(this, page));
    }

    /**
     * page and limit are sent as strings in a form map. A null or empty planType falls back to the
     * confirm tab name, and any name other than that one maps to code "3". For example, the
     * cancel-result tab sends "3", and "" becomes the confirm name and sends "0". The callback
     * gets the resolved name.
     */
    public void queryCancelPlans(int page, String planType) {
	Map<String, String> params = new HashMap<String, String>();
	params.put("page", Integer.toString(page));
	params.put("limit", Integer.toString(AppConfig.pageSize));
	// HashMap accepts null values, so a null siteName is put into the map as null.
	params.put("name", siteName.get());
	String type = "计划取消确认";
	if (planType != null && planType.length() > 0) {
	    type = planType;
	}
	params.put("type", type.equals("计划取消确认") ? "0" : "3");
	getService().queryPlanExamTasks(params).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ExamListCallback(this, type, page));
    }

    @Override
    public void onPersonClick(View view, PlanPerson item) {
	// The tab name is only checked for null here and otherwise unused. Views other than the two
	// buttons are ignored.
	String type = planType == null ? null : planType.get();
	if (view != null && item != null && type != null) {
	    switch (view.getId()) {
	    case R.id.btn_confirm:
		confirmPerson(true, item);
		return;
	    case R.id.btn_reject:
		confirmPerson(false, item);
		return;
	    }
	}
    }

    @Override
    public void onArrivingStationClick(View view, PlanArrivingStationModify item) {
	if (view != null && item != null) {
	    // The button is disabled before the request is sent. confirmArrival passes this same view
	    // on to its callback.
	    view.setClickable(false);
	    switch (view.getId()) {
	    case R.id.btn_confirm:
		confirmArrival(true, item, view);
		return;
	    case R.id.btn_reject:
		confirmArrival(false, item, view);
		return;
	    }
	}
    }

    @Override
    public void onTaskSelected(ActivitiTask item) {
	Bundle bundle = new Bundle();
	// The task is handed over through a static field on AuditViewModel, not the Bundle, which
	// stays empty. It is set before startActivity so it is in place when the audit screen opens.
	AuditViewModel.currentTask = item;
	startActivity(TodoAuditActivity.class, bundle);
    }

    @Override
    public void onTaskAction(ActivitiTask item) {
	// The screen is chosen by a substring match on the process definition id, and the first match
	// wins. Two of the three process kinds open the same run notice screen, and an id matching
	// none opens nothing. A null process definition id throws here.
	if (item.getDefineProcessId().indexOf("RiskManageProcess") >= 0) {
	    Bundle bundle = new Bundle();
	    bundle.putString("id", item.getProcessInstanceId());
	    startActivity(RiskRunNoticeActivity.class, bundle);
	} else if (item.getDefineProcessId().indexOf("BasicRiskRunProcess") >= 0) {
	    Bundle bundle = new Bundle();
	    bundle.putString("id", item.getProcessInstanceId());
	    startActivity(RiskJobNoticeActivity.class, bundle);
	} else if (item.getDefineProcessId().indexOf("CityRiskRunNoticeProcess") >= 0) {
	    Bundle bundle = new Bundle();
	    bundle.putString("id", item.getProcessInstanceId());
	    startActivity(RiskRunNoticeActivity.class, bundle);
	}
    }

    @Override
    public void onPlanDayEdit(PlanDay item) {
	// The plan is voided only through PlanDayConfirmListener on the positive button; the negative
	// button gets a separate listener object.
	AlertDialog.Builder builder = new AlertDialog.Builder(context);
	builder.setTitle("确定要作废吗？").setPositiveButton("确定", new PlanDayConfirmListener(this, item))
	    .setNegativeButton("取消", new EmptyDialogClickListener(this));
	builder.create();
	builder.show();
    }

    @Override
    public void onPlanExamEdit(PlanExam item) {
	// equalsIgnoreCase is called on the literal, so a null tab name matches neither branch and
	// does nothing. The confirm tab opens the audit screen with ids that may be null; the result
	// tab posts the confirmation at once.
	String type = planType == null ? null : planType.get();
	if ("计划取消确认".equalsIgnoreCase(type)) {
	    String examId = item == null ? null : item.getId();
	    PlanDay planDay = item == null ? null : item.getPlanDay();
	    String planDayId = planDay == null ? null : planDay.getId();
	    Bundle bundle = new Bundle();
	    bundle.putString("type", type);
	    bundle.putString("planDayId", planDayId);
	    bundle.putString("examId", examId);
	    startActivity(TodoAuditActivity.class, bundle);
	} else if ("计划取消结果".equalsIgnoreCase(type)) {
	    cancelExam(item);
	}
    }

    @Override
    public void onIllegalEdit(Illegal item) {
	Bundle bundle = new Bundle();
	bundle.putString("id", item.getId());
	startActivity(IllegalDetailActivity.class, bundle);
    }

    @Override
    public void onChangeRecordEdit(ChangeRecord item) {

    }

    @Override
    public void onPlanExamSelected(PlanExam item) {
	// Only the cancel-confirm tab sends a request from a selection. It sets the exam condition
	// through submitExamCondition.
	String type = planType == null ? null : planType.get();
	if ("计划取消确认".equalsIgnoreCase(type)) {
	    submitExamCondition(item);
	} else if ("计划取消结果".equalsIgnoreCase(type)) {
	}
    }

    @Override
    public void onIllegalSelected(Illegal item) {

    }

    @Override
    public void onChangeRecordSelected(ChangeRecord item) {
	Bundle bundle = new Bundle();
	// getIllegal() must return non-null here, or the call throws before the detail screen opens.
	bundle.putString("id", item.getIllegal().getId());
	startActivity(IllegalDetailActivity.class, bundle);
    }

    @Override
    public void onToDoChangeRecordSelected(ToDoChangeRecord item) {
	// The execution id is passed as processId, together with the current tab name.
	Bundle bundle = new Bundle();
	bundle.putString("taskDefinitionKey", item.getTaskDefinitionKey());
	bundle.putString("id", item.getId());
	bundle.putString("type", planType.get());
	bundle.putString("processId", item.getExecutionId());
	startActivity(TodoAuditActivity.class, bundle);
    }

    @Override
    public void onToDoDaySelected(ToDoDay item) {
	// Three routes: a "workManager" key, or one ApprovalChecker accepts for the current tab, gets
	// a report-or-void dialog; a "userId" key gets a similar dialog with different listeners; any
	// other key opens the audit screen directly. For example, key "userId" with the checker
	// returning false takes the second dialog.
	if ("workManager".equals(item.getTaskDefinitionKey())
	    || new ApprovalChecker().isTempPlanReview(planType.get(), item.getTaskDefinitionKey())) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    builder.setTitle("是否继续提报，如果是请选择提报，需要作废请选择作废？")
		.setPositiveButton("提报", new ReportPlanClickListener(this, item))
		.setNegativeButton("作废", new AbandonPlanClickListener(this, item));
	    builder.create();
	    builder.show();
	} else {
	    if ("userId".equals(item.getTaskDefinitionKey())) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("是否继续提报，如果是请选择提报，需要作废请选择作废？")
		    .setPositiveButton("提报", new TodoAuditClickListener(this, item))
		    .setNegativeButton("作废", new AbandonPlanClickListener2(this, item));
		builder.create();
		builder.show();
	    } else {
		Bundle bundle = new Bundle();
		bundle.putString("taskDefinitionKey", item.getTaskDefinitionKey());
		bundle.putString("id", item.getId());
		bundle.putString("type", planType.get());
		bundle.putString("processId", item.getExecutionId());
		// In this branch getPlanDay() must be non-null. A null powerCut is replaced by 0, because
		// unboxing null for putInt would throw.
		bundle.putString("planDayId", item.getPlanDay().getId());
		bundle.putInt("powerCut",
		    item.getPlanDay().getPowerCut() == null ? 0 : item.getPlanDay().getPowerCut());
		bundle.putString("processDefinitionId", item.getProcessDefinitionId());
		bundle.putString("processInstanceId", item.getProcessInstanceId());
		// The task definition key is sent a second time under this key.
		bundle.putString("activiId", item.getTaskDefinitionKey());
		startActivity(TodoAuditActivity.class, bundle);
	    }
	}
    }

    @Override
    public void onToDoIllegalSelected(ToDoIllegal item) {
	Bundle bundle = new Bundle();
	bundle.putString("taskDefinitionKey", item.getTaskDefKey());
	bundle.putString("id", item.getId());
	bundle.putString("type", planType.get());
	bundle.putString("processId", item.getExecutionId());
	startActivity(TodoAuditActivity.class, bundle);
    }

    @Override
    public void onToDoWeekSelected(ToDoWeek item) {
	Bundle bundle = new Bundle();
	// The nested plan and its creator may be null. Their ids fall back to empty strings so the
	// audit screen always finds these keys.
	ElnoRel elnoRel = item.getElnoRel();
	SysUser creater = elnoRel == null ? null : elnoRel.getCreater();
	bundle.putString("taskDefinitionKey", item.getTaskDefinitionKey());
	bundle.putString("id", item.getId());
	bundle.putString("type", planType.get());
	// This handler sends the process instance id as processId, while the other audit handlers send
	// the execution id.
	bundle.putString("processId", item.getProcessInstanceId());
	bundle.putString("elnoRelId", elnoRel == null ? "" : elnoRel.getId());
	bundle.putString("elnoRelCreatorId", creater == null ? "" : creater.getId());
	bundle.putString("flowId", elnoRel == null ? "" : elnoRel.getFlowId());
	startActivity(TodoAuditActivity.class, bundle);
    }

    @Override
    public void onPlanDaySelected(PlanDay item) {
	Bundle bundle = new Bundle();
	bundle.putString("id", item.getId());
	startActivity(PlanDetailActivity.class, bundle);
    }

    @Override
    public void onWeekSelected(ElnoRel item) {
	Bundle bundle = new Bundle();
	bundle.putString("id", item.getId());
	startActivity(ElnoRelDetailActivity.class, bundle);
    }

    @Override
    public void onWeekDelete(ElnoRel item) {
	// On the week review tab a confirm dialog runs WeekConfirmListener; on any other tab the item
	// opens the audit screen with its id and the tab name.
	String type = planType.get();
	if ("周计划审阅".equals(type)) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    builder.setTitle("是否确认审阅？").setPositiveButton("确认", new WeekConfirmListener(this, item))
		.setNegativeButton("取消", new EmptyDialogClickListener2(this));
	    builder.create();
	    builder.show();
	} else {
	    Bundle bundle = new Bundle();
	    bundle.putString("id", item.getId());
	    bundle.putString("type", planType.get());
	    startActivity(TodoAuditActivity.class, bundle);
	}
    }

    @Override
    public void onPlanDayDelete(PlanDay item) {
	// The day plan confirm tab asks for confirmation in a dialog. The repair confirm tab opens the
	// reform submit screen with its own name. Any other tab, including a null one, opens the same
	// screen with the fixed temporary plan name.
	String type = planType == null ? null : planType.get();
	if ("日计划确认".equals(type)) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    // Button placement comes from positive and negative roles, not from the order of these
	    // calls.
	    builder.setTitle("是否具备作业条件，如果是请选择确认。")
		.setNegativeButton("取消", new NoopDialogClickListener(this))
		.setPositiveButton("确认", new PlanDayClickListener2(this, item));
	    AlertDialog alert = builder.create();
	    alert.show();
	} else if ("抢修计划确认".equals(type)) {
	    Bundle bundle = new Bundle();
	    bundle.putString("id", item.getId());
	    bundle.putString("type", type);
	    startActivity(IllegalReformSubmitActivity.class, bundle);
	} else {
	    Bundle bundle = new Bundle();
	    bundle.putString("id", item.getId());
	    bundle.putString("type", "临时计划确认");
	    startActivity(IllegalReformSubmitActivity.class, bundle);
	}
    }

    /**
     * Sends only paging values, with no name filter, unlike the week and day plan queries.
     */
    public void loadPageByStatus(final int page) {
	getService().listIllegalCheckTasks(page, AppConfig.pageSize).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new IllegalTodoCallback(this, page));
    }

    /**
     * Used by the person-in-charge tab. It is the same as loadSecondPage except for type "1" and
     * the callback class.
     */
    public final void loadInitialPage(final int page) {
	Map<String, String> params = new HashMap<>();
	params.put("type", "1");
	// Concatenating with an empty string gives the same text as Integer.toString.
	params.put("page", page + "");
	params.put("limit", AppConfig.pageSize + "");
	getService().getPlanPersons(params).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new PlanPersonCallback(this, page));
    }

    /**
     * Used by the issuer audit tab, with type "2"; the request is otherwise the same as
     * loadInitialPage.
     */
    public final void loadSecondPage(final int page) {
	Map<String, String> params = new HashMap<>();
	params.put("type", "2");
	params.put("page", page + "");
	params.put("limit", AppConfig.pageSize + "");
	getService().getPlanPersons(params).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new PlanPersonCallback2(this, page));
    }

    /**
     * Loads the rectification audit list, paged only, and passes the page on to the callback.
     */
    public void queryPendingPage(final int page) {
	getService().listChangeRecordRunTasks(page, AppConfig.pageSize).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ToDoChangeRecordCallback2(this, page));
    }

    /**
     * Besides the site name, the two fixed codes "2" and "0" go to the week plan list for the
     * review tab.
     */
    public void queryNamedPlans(final int page) {
	final String value = siteName.get();
	getService().listWeekPlans(value, "2", "0", page, AppConfig.pageSize).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ElnoRelCallback6(this, page));
    }

    public final void cancelExam(PlanExam item) {
	// A null item leads to a null exam id being sent as is; nothing checks it here.
	String examId = item == null ? null : item.getId();
	getService().confirmPlanExam(examId).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CancelCallback(this));
    }

    /**
     * Sends condition "0". Null ids are replaced with empty strings, so the map never holds a
     * null.
     */
    public final void submitExamCondition(PlanExam item) {
	String examId = item == null ? null : item.getId();
	PlanDay planDay = item == null ? null : item.getPlanDay();
	String planDayId = planDay == null ? null : planDay.getId();
	Map<String, String> params = new HashMap<>();
	params.put("cond", "0");
	params.put("planExamId", examId == null ? "" : examId);
	params.put("planDayId", planDayId == null ? "" : planDayId);
	getService().updatePlanExamCond(params).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ConfirmCallback2(this));
    }

    /**
     * Used by the week plan audit tab; the site name is read when the request is built.
     */
    public void queryByName(final int page) {
	String value = siteName.get();
	getService().listWeekRunTasks(value, page, AppConfig.pageSize).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ToDoWeekCallback2(this, page));
    }

    /**
     * Used by the week plan confirm tab; it filters by the current site name.
     */
    public void queryNamedPage(int page) {
	String name = siteName.get();
	getService().listWeekCheckTasks(name, page, AppConfig.pageSize).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ElnoRelCallback5(this, page));
    }

    /**
     * Used by the arrival confirm tab; it sends only paging values.
     */
    public final void queryTodoList(final int page) {
	getService().listArrivingStations(page, AppConfig.pageSize).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new StationListCallback(this, page));
    }

    /**
     * A missing item or id shows a failure toast and sends nothing. confirmed becomes condition
     * "1" or "0", and the item's current state is sent with it.
     */
    public final void confirmPerson(boolean confirmed, PlanPerson personItem) {
	Map<String, String> params = new HashMap<>();
	String id = personItem == null ? null : personItem.getId();
	if (id == null) {
	    showToast("操作失败");
	    return;
	}
	// id is already a String, so appending "" changes nothing.
	params.put("id", id + "");
	params.put("condition", confirmed ? "1" : "0");
	params.put("state", Integer.toString(personItem.getState()));
	getService().completePlanPerson(params).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new PersonUpdateCallback(this));
    }

    /**
     * The progress dialog is shown before the request. Unlike confirmPerson, a null id is not
     * checked, so it goes into the form as null.
     */
    public final void confirmArrival(boolean result, PlanArrivingStationModify item, final View view) {
	showDialog();
	String id = item == null ? null : item.getId();
	ConfirmForm form = new ConfirmForm();
	form.setId(id);
	form.setCondition(result ? "1" : "0");
	getService().confirmArriveStation(form).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ChangeCallback(this, view));
    }

    /**
     * Commits the given day plan with the fixed flag 1; item must be non-null.
     */
    public void completeDay(PlanDay item) {
	getService().commitDayPlan(item.getId(), 1).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ConfirmCallback(this));
    }

    /**
     * Approves the week plan by its id; data must be non-null.
     */
    public void finishWeek(ElnoRel data) {
	getService().approveWeekPlan(data.getId()).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ToDoRefreshCallback(this));
    }

    /**
     * Shows the progress dialog, then sends the plan id and void reason together.
     */
    public final void submitConfirmation(String id, String reason) {
	showDialog();
	getService().invalidDayPlan(id, reason).subscribeOn(Schedulers.io())
	    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider()
	    .bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new InvalidateCallback(this));
    }

    /**
     * Back closes the current activity through AppManager, and more opens the done-list screen for
     * the current tab. Search hides the keyboard, then reloads from page 1 so the new site name
     * applies from the first page.
     */
    @Override
    public void onClick(View v) {
	int i = v.getId();
	if (i == R.id.iv_back) {
	    AppManager.getAppManager().finishActivity();
	} else if (i == R.id.tv_more) {
	    Bundle bundle = new Bundle();
	    bundle.putString("type", planType.get());
	    startActivity(HasDoActivity.class, bundle);
	} else if (i == R.id.tv_search) {
	    KeyboardUtils.hideSoftKeyboard(context, v);
	    loadTabData(1);
	}
    }
}
