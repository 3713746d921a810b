package app.viewmodel;

import android.content.DialogInterface;

import com.fendalio.gkpttj.entity.PlanDay;

public class PlanDayClickListener2 implements DialogInterface.OnClickListener {
    public final TodoViewModel host;
    public final PlanDay day;

    public PlanDayClickListener2(TodoViewModel host, PlanDay day) {
        this.host = host;
        this.day = day;
    }

    /**
     * The button index is ignored; any button in the dialog completes the day.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.completeDay(day);
    }
}
