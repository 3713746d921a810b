/*
 * Abstract base holding an image grid view, an included title-bar binding and a
 * ViolationWarningViewModel. The constructor registers the title bar as a contained child binding,
 * so the child's rebind requests are routed through this binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViolationWarningViewModel;

import com.lzy.ninegrid.NineGridView;

public abstract class NineGridFormBinding extends ViewDataBinding {
    public final NineGridView imageGrid;
    public final TitleBarBinding2 toolbar;
    public ViolationWarningViewModel dataModel;

    public NineGridFormBinding(Object _bindingComponent, View _root, int _localFieldCount, NineGridView imageGrid, TitleBarBinding2 toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGrid = imageGrid;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}
