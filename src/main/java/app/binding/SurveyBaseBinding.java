/*
 * Abstract binding base for a screen with an included title bar and a RectifyViewModel field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RectifyViewModel;

public abstract class SurveyBaseBinding extends ViewDataBinding {
    public final TitleBarBinding2 titleBar;
    public RectifyViewModel viewModel;
    public SurveyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TitleBarBinding2 _titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = _titleBar;
        // Makes this binding the container of the included title bar binding.
        setContainedBinding(this.titleBar);
    }
}
