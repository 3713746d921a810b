package app.viewmodel;

import android.content.DialogInterface;
import android.os.Bundle;

import com.fendalio.gkpttj.activity.PlanChangeActivity;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ToDoDay;

public class ReportPlanClickListener implements DialogInterface.OnClickListener {

    public final TodoViewModel activity;
    public final ToDoDay toDoDay;

    public ReportPlanClickListener(TodoViewModel activity, ToDoDay toDoDay) {
        this.activity = activity;
        this.toDoDay = toDoDay;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        PlanDay toPlanDay = toDoDay != null ? toDoDay.getPlanDay() : null;
        bundle.putString("id", toPlanDay != null ? toPlanDay.getId() : null);
        bundle.putString("flowId", toPlanDay != null ? toPlanDay.getFlowId() : null);
        bundle.putString("type", "提报");
        activity.startActivity(PlanChangeActivity.class, bundle);
    }

}
