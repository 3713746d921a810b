/*
 * Two-way binding hook for a text field: when the owning binding's editText changes, onChange
 * copies its text into the view model's keyword field. If the view model or its keyword field is
 * null, the text is dropped and nothing else happens.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanDayViewModel2;

public class FormTextListener implements InverseBindingListener {
    public final FragmentRefreshBinding owner;

    public FormTextListener(FragmentRefreshBinding owner){
        this.owner = owner;
    }
    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(owner.editText);
        PlanDayViewModel2 viewModel = owner.viewModel;
        boolean viewModelCast = viewModel != null;
        ObservableField<String> viewModelKeyword = null;
        if (viewModelCast){
            viewModelKeyword = viewModel.keyword;
            boolean viewModelKeywordNotNull = viewModelKeyword != null;
            if (viewModelKeywordNotNull){
                viewModelKeyword.set(value);
            }
        }
    }
}
