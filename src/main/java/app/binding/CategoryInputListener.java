package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.TodoViewModel;

public class CategoryInputListener implements InverseBindingListener {
    public final TitleMoreListBinding owner;

    public CategoryInputListener(TitleMoreListBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Writes the input field's text back into viewModel.siteName
        String text = TextViewBindingAdapter.getTextString(TitleMoreListBinding.getSearchEdit(owner));
        // Read on each call rather than cached, so the text goes to whichever view model the
        // binding holds at that moment.
        TodoViewModel viewModel = owner.mViewModel;
        if (viewModel != null) {
            ObservableField<String> viewModelSiteName = viewModel.siteName;
            if (viewModelSiteName != null) {
                viewModelSiteName.set(text);
            }
        }
    }
}
