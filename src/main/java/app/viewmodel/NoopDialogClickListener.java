package app.viewmodel;

import android.content.DialogInterface;

/**
 * Takes no action on click. Any dismissal is left to the dialog itself.
 */
public class NoopDialogClickListener implements DialogInterface.OnClickListener {
    public final TodoViewModel viewModel;

    public NoopDialogClickListener(TodoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
