package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.PlanFilterViewModel;

/**
 * Writes valueSix text into the view model's taskTypeField; nothing is written while the view
 * model or that field is null.
 */
public class HazardTextWatcher implements androidx.databinding.InverseBindingListener{

    public final SwipeRefreshListBinding owner;

    public HazardTextWatcher(SwipeRefreshListBinding ownerBinding ){
        owner = ownerBinding;
    }

    @Override
    public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.valueSix);
        PlanFilterViewModel viewModel = owner.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            ObservableField<String> field = viewModel.taskTypeField;
            if( (field == null ? 0 : 1) != 0 ){
                field.set(text);
            }
        }
    }
}
