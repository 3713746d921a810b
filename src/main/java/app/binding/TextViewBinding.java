package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TodoViewModel;

public abstract class TextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    public TodoViewModel mViewModel;

    public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
