/*
 * Copies the current text of the binding's editText into the searchText field of the
 * ExposureListViewModel held in titleBack each time data binding reports a text change. A null
 * view model or a null field makes the change a no-op.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ExposureListViewModel;

public class ContentWatcher implements InverseBindingListener {

    public final SwipeListBinding binding;

    public ContentWatcher(SwipeListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String content = TextViewBindingAdapter.getTextString(binding.editText);
        ExposureListViewModel viewModel = binding.titleBack;
        if (viewModel != null) {
            ObservableField<String> contentField = viewModel.searchText;
            if (contentField != null) {
                contentField.set(content);
            }
        }
    }
}
