/*
 * Abstract binding base for a page holding an included title bar and one container layout. It has
 * a public RiskNoticeViewModel2 field for a concrete subclass; the title bar is registered as a
 * nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskNoticeViewModel2;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    public final TitleBarBinding2 pageOwner;

    public final RelativeLayout container;

    public RiskNoticeViewModel2 viewModel;

    public SingleLayoutBinding(Object dataBindingComponent, View root, int localFieldCount,
                               TitleBarBinding2 pageOwner, RelativeLayout container) {
        super(dataBindingComponent, root, localFieldCount);
        this.pageOwner = pageOwner;
        setContainedBinding(this.pageOwner);
        this.container = container;
    }

}
