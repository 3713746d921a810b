package app.viewmodel;

import android.content.DialogInterface;

/**
 * A dialog click listener whose onClick does nothing.
 */
public class EmptyDialogClickListener2 implements DialogInterface.OnClickListener{

    public final TodoViewModel viewModel;

    public EmptyDialogClickListener2(TodoViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        //此处为空拦截方法，不做任何动作。
    }
}
