/*
 * Abstract base binding for a layout with an included title bar, which the constructor registers
 * as a child binding, plus a ChangeRecordViewModel4 field for subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChangeRecordViewModel4;

public abstract class TitleIncludeBinding extends ViewDataBinding {

    public final TitleBarBinding2 titleInclude;

    public ChangeRecordViewModel4 viewModel;

    public TitleIncludeBinding(Object bindingComponent, View root, int localFieldCount,
                               TitleBarBinding2 titleInclude) {
        super(bindingComponent, root, localFieldCount);
        this.titleInclude = titleInclude;
        // Registering the child links the title bar's rebinds to this binding.
        setContainedBinding(this.titleInclude);

    }
}
