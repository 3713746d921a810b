/*
 * Pushes the text of a ReviewFormBinding's input view back into its view model's option field
 * whenever data binding reports a text change, giving two-way binding for that field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ToolsApplyViewModel2;

public class FieldBTextSync implements InverseBindingListener {
    public final ReviewFormBinding owner;

    public FieldBTextSync(ReviewFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read through the static accessor ReviewFormBinding.getInput before any null
        // check.
        String textInputEdit = TextViewBindingAdapter.getTextString(ReviewFormBinding.getInput(owner));

        ToolsApplyViewModel2 presenter = owner.viewModel;
        boolean java_lang_Objectnull = (presenter) != (null);
        // Nothing is written when the view model or its option field is null, so text typed before
        // a view model is attached is not copied.
        if (java_lang_Objectnull) {
            // read presenter.option
            ObservableField<String> option = presenter.option;
            // try to set presenter.option
            boolean optionNull = (option) != (null);
            if (optionNull) {
                option.set(textInputEdit);
            }
        }
    }
}
