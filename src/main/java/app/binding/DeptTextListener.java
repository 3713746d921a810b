package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanFilterViewModel;

/**
 * Two-way binding for SwipeRefreshListBinding.valueOne: text changes are written into
 * viewModel.deptField. They are dropped when the view model or that field is null.
 */
public class DeptTextListener implements InverseBindingListener{
    public DeptTextListener(SwipeRefreshListBinding owner){
        this.owner = owner;
    }
    public final SwipeRefreshListBinding owner;
    @Override
    public void onChange() {
        java.lang.String callbackArg = TextViewBindingAdapter.getTextString(owner.valueOne);
        PlanFilterViewModel viewModel = owner.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            ObservableField<java.lang.String> deptField = viewModel.deptField;
            boolean deptFieldNotNull = (deptField) != (null);
            if (deptFieldNotNull) {
                deptField.set(callbackArg);
            }
        }
    }
};
