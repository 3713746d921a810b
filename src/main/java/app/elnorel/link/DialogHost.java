/*
 * Asks the user to confirm removing a link when an ElnoRel is selected, with the view model and
 * context kept for the button listeners that this host hands to the dialog.
 */
package app.elnorel.link;

import android.app.AlertDialog;
import android.content.Context;

import app.callback.ElnoRelSelectListener;

import com.fendalio.gkpttj.entity.ElnoRel;

public class DialogHost implements ElnoRelSelectListener {

    public final Context context;
    public final ElnoRelViewModel viewModel;

    public DialogHost(ElnoRelViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onWeekSelected(ElnoRel week) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("确定解除关联？");
        // The confirm listener receives this host and the selected week, so it knows which link to
        // remove.
        dialog.setPositiveButton("确定", new UnlinkConfirmListener(this,week));
        dialog.setNegativeButton("取消", new CancelDialogListener(this));
        dialog.create();
        dialog.show();
    }

}
