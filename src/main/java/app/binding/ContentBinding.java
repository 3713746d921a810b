/*
 * Exposes a nested title-bar binding and a NoticeViewModel slot for a notice content layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.NoticeViewModel;

abstract public class ContentBinding extends ViewDataBinding {
    public final TitleBarBinding2 titleBar;
    public NoticeViewModel viewModel;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount
        , TitleBarBinding2 titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Registers the title bar as contained in this binding, so it is bound as part of this
        // one.
        setContainedBinding(this.titleBar);
    }

}
