package app.viewmodel;

import android.content.DialogInterface;

import com.fendalio.gkpttj.entity.ElnoRel;

/**
 * Dialog listener that submits the id of the bound ElnoRel through the wrapped view model,
 * whichever button index is pressed.
 */
public class ElnoRelDialogClickListener implements DialogInterface.OnClickListener {
    public final UnbindWeekDialogListener viewModel;
    public final ElnoRel week;

    public ElnoRelDialogClickListener(UnbindWeekDialogListener viewModel, ElnoRel week) {
        this.viewModel = viewModel;
        this.week = week;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        viewModel.viewModel.submitTask(week.getId());
    }
}
