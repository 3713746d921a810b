/*
 * Backs a single approval screen whose inputs are bound to the layout through ObservableFields,
 * and turns one tap on the submit button into one of many server calls chosen by auditType and
 * auditKey. The constructor reads the static currentTask to preset which inputs are required.
 * onClick keeps agree and nextUserRequired in step with the radio buttons. The picker screens send
 * the chosen SysUser back over EventBus into nextUser or deputyUser, according to selectTarget.
 * Most submit methods show a progress dialog, run their request on the io scheduler, and on a
 * successful result post a to-do list refresh and close the screen.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.AuditApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.activity.PersonnelListForCommitActivity;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ArriveWorkOwnerForm;
import com.fendalio.gkpttj.entity.AuditForm;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class AuditViewModel extends BaseViewModel<AuditApi> {

    public ObservableField<String> actionLabel = new ObservableField<>("审核");              // 标题
    public ObservableField<String> opinion = new ObservableField<>();               // 审核意见
    public ObservableField<Boolean> opinionRequired = new ObservableField<>(true);  // 审核意见必填性
    public ObservableField<String> resultLabel = new ObservableField<>("是否同意"); // 结果单选标题
    /**
     * Each of these label texts contains a newline, so its title is drawn on two lines.
     */
    public ObservableField<String> nextStepLabel = new ObservableField<>("下一步\n审核人");
    public ObservableField<String> selectHint = new ObservableField<>("请选择(必填)");
    public ObservableField<String> deputyLabel = new ObservableField<>("副总\n审核人员");
    public ObservableField<Boolean> changeFlag = new ObservableField<>(true);

    public ObservableField<SysUser> nextUser = new ObservableField<>();     // 下一步审核人
    public ObservableField<Boolean> nextUserRequired = new ObservableField<>(true);  // 下一步审核人必填标记
    public ObservableField<SysUser> deputyUser = new ObservableField<>();   // 副总审核人
    public ObservableField<Boolean> deputyRequired = new ObservableField<>(false);   // 副总审核人必填性
    public ObservableField<Boolean> agree = new ObservableField<>(true);    // 审核选择结果，true同意，false不同意

    public int selectTarget = 0;   // 标记选择器所选人员目标，0表示没选人，1表示下一步审核人，2表示分管领导
    /**
     * Read only by submitWeekPlanAudit, which sends it as the userId value when the week plan is
     * rejected; it is not the picked next user.
     */
    public String userId;
    public String defineProcessId;  // 流程定义ID
    public String activiId;         // 流程节点
    public String processInstanceId; // 实例Key
    /**
     * Sent only by submitOrderAudit.
     */
    public String orderId;
    /**
     * Sent as the task id by most submit calls; submitArrival sends it as the plan-day id instead.
     */
    public String taskId;
    /**
     * Process node key; together with auditType it picks both the submit method and whether a next
     * reviewer is required.
     */
    public String auditKey;
    /**
     * Routing label for submitByType; when it is null or empty, the generic currentTask-based
     * submit runs.
     */
    public String auditType;
    public String planId;
    /**
     * Sent by the day-plan audit and by the plan-cancel confirmation.
     */
    public String planDayId;
    /**
     * Read only by the day-plan branch of onClick. Level 0 pairs with businessLeader and level 1
     * with regulationLeader to make the next reviewer optional.
     */
    public int leaderLevel;
    /**
     * Static, so it is shared by every instance and outlives a screen. It is read by the
     * constructor and by submitAuditTask, and it is set back to null on destroy and after several
     * successful submits.
     */
    public static ActivitiTask currentTask;
    public String planExamId;
    public String extraId;

    /**
     * Presets the required inputs from currentTask before the view binds. Matching is by
     * substring, so any process id that contains one of the three process names counts. When there
     * is no task, or the task has no process id, every field keeps its declared default.
     */
    public AuditViewModel(Context context, BaseActivity activity) {
        super(context, activity, AuditApi.class);
        if (currentTask != null && currentTask.getDefineProcessId() != null) {
            if(currentTask.getDefineProcessId().indexOf("RiskManageProcess") != -1
                || currentTask.getDefineProcessId().indexOf("RiskRunNoticeIssueProcess") != -1) {
                // On the two risk processes, the removeTask and signTask nodes need no next
                // reviewer. auditTask and implTask set the title of the result choice, and other
                // nodes keep the default title.
                if("removeTask".equals(currentTask.getActiviId()) ||
                        "signTask".equals(currentTask.getActiviId())){
                    nextUserRequired.set(false);
                }
                if ("auditTask".equals(currentTask.getActiviId())) {
                    resultLabel.set("是否同意");
                } else if ("implTask".equals(currentTask.getActiviId())) {
                    resultLabel.set("是否变更");
                }
            } else if (currentTask.getDefineProcessId().indexOf("BasicRiskRunProcess") != -1
                    && "removeTask".equals(currentTask.getActiviId())){
                nextUserRequired.set(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btn_add:
                // Passes the auditType field; submitByType validates the opinion before it routes.
                submitByType(auditType);
                break;
            // Choosing agree recomputes nextUserRequired, because choosing disagree cleared it.
            // Each type names the key of the last node, where no further reviewer exists. For
            // example, a day plan with leaderLevel 1 and auditKey regulationLeader makes the
            // reviewer optional, while leaderLevel 0 with the same key keeps it required.
            case R.id.rb_yes:
                agree.set(true);
                switch (auditType) {
                    case "周计划审核":
                        // For week plans, only the approveTask key ends the chain.
                        if("approveTask".equals(auditKey)){
                            nextUserRequired.set(false);
                        } else {
                            nextUserRequired.set(true);
                        }
                        break;
                    case "日计划审核":
                        if((leaderLevel == 0 && "businessLeader".equals(auditKey)) ||
                                leaderLevel == 1 && "regulationLeader".equals(auditKey)){
                            nextUserRequired.set(false);
                        } else {
                            nextUserRequired.set(true);
                        }
                        break;
                    case "临时计划审核":
                        nextUserRequired.set(!("managerOrdeputyManagerAudit".equals(auditKey)));
                        break;
                    case "违章审核":
                        if("citiyLeader".equals(auditKey)){
                            nextUserRequired.set(false);
                        } else {
                            nextUserRequired.set(true);
                        }
                        break;
                    case "违章整改审核":
                        if("cityLeader".equals(auditKey)){
                            nextUserRequired.set(false);
                        } else {
                            nextUserRequired.set(true);
                        }
                        break;
                    case "抢修计划审核": // 非必选
                        nextUserRequired.set(!("equipmentDirectorAudit".equals(auditKey)));
                        break;
                    // This type changes only the picker hint and leaves nextUserRequired as it
                    // was.
                    case "日计划确认":
                        selectHint.set("请选择");
                        break;
                    // Any other type, including the week-plan confirmation, keeps the current
                    // requirement.
                    default:
                        break;
                }
                break;
            // Disagreeing never needs a next reviewer, so the requirement is lifted whatever the
            // type.
            case R.id.rb_no:
                agree.set(false);
                nextUserRequired.set(false);
                break;
            case R.id.tv_next_user:
                // selectTarget records which field the next SysUser event fills, since both
                // pickers post the same signal. AppConfig.currentUser must be set here, because
                // its company id is read without a null check.
                selectTarget = 1;
                Bundle bundle1 = new Bundle();
                bundle1.putString("companyId", AppConfig.currentUser.getCompanyId());
                bundle1.putString("roleName", "部门主任");
                bundle1.putString("type", auditType);
                // The repair-plan type opens a different picker screen; every other type uses
                // PeopleSelectActivity.
                if("抢修计划审核".equals(auditType)){
                    startActivity(PersonnelListForCommitActivity.class, bundle1);
                } else {
                    startActivity(PeopleSelectActivity.class, bundle1);
                }
                break;
            case R.id.tv_next_manager_user:
                // Works like the next-reviewer picker, but targets deputyUser through selectTarget
                // 2 and asks for a different role.
                selectTarget = 2;
                Bundle bundle2 = new Bundle();
                bundle2.putString("companyId", AppConfig.currentUser.getCompanyId());
                bundle2.putString("roleName", "分管领导");
                bundle2.putString("type", auditType);
                if("抢修计划审核".equals(auditType)){
                    startActivity(PersonnelListForCommitActivity.class, bundle2);
                } else {
                    startActivity(PeopleSelectActivity.class, bundle2);
                }
                break;
            case R.id.iv_back:
                // Closes the screen without submitting anything.
                AppManager.getAppManager().finishActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the opinion first, then calls one submit method. Branch order matters: the keyed
     * checks for "周计划审核" and "临时计划审核" must run before the plain checks for the same type, which
     * catch every other key. A null or empty auditType falls back to submitAuditTask, and a type
     * that matches no branch does nothing.
     */
    public void submitByType(String auditType) {
        // With opinionRequired true, its default, a null or empty opinion stops here, so no dialog
        // is shown and no request is sent.
        if(opinionRequired.get() && TextUtils.isEmpty(opinion.get())){
            showToast("审核意见必填");
            return;
        }

        if(TextUtils.isEmpty(auditType)){
            submitAuditTask();
        } else if(auditType.equals("周计划确认")){
            confirmWeekPlan();
        } else if(auditType.equals("周计划审核") && "orderTask".equals(auditKey)){
            submitOrderAudit();
        } else if(auditType.equals("周计划审核")){
            submitWeekPlanAudit();
        } else if(auditType.equals("日计划审核")){
            submitDayPlanAudit();
        } else if(auditType.equals("临时计划审核") && "deptLeader".equals(auditKey)){
            submitDeptLeaderAudit();
        } else if(auditType.equals("临时计划审核") && "regulation".equals(auditKey)){
            submitRegulationAudit();
        } else if (auditType.equals("临时计划审核") && "chargeLeader".equals(auditKey)){
            submitChargeLeaderAudit();
        } else if(auditType.equals("临时计划审核")) {
            submitAudit();
        } else if(auditType.equals("违章审核")){
            submitIllegalAudit();
        } else if(auditType.equals("违章整改审核")){
            submitRectifyAudit();
        } else if (auditType.equals("抢修计划审核")) {
            submitRepairPlanAudit();
        } else if (auditType.equals("人员变更") || auditType.equals("到岗到位")) {
            submitArrival();
        } else if ("计划取消确认".equals(auditType)) {
            // Passes the opinion explicitly; the method's parameter shadows the field of the same
            // name.
            submitPlanCancel(opinion.get());
        }
    }

    /**
     * EventBus的一些设置
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registering here is what lets a picker screen's SysUser reach getFromEventBus while this
        // screen is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // currentTask is static, so clearing it here keeps the next screen's constructor from
        // reading this screen's task.
        currentTask = null;
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so setting the observable fields updates the bound views directly.
     * A SYSUSERSELECTSIGNAL body is cast to SysUser and stored in the field chosen by
     * selectTarget; when selectTarget is 0, the user is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        switch (eventMessage.getMessage()){
            case SYSUSERSELECTSIGNAL: // 从选人列表选择的SysUser
                switch (selectTarget) {
                    case 1:
                        nextUser.set((SysUser) eventMessage.getBody());
                        break;
                    case 2:
                        deputyUser.set((SysUser) eventMessage.getBody());
                        break;
                    default:
                }
                break;
        }
    }


    /**
     * 周计划审核
     */
    public void submitWeekPlanAudit(){
        // Builds parallel comma-joined key and value strings for the week-plan task. Keys
        // auditTask and approveTask send the condition, with the userId field appended when the
        // plan is rejected. Any other key sends an empty key list, while values still holds the
        // condition. Example: approveTask, disagree and userId u1 give keys "condition,userId" and
        // values "0,u1"; agreeing gives "condition" and "1".
        int condition = agree.get() ? 1 : 0;
        SysUser next = nextUser.get();
        showDialog();
        String key = auditKey;
        // A null auditKey becomes empty, so the equals checks below cannot throw; the empty key is
        // also what the request receives.
        if (key == null) {
            key = "";
        }
        if (next != null) {
            next.getId();
        }
        // 参数名与参数值分别以逗号拼接
        String values = "" + condition;
        String signUserId = userId;
        String keys;
        if (key.equals("auditTask")) {
            if (condition == 0) {
                values = values + "," + signUserId;
                keys = "condition,userId";
            } else {
                keys = "condition";
            }
        } else if (!key.equals("approveTask")) {
            keys = "";
        } else if (condition == 0) {
            values = values + "," + signUserId;
            keys = "condition,userId";
        } else {
            keys = "condition";
        }
        SysUser current = AppConfig.currentUser;
        // Sends the signed-in user as the operator, or null when nobody is signed in. The response
        // arrives on the main thread, and the subscription ends when the activity is destroyed.
        String currentUserId = current != null ? current.getId() : null;
        ((AuditApi) getService()).completeSomeWeekTask(planId, currentUserId, taskId, keys, values, opinion.get(), key)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // The server hint is shown whether or not the result is successful. On an
                        // unsuccessful result the screen stays open, so the user can submit again.
                        showToast(responseData.getResultHint());
                        if (responseData.isSuccessful()) {
                            // Clears the task before the refresh event is posted and the screen closes, so that a new
                            // screen created in response does not reuse it.
                            currentTask = null;
                            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showToast(errorMsg);

                    }

                    @Override
                    public void onFinish() {
                        // Hides the dialog that was opened before the request was built.
                        AuditViewModel.this.dismissDialog();

                    }
                });
    }

    /**
     * 周计划确认
     */
    public void confirmWeekPlan() {
        // Starts the week process for taskId with the picked next reviewer. It sends an empty id
        // when nobody is picked and none is required. On success it only closes the screen: no
        // refresh event is posted, and currentTask is left as it is.
        SysUser next = nextUser.get();
        if(nextUserRequired.get() && next == null ){
            showToast("下一步审核人必填");
            return;
        }
        showDialog();
        String userId = next != null ? next.getId() : "";
        ((AuditApi) getService()).createWeekProcess(taskId, userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                showToast(responseData.getResultHint());
                if (responseData.isSuccessful()) {
                    AppManager.getAppManager().finishActivity();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);

            }

            @Override
            public void onFinish() {
                AuditViewModel.this.dismissDialog();

            }
        });

    }

    /**
     * 临时计划审核
     */
    public final void submitAudit() {
        // Wraps one AuditForm in a list for the batch endpoint. No next reviewer is enforced, so
        // an empty id is sent when nobody is picked. The condition is sent as the string "1" for
        // agree and "0" for disagree.
        SysUser user = nextUser.get();
        int condition = agree.get() ? 1 : 0;
        String userId = user != null ? user.getId() : "";
        String opinionStr = opinion.get();

        showDialog();
        List<AuditForm> list = new ArrayList<>(1);
        AuditForm auditForm = new AuditForm();
        auditForm.setTaskId(taskId);    // 任务节点ID
        auditForm.setComment(opinionStr);   // 审核意见
        auditForm.setCondition(Integer.toString(condition));   // 同意与否 0或者1
        auditForm.setNextUserId(userId); // 下一步审核人
        // A null or empty activiId falls back to equipmentDirectorAudit, so the form always names
        // a node.
        auditForm.setActiviId(activiId == null || activiId.length() <= 0 ? "equipmentDirectorAudit" : activiId); // 流程节点
        auditForm.setDefineProcessId(defineProcessId);
        auditForm.setProcessInstanceId(processInstanceId);
        list.add(auditForm);
        ((AuditApi) getService()).completeAllTimelyTasks(list)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                showToast(responseData.getResultHint());
                if (responseData.isSuccessful()) {
                    currentTask = null;
                    EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);

            }

            @Override
            public void onFinish() {
                AuditViewModel.this.dismissDialog();

            }
        });

    }

    /**
     * 周计划审核（orderTask）
     */
    public void submitOrderAudit() {
        // Handles the orderTask key of week-plan audits. It checks both reviewer fields against
        // their required flags before any dialog, then sends their ids, or empty strings when
        // nobody is picked. From here on, the local String names shadow the nextUser and
        // deputyUser fields.
        SysUser next = nextUser.get();
        SysUser deputy = deputyUser.get();
        if(nextUserRequired.get() && next == null ){
            showToast("主任审核人必填");
            return;
        }
        if(deputyRequired.get() && deputy == null ){
            showToast("副总审核人必填");
            return;
        }
        showDialog();
        String nextUser = next != null ? next.getId() : "";
        String deputyUser = deputy != null ? deputy.getId() : "";
        ((AuditApi) getService())
                .createAfterCompleteWeekTask(orderId, taskId, nextUser, deputyUser)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                showToast(responseData.getResultHint());
                if (responseData.isSuccessful()) {
                    // Finishes the audit screen, then whichever activity AppManager reports as
                    // current afterwards, so two screens close; no refresh event is posted.
                    AppManager.getAppManager().finishActivity();
                    AppManager.getAppManager().currentActivity().finish();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);

            }

            @Override
            public void onFinish() {
                AuditViewModel.this.dismissDialog();

            }
        });
    }

    /**
     * 日计划审核
     */
    public void submitDayPlanAudit() {
        // Only an agreeing audit can be blocked by a missing next reviewer; a rejection goes
        // through with an empty id.
        SysUser next = nextUser.get();
        int condition = agree.get() ? 1 : 0;
        if(agree.get() && nextUserRequired.get() && next == null){
            showToast("下一步审核人必填");
            return;
        }
        showDialog();
        String userId = next != null ? next.getId() : "";
        ((AuditApi) getService()).commitDayPlanProcess(planDayId, userId,
                condition, opinion.get())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                showToast(responseData.getResultHint());
                if (responseData.isSuccessful()) {
                    currentTask = null;
                    EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);

            }

            @Override
            public void onFinish() {
                AuditViewModel.this.dismissDialog();

            }
        });
    }

    /**
     * 违章审核
     */
    public void submitIllegalAudit() {
        // Validates the next reviewer before the dialog opens. Because rb_no clears
        // nextUserRequired, a rejection passes this check. auditKey is sent along with the plan
        // and task ids.
        SysUser next = nextUser.get();
        int condition = agree.get() ? 1 : 0;
        if(nextUserRequired.get() && next == null){
            showToast("下一步审核人必填");
            return;
        }
        showDialog();
        String userId = next != null ? next.getId() : "";
        ((AuditApi) getService()).leaderCheckIllegal(auditKey, planId, taskId, userId, condition, opinion.get())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                showToast(responseData.getResultHint());
                if (responseData.isSuccessful()) {
                    currentTask = null;
                    EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);


            }

            @Override
            public void onFinish() {
                AuditViewModel.this.dismissDialog();

            }
        });
    }

    /**
     * 临时计划审核（deptLeader）
     */
    public void submitDeptLeaderAudit() {
        // No next-reviewer check is made on this path. Its success handler posts the refresh and
        // closes the screen but leaves currentTask set, and onDestroyView then clears it.
        SysUser next = nextUser.get();
        int condition = agree.get() ? 1 : 0;
        showDialog();
        String userId = next != null ? next.getId() : "";
        ((AuditApi) getService()).deptLeaderCheckPlanTime(planId, taskId,
                userId, condition, opinion.get())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        showToast(responseData.getResultHint());
                        if (responseData.isSuccessful()) {
                            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();

                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showToast(errorMsg);

                    }

                    @Override
                    public void onFinish() {
                        AuditViewModel.this.dismissDialog();

                    }
                });
    }

    /**
     * 临时计划审核（regulation）
     */
    public void submitRegulationAudit() {
        // Same flow as submitDeptLeaderAudit, sent to the regulation endpoint.
        SysUser next = nextUser.get();
        int condition = agree.get() ? 1 : 0;
        showDialog();
        String userId = next != null ? next.getId() : "";
        ((AuditApi) getService()).regulationCheckPlanTime(planId, taskId,
                userId, condition, opinion.get())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        showToast(responseData.getResultHint());
                        if (responseData.isSuccessful()) {
                            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();

                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showToast(errorMsg);

                    }

                    @Override
                    public void onFinish() {
                        AuditViewModel.this.dismissDialog();

                    }
                });

    }

    /**
     * 临时计划审核（chargeLeader）
     */
    public void submitChargeLeaderAudit() {
        // Same flow as submitDeptLeaderAudit, sent to the charge-leader endpoint.
        SysUser next = nextUser.get();
        int condition = agree.get() ? 1 : 0;
        showDialog();
        String userId = next != null ? next.getId() : "";
        ((AuditApi) getService()).chargeLeaderCheckPlanTime(planId, taskId,
                userId, condition, opinion.get())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        showToast(responseData.getResultHint());
                        if (responseData.isSuccessful()) {
                            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();

                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showToast(errorMsg);

                    }

                    @Override
                    public void onFinish() {
                        AuditViewModel.this.dismissDialog();

                    }
                });

    }

    /**
     * 违章整改审核
     */
    public void submitRectifyAudit() {
        // Mirrors submitIllegalAudit, including the next-reviewer check, but sends to the
        // change-record endpoint with auditKey.
        SysUser next = nextUser.get();
        int condition = agree.get() ? 1 : 0;
        if(nextUserRequired.get() && next == null){
            showToast("下一步审核人必填");
            return;
        }
        showDialog();
        String userId = next != null ?next.getId():"";
        ((AuditApi) getService()).changeRecordCheck(auditKey, planId, taskId, userId, condition, opinion.get())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                showToast(responseData.getResultHint());
                if (responseData.isSuccessful()) {
                    currentTask = null;
                    EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);


            }

            @Override
            public void onFinish() {
                AuditViewModel.this.dismissDialog();

            }
        });
    }

    /**
     * 未指定审核类型时按当前流程任务审核
     */
    public void submitAuditTask() {
        // The property value is the reverse of the condition used elsewhere: agree sends "0" and
        // disagree sends "1". The process, node, instance and task ids all come from currentTask,
        // so currentTask must be non-null when this runs; submitByType reaches this method only
        // for an empty auditType.
        String property = agree.get() ? "0" : "1";
        SysUser next = nextUser.get();
        if(nextUserRequired.get() && next == null ){
            showToast("下一步审核人必填");
            return;
        }
        showDialog();
        String userId = next != null ?next.getId():"";
        ((AuditApi) getService()).completeAllActivitiTasks(opinion.get(), userId, property,
                currentTask.getDefineProcessId(), currentTask.getActiviId(), currentTask.getProcessInstanceId(), currentTask.getTaskId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                showToast(responseData.getResultHint());
                if (responseData.isSuccessful()) {
                    currentTask = null;
                    EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);


            }

            @Override
            public void onFinish() {
                AuditViewModel.this.dismissDialog();

            }
        });
    }

    /**
     * 抢修计划审核
     */
    public final void submitRepairPlanAudit() {
        // Builds the same single-form list as submitAudit, with the same activiId fallback, but
        // posts it to completeTimelyTasks.
        SysUser user = nextUser.get();
        int condition = agree.get() ? 1 : 0;
        String userId = user != null?user.getId():"";
        String opinionStr = opinion.get();

        showDialog();
        List<AuditForm> list= new ArrayList<>(1);
        AuditForm auditForm = new AuditForm();
        auditForm.setTaskId(taskId);    // 任务节点ID
        auditForm.setComment(opinionStr);   // 审核意见
        auditForm.setCondition(Integer.toString(condition));   // 同意与否 0或者1
        auditForm.setNextUserId(userId); // 下一步审核人
        auditForm.setActiviId(activiId == null || activiId.length() <=0 ? "equipmentDirectorAudit" : activiId); // 流程节点
        auditForm.setDefineProcessId(defineProcessId);
        auditForm.setProcessInstanceId(processInstanceId);
        list.add(auditForm);
        ((AuditApi) getService()).completeTimelyTasks(list)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData responseData) {
                showToast(responseData.getResultHint());
                if (responseData.isSuccessful()) {
                    currentTask = null;
                    EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);


            }

            @Override
            public void onFinish() {
                AuditViewModel.this.dismissDialog();

            }
        });

    }

    /**
     * 计划取消确认
     */
    public final void submitPlanCancel(String opinion) {
        // Sends a form map whose cond is fixed at "1", together with the opinion, the plan exam id
        // and the plan day id. The opinion check in submitByType has already run.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("cond", "1");
        stringStringMap.put("opinion", opinion);
        stringStringMap.put("planExamId", planExamId);
        stringStringMap.put("planDayId", planDayId);
        ((AuditApi) getService()).updatePlanExamCondition(stringStringMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        showToast(data.getResultHint());
                        if (data.isSuccessful()) {
                            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showToast(errorMsg);


                    }

                    @Override
                    public void onFinish() {
                        AuditViewModel.this.dismissDialog();

                    }
                });

    }

    /**
     * (到岗到位、人员变更)
     */
    public final void submitArrival() {
        // Serves both "人员变更" and "到岗到位". The picked user becomes the arrive-after person, sent as
        // a null id when nobody is picked, and taskId is sent as the plan day's id. No opinion or
        // agree value is included.
        SysUser user = nextUser.get();
        String userId = user != null ? user.getId() : null;
        ArriveWorkOwnerForm arriveWorkOwnerForm = new ArriveWorkOwnerForm();
        ArriveWorkOwnerForm.ArrivePersonsAfterBean arrivePersonsAfterBean = new ArriveWorkOwnerForm.ArrivePersonsAfterBean();
        arrivePersonsAfterBean.setId(userId);
        arriveWorkOwnerForm.setArrivePersonsAfter(arrivePersonsAfterBean);
        ArriveWorkOwnerForm.PlanDayBean planDay = new ArriveWorkOwnerForm.PlanDayBean();
        planDay.setId(taskId);
        arriveWorkOwnerForm.setPlanDay(planDay);
        ((AuditApi) getService()).saveArriveWorkOwner(arriveWorkOwnerForm)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        showToast(data.getResultHint());
                        if (data.isSuccessful()) {
                            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo)); AppManager.getAppManager().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showToast(errorMsg);


                    }

                    @Override
                    public void onFinish() {
                        AuditViewModel.this.dismissDialog();

                    }
                });

    }

}
