package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SelectListViewModel;

/**
 * Abstract base holding the title view and the SelectListViewModel variable. A subclass does the
 * binding.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    public SelectListViewModel mViewModel;
    public final TextView titleView;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
