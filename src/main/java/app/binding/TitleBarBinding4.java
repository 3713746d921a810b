/*
 * Abstract title-bar binding holding one TextView and a StorageRoomSearchViewModel slot; the
 * constructor only forwards binding arguments and stores the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.StorageRoomSearchViewModel;

public abstract class TitleBarBinding4 extends ViewDataBinding {

    public final TextView titleText;

    public StorageRoomSearchViewModel viewModel;

    public TitleBarBinding4(Object dataBindingComponent, View root, int localFieldCount, TextView textView) {
        super(dataBindingComponent, root, localFieldCount);
        titleText = textView;
    }
}
