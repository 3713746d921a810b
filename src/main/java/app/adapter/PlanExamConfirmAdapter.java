/*
 * Binds plan-exam rows through a shared list base class and switches buttons and panels by an
 * operation-type string. onBindItem sets the exam, its plan day and both listeners on each row.
 * The operation type chooses which panel and button labels appear; when it is null or matches
 * neither known value, the layout is left as inflated.
 */
package app.adapter;

import android.view.View;

import app.binding.PlanExamDayBinding;
import app.callback.PlanDaySelectListener;
import app.callback.PlanExamListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanExam;

public class PlanExamConfirmAdapter extends BindingListAdapter<PlanExam, PlanExamDayBinding> {

    public PlanDaySelectListener confirmListener;
    public PlanExamListener rejectListener;
    public String operationType;

    public void setConfirmListener(PlanDaySelectListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setRejectListener(PlanExamListener rejectListener) {
        this.rejectListener = rejectListener;
    }

    @Override
    public void onBindItem(Object item, PlanExamDayBinding binding, int position) {
        super.onBindItem(item, binding,position);
        // A null or non-PlanExam item leaves examItem null, and the plan day is then bound as null
        // too.
        PlanExam examItem = (item != null && item instanceof PlanExam) ? (PlanExam) item : null;
        if (binding != null) {
            binding.setPlanDay(examItem != null ? examItem.getPlanDay() : null);
            binding.setPlanExam(examItem);

            binding.setPlanDayListener(confirmListener);
            binding.setPlanExamListener(rejectListener);

            // "计划取消确认" shows the day panel, labels confirm "确认" and cancel "拒绝"; "计划取消结果" hides
            // confirm, labels cancel "取消" and shows the exam panel instead.
            if (operationType != null) {
                if ("计划取消确认".equals(operationType)) {
                    binding.confirmButton.setText("确认");
                    binding.cancelButton.setText("拒绝");
                    binding.dayLayout.setVisibility(View.VISIBLE);
                    binding.examLayout.setVisibility(View.GONE);
                } else if ("计划取消结果".equals(operationType)) {
                    binding.confirmButton.setVisibility(View.GONE);
                    binding.cancelButton.setText("取消");
                    binding.dayLayout.setVisibility(View.GONE);
                    binding.examLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Read in onBindItem, so only rows bound after this call use the new value.
     */
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    @Override
    public Integer getLayoutId() {
        // Layout the base class inflates for every row of this adapter.
        return R.layout.item_del_confirm_day;
    }
}
