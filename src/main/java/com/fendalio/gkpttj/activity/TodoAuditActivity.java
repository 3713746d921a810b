/*
 * Opens the audit form for one workflow task. The layout is bound to an AuditViewModel, and
 * initData then copies the task, process and plan identifiers from the launching intent into that
 * view model. It then adjusts the form by audit type and task definition key. These adjustments
 * control which fields are required, whether the plan may be changed, the action button label, the
 * selection hint and the next-step label. The switch reads auditType, auditKey and leaderLevel, so
 * every extra must be copied before it runs.
 */
package com.fendalio.gkpttj.activity;

import android.text.TextUtils;

import app.binding.RadioGroupBinding2;
import app.viewmodel.AuditViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class TodoAuditActivity extends BaseActivity<RadioGroupBinding2, AuditViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_todo_audit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AuditViewModel initViewModel() {
        return new AuditViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // Each getStringExtra returns null when the caller did not supply that key, so any of
        // these ids may be null. Several fields take extras under other names; for example, taskId
        // comes from "id" and extraId comes from "elnoRelId".
        viewModel.defineProcessId = getIntent().getStringExtra("processDefinitionId");
        viewModel.processInstanceId = getIntent().getStringExtra("processInstanceId");
        viewModel.activiId = getIntent().getStringExtra("activiId");
        viewModel.taskId = getIntent().getStringExtra("id");
        viewModel.planDayId = getIntent().getStringExtra("planDayId");
        viewModel.extraId = getIntent().getStringExtra("elnoRelId");

        //周计划创建人ID
        viewModel.userId = getIntent().getStringExtra("elnoRelCreatorId");
        // The value is -1 when "powerCut" is absent, which matches neither the 0 test nor the 1
        // test in the daily plan audit case.
        viewModel.leaderLevel = getIntent().getIntExtra("powerCut", -1);

        viewModel.auditKey = getIntent().getStringExtra("taskDefinitionKey");

        viewModel.planExamId = getIntent().getStringExtra("examId");

        viewModel.auditType = getIntent().getStringExtra("type");

        viewModel.planId = getIntent().getStringExtra("processId");

        viewModel.orderId = getIntent().getStringExtra("flowId");

        // TextUtils.isEmpty covers both null and "". The guard is needed because a switch on a
        // null String throws NullPointerException. An empty or unmatched type leaves every
        // observable at the view model's defaults.
        if (!TextUtils.isEmpty(viewModel.auditType)) {
            switch (viewModel.auditType) {
                case "日计划审核":
                    viewModel.selectHint.set("请选择");
                    // Only two pairings make the next-step user optional: level 0 with
                    // businessLeader and level 1 with regulationLeader. For example, level 1 with
                    // businessLeader keeps the next-step user required.
                    if (viewModel.leaderLevel == 0 && "businessLeader".equals(viewModel.auditKey)) {
                        // 下一环节人员可选、不必填
                        viewModel.nextUserRequired.set(false);
                    }
                    if (viewModel.leaderLevel == 1 && "regulationLeader".equals(viewModel.auditKey)) {
                        viewModel.nextUserRequired.set(false);
                    }
                    break;
                case "日计划确认":
                    viewModel.selectHint.set("请选择");
                    break;
                case "周计划确认":
                    // 不允许变更计划
                    viewModel.changeFlag.set(false);
                    // 提报
                    viewModel.actionLabel.set("提报");
                    viewModel.opinionRequired.set(false);
                    break;
                case "周计划审核":
                    // With auditTask or approveTask, only the next-user requirement is dropped.
                    // With orderTask, the form becomes a submission that needs a deputy, needs no
                    // opinion and keeps the plan fixed. With reporter, the form submits but
                    // requires an opinion. Any other key keeps the defaults.
                    if ("auditTask".equals(viewModel.auditKey) ||
                            "approveTask".equals(viewModel.auditKey)) {
                        viewModel.nextUserRequired.set(false);
                    } else if ("orderTask".equals(viewModel.auditKey)) {
                        viewModel.actionLabel.set("提报");
                        viewModel.deputyRequired.set(true);
                        // 审核意见不用填写
                        viewModel.opinionRequired.set(false);
                        // 不允许变更计划
                        viewModel.changeFlag.set(false);
                        viewModel.nextStepLabel.set("主任\n审核人员");

                    }else if("reporter".equals(viewModel.auditKey)) {
                        viewModel.actionLabel.set("提报");
                        viewModel.opinionRequired.set(true);
                    }
                    break;
                case "周计划审阅":
                    viewModel.actionLabel.set("审阅");
                    break;
                case "违章整改审核":
                    if ("cityLeader".equals(viewModel.auditKey)) {
                        viewModel.nextUserRequired.set(false);
                    }
                    break;
                case "违章审核":
                    // The key is compared with "citiyLeader" exactly as written, so only that
                    // literal makes the next user optional in this case.
                    if ("citiyLeader".equals(viewModel.auditKey)) {
                        viewModel.nextUserRequired.set(false);
                    } else if ("reporter".equals(viewModel.auditKey)) {
                        viewModel.actionLabel.set("提报");
                        viewModel.opinionRequired.set(true);
                    }
                    break;
                case "临时计划确认":
                    viewModel.selectHint.set("请选择");
                    break;
                case "临时计划审核":
                    viewModel.selectHint.set("请选择");
                    // The next user is required unless the key is exactly
                    // managerOrdeputyManagerAudit. A null key gives true, that key gives false,
                    // and any other key gives true.
                    viewModel.nextUserRequired.set(viewModel.auditKey == null || !"managerOrdeputyManagerAudit".equals(viewModel.auditKey));
                    break;
                case "人员变更":
                    viewModel.opinionRequired.set(false);
                    viewModel.changeFlag.set(false);
                    viewModel.actionLabel.set("人员变更");
                    break;
                case "负责人变更":
                    viewModel.opinionRequired.set(false);
                    viewModel.changeFlag.set(false);
                    viewModel.actionLabel.set("负责人变更");
                    break;
                // This case uses the same action label as the personnel change case but also
                // relabels the next-step field.
                case "到岗到位":
                    viewModel.nextStepLabel.set("新到岗到位人");
                    viewModel.opinionRequired.set(false);
                    viewModel.changeFlag.set(false);
                    viewModel.actionLabel.set("人员变更");
                    break;
                case "抢修计划审核":
                    String definitionKey = viewModel.auditKey;
                    // The rule is the same as for the temporary plan audit, with
                    // equipmentDirectorAudit as the exempt key. The null check comes before
                    // equals, and equipmentWork also relabels the action as a submission.
                    viewModel.nextUserRequired.set(definitionKey == null || !"equipmentDirectorAudit".equals(definitionKey));
                    if (definitionKey != null && definitionKey.equals("equipmentWork")) {
                        viewModel.actionLabel.set("提报");
                    }

                    break;
                // Unlike most cases, this one sets all three values explicitly instead of relying
                // on defaults: the plan is frozen, an opinion is required and the next user is
                // optional.
                case "计划取消确认":
                    // 不允许变更计划
                    viewModel.changeFlag.set(false);
                    viewModel.opinionRequired.set(true);
                    viewModel.nextUserRequired.set(false);
                    break;
            }
        }

        // This check runs after the switch, which has no case for this value. So an auditType of
        // "审核人" changes only the next-step label.
        if ("审核人".equals(viewModel.auditType)) {
            viewModel.nextStepLabel.set("审核人");
        }
    }
}
