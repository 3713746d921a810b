package app.viewmodel;

import android.content.DialogInterface;
import android.os.Bundle;

import com.fendalio.gkpttj.activity.PlanChangeActivity;
import com.fendalio.gkpttj.entity.ToDoDay;

/**
 * Opens PlanChangeActivity with the plan day's id and type "作废" when the dialog button is clicked.
 */
public class AbandonPlanClickListener implements DialogInterface.OnClickListener {

    public final TodoViewModel activity;
    public final ToDoDay toDoDay;

    public AbandonPlanClickListener(TodoViewModel activity, ToDoDay deleteTooDoDay) {
        this.activity = activity;
        this.toDoDay = deleteTooDoDay;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putString("id", toDoDay.getPlanDay().getId());
        bundle.putString("type", "作废");
        activity.startActivity(PlanChangeActivity.class, bundle);
    }

}
