package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskJobNoticeViewModel;

/**
 * Base binding for layouts with an included title bar. The mViewModel field has no setter here.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {

    public RiskJobNoticeViewModel mViewModel;
    public final TitleBarBinding2 titleBar;

    public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            TitleBarBinding2 titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Registering the title bar as contained lets it rebind together with this binding.
        setContainedBinding(this.titleBar);
    }

}
