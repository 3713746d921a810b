/*
 * Abstract binding base that keeps an EditText and a TextView handed in by a concrete subclass,
 * plus a PlanSelectViewModel field for that subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanSelectViewModel;

public abstract class EditTextBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView hintText;

    public PlanSelectViewModel viewModel;

    public EditTextBinding2(Object component, View view, int localFieldCount
            , EditText inputEdit
            , TextView hintText
    ) {
        // localFieldCount goes straight to ViewDataBinding as the number of observable slots the
        // subclass uses.
        super(component, view, localFieldCount);
        this.inputEdit = inputEdit;
        this.hintText = hintText;

    }

}
