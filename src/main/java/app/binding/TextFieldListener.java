package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ViolationViewModel;

/**
 * Copies the type text (dateText) back into the view model's typeName on each change. Nothing happens while
 * the view model or that field is null.
 */
public class TextFieldListener implements androidx.databinding.InverseBindingListener {
    public final RiskDetailBinding owner;

    public TextFieldListener(RiskDetailBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.dateText);

        ViolationViewModel viewModel = owner.viewModel;



        if ((viewModel) != (null)) {
            ObservableField<java.lang.String> viewModelTypeName = viewModel.typeName;
            boolean viewModelTypeNameJavaLangObjectNull = (viewModelTypeName) != (null);

            if (viewModelTypeNameJavaLangObjectNull) {
                viewModelTypeName.set(textValue);
            }
        }
    }
}
