package app.viewmodel;

import android.content.DialogInterface;

import com.fendalio.gkpttj.entity.ElnoRel;

/**
 * Dialog click handler that passes the week it was built with to the view model.
 */
public class WeekConfirmListener implements DialogInterface.OnClickListener {

    public final TodoViewModel presenter;
    public final ElnoRel week;
    public WeekConfirmListener(TodoViewModel presenter, ElnoRel week) {
        this.presenter=presenter;
        this.week=week;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button using this listener finishes the week.
        presenter.finishWeek(week);
    }
}
