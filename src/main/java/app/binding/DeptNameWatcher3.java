/*
 * Inverse-binding listener that pushes the text of the parent binding's searchEdit into the view
 * model's keyword field whenever that text changes.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeptNameWatcher3 implements InverseBindingListener {
    public final SearchListBinding5 parentHolder;
    public DeptNameWatcher3(SearchListBinding5 parent) {
        parentHolder = parent;
    }
    @Override
    public void onChange() {
        java.lang.String deptNameSetValue = TextViewBindingAdapter.getTextString(parentHolder.searchEdit);
        app.viewmodel.StorageRoomSearchViewModel viewModel = parentHolder.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel != null);
        // With no view model or no keyword field, the edited text is not stored anywhere.
        if (viewModelJavaLangObjectNull) {
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = viewModel.keyword;



            if (viewModelKeyword != null) {
                viewModelKeyword.set(deptNameSetValue);
            }
        }
    }
}
