/*
 * Abstract data-binding base that keeps one resolved TextView from its constructor and exposes a
 * public UnitSelectViewModel field, which stays null until a caller assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UnitSelectViewModel;

public abstract class ContentTextBinding extends ViewDataBinding {

    public final TextView contentText;
    public UnitSelectViewModel viewModel;

    public ContentTextBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

}
