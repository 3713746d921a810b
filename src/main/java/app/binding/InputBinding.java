/*
 * Abstract data-binding base for a titled text-input layout: the constructor stores the EditText
 * and title TextView it is given, and a ChangeRecordViewModel field holds the bound model.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChangeRecordViewModel;

public abstract class InputBinding extends ViewDataBinding {

    public final EditText inputEdit;
    public final TextView titleView;
    public ChangeRecordViewModel viewModel;

    public InputBinding(Object bindingComponent, View root, int localFieldCount, EditText inputEdit, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.titleView = titleView;
    }

}
