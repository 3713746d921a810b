package app.viewmodel;

import android.content.DialogInterface;

import com.fendalio.gkpttj.entity.PlanDay;

public class PlanDayConfirmListener implements DialogInterface.OnClickListener {
    public final TodoViewModel owner;
    public final PlanDay day;

    public PlanDayConfirmListener(TodoViewModel owner, PlanDay day) {
        this.owner = owner;
        this.day = day;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.submitConfirmation(day.getId(), "0");
    }
}
