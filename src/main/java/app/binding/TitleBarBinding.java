package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.CheckListViewModel2;

/**
 * Abstract base holding the title view and the CheckListViewModel2 variable. A subclass does the
 * binding.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    public CheckListViewModel2 viewModel;
    public final TextView titleView;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
