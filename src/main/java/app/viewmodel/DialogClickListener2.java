/*
 * A dialog button listener that runs CheckListViewModel.searchItems with the text captured at
 * construction.
 */
package app.viewmodel;

import android.content.DialogInterface;

public class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final CheckListViewModel viewModel;
    public final String text;

    public DialogClickListener2(CheckListViewModel viewModel, String text) {
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button runs the same search.
        viewModel.searchItems(text);
    }
}
