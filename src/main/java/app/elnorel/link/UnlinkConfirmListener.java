/*
 * Dialog button listener for one row: any click it receives passes the row's id to
 * ElnoRelViewModel.unlinkPlan through the DialogHost it was created with.
 */
package app.elnorel.link;

import android.content.DialogInterface;

import com.fendalio.gkpttj.entity.ElnoRel;

public class UnlinkConfirmListener implements DialogInterface.OnClickListener {

    public final ElnoRel week;
    public final DialogHost parent;

    public UnlinkConfirmListener(DialogHost parent, ElnoRel week) {
        this.parent = parent;
        this.week = week;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.viewModel.unlinkPlan(week.getId());
    }
}
