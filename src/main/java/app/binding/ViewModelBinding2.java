package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TodoListViewModel;

public abstract class ViewModelBinding2 extends ViewDataBinding {

    // data
    @Bindable
    public TodoListViewModel mViewModel;

    public ViewModelBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
