/*
 * A dialog button listener whose click does nothing; it only holds its CheckListViewModel.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public final CheckListViewModel host;

    public NoOpClickListener(CheckListViewModel host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
