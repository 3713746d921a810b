/*
 * Inverse-binding listener that copies the text of a WeekPlanBinding's search box into that
 * binding's ElnoRelListViewModel keyword field. This carries the view-to-model half of a two-way
 * binding on the search text.
 */
package app.binding;

import androidx.databinding.ObservableField;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ElnoRelListViewModel;

public class SearchTextWatcher2 implements InverseBindingListener {
    public final WeekPlanBinding owner;

    public SearchTextWatcher2(WeekPlanBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(WeekPlanBinding.getSearchEdit(this.owner));
        ElnoRelListViewModel viewModel = this.owner.viewModel;
        // With no view model or no keyword field, the typed text is dropped without throwing, and
        // the EditText keeps what the user typed.
        boolean isViewModel = viewModel != null;
        if(isViewModel) {
            ObservableField<String> keyword = viewModel.keyword;
            boolean isKeyword = keyword != null;
            if (isKeyword) {
                keyword.set(text);
            }
        }

    }
}
