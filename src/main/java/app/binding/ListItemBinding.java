package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.DictSelectViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
    public DictSelectViewModel mViewModel;

    public final TextView valueText;
    // binding
    public final ToolbarBinding2 titleBar;

    /**
     * The toolbar is stored as titleBar and passed to executeBindings() before valueText is set. mViewModel
     * stays unset until a subclass writes it.
     */
    public ListItemBinding(Object obj, View view, int i, ToolbarBinding2 toolbarBinding2, TextView textView) {
        super(obj, view, i);
        this.titleBar = toolbarBinding2;
        setContainedBinding(this.titleBar);

        this.valueText = textView;
    }
}
