package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SysUserSearchViewModel;

/**
 * Base for a title-only layout. titleText is fixed at construction, and viewModel is left unset
 * here.
 */
public abstract class TitleBinding extends ViewDataBinding {
    public SysUserSearchViewModel viewModel;

    // views
    public final TextView titleText;

    public TitleBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }
}
