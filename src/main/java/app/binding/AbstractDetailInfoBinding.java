/*
 * Base binding for a detail screen. It keeps an included title bar binding, an info linear layout,
 * an info relative layout and two text views as final fields, plus a public SignInOutViewModel
 * slot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SignInOutViewModel;

public abstract class AbstractDetailInfoBinding extends ViewDataBinding {
    public final TitleBarBinding2 titleBack;
    public final LinearLayout infoLayout;
    public final RelativeLayout infoRelativeLayout;
    public final TextView firstInfoText;
    public final TextView secondInfoText;
    public SignInOutViewModel detailViewModel;
    public AbstractDetailInfoBinding(Object bindingComponent, View root, int localFieldCount, TitleBarBinding2 titleBack, LinearLayout infoLayout, RelativeLayout infoRelativeLayout, TextView firstInfoText, TextView secondInfoText) {
        super(bindingComponent, root, localFieldCount);
        this.titleBack = titleBack;
        // Registers the included title bar as a child of this binding, so the title bar's rebind
        // requests are routed through this one; titleBack must be assigned before this call.
        setContainedBinding(this.titleBack);
        this.infoLayout = infoLayout;
        this.infoRelativeLayout = infoRelativeLayout;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
    }

}
