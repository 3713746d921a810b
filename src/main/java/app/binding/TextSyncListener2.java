/*
 * Inverse-binding listener for a ListPageBinding4: when its status text view changes, the
 * framework calls onChange, which copies that text into the SignInOutViewModel's locationText
 * field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SignInOutViewModel;

public class TextSyncListener2 implements InverseBindingListener {
    public final ListPageBinding4 binding;

    public TextSyncListener2(ListPageBinding4 temp) {
        this.binding = temp;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model's location text
        String cal = TextViewBindingAdapter.getTextString(ListPageBinding4.getStatusText(binding));
        SignInOutViewModel viewModel = binding.detailViewModel;
        // A null view model, or a view model whose locationText field is null, means the edit is
        // ignored rather than stored.
        boolean viewModelNotNull = (viewModel) != (null);
        if(viewModelNotNull) {
            ObservableField<String> locationText = viewModel.locationText;
            if (locationText != null) {
                locationText.set(cal);
            }
        }
    }
}
