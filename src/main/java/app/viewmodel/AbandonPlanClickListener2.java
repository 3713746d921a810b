package app.viewmodel;

import android.content.DialogInterface;
import android.os.Bundle;

import com.fendalio.gkpttj.activity.PlanChangeActivity;
import com.fendalio.gkpttj.entity.ToDoDay;

/**
 * Dialog button that opens PlanChangeActivity to void the given to-do's plan day.
 */
public class AbandonPlanClickListener2 implements
        DialogInterface.OnClickListener {

    public final TodoViewModel ownerFragment;
    public final ToDoDay toDoDay;

    public AbandonPlanClickListener2(TodoViewModel ownerFragment, ToDoDay toDoDay) {
        this.ownerFragment = ownerFragment;
        this.toDoDay = toDoDay;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        // Requires the to-do to have a plan day.
        bundle.putString("id", toDoDay.getPlanDay().getId());
        bundle.putString("type", "作废");
        ownerFragment.startActivity(PlanChangeActivity.class,bundle);
    }

}
