package app.viewmodel;

import android.content.DialogInterface;

/**
 * 无实际操作
 */
public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public final TodoViewModel viewModel;

    public EmptyDialogClickListener(TodoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Left empty, so the button only closes the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
