/*
 * Copies the current text of the owner's view into a view model field each time the framework
 * reports a text change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SignInOutViewModel;

/**
 * Two-way binding for ListPageBinding4.secondInfoText: text changes are written into
 * detailViewModel.buttonText. They are dropped when detailViewModel or that field is null.
 */
public class SecondaryTextListener implements InverseBindingListener{
    public SecondaryTextListener(ListPageBinding4 owner){
        this.owner = owner;
    }
    public final ListPageBinding4 owner;
    @Override
    public void onChange() {
        // The text is read from the view on each call, so the stored value is whatever the view
        // shows at that moment.
        java.lang.String callbackArg = TextViewBindingAdapter.getTextString(owner.secondInfoText);
        SignInOutViewModel toolModel = owner.detailViewModel;
        boolean toolModelNotNull = (toolModel) != (null);
        if (toolModelNotNull) {
            ObservableField<java.lang.String> buttonText = toolModel.buttonText;
            boolean buttonTextNotNull = (buttonText) != (null);
            if (buttonTextNotNull) {
                // ObservableField.set notifies its observers only when the new string is a
                // different object from the stored one.
                buttonText.set(callbackArg);
            }
        }
    }
};
