/*
 * Inverse binding listener that copies the text of owner.inputEdit into viewModel.keyword on each
 * change. It does nothing when the view model or the keyword field is null.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.DailyPlanViewModel;

public class StatusTextListener implements androidx.databinding.InverseBindingListener {
    public final SwipeListWithTitleBinding2 owner;

    public StatusTextListener(SwipeListWithTitleBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.inputEdit);

        DailyPlanViewModel viewModel = owner.viewModel;



        if ((viewModel) != (null)) {
            ObservableField<java.lang.String> viewModelKeyword = viewModel.keyword;
            boolean viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);

            if (viewModelKeywordJavaLangObjectNull) {
                // set() stores the text and notifies the keyword field's observers.
                viewModelKeyword.set(textValue);
            }
        }
    }
}
