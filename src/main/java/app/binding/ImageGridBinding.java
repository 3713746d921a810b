/*
 * Abstract binding for a detail screen with two image grids, an included title-bar binding, a back
 * container and four further RelativeLayout sections, plus an IllegalDetailViewModel slot. The
 * constructor stores each view and registers the included title bar as a child binding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.IllegalDetailViewModel;

import com.lzy.ninegrid.NineGridView;

public abstract class ImageGridBinding extends ViewDataBinding {
    public IllegalDetailViewModel mViewModel;
    public final NineGridView imageGridView;
    public final NineGridView imageGridSecondView;
    public final TitleBarBinding2 titleBar;
    public final RelativeLayout backLayout;
    public final RelativeLayout layoutSecond;
    public final RelativeLayout layoutThird;
    public final RelativeLayout layoutFourth;
    public final RelativeLayout layoutFifth;

    public ImageGridBinding(Object bindingComponent, View root, int localFieldCount
        , com.lzy.ninegrid.NineGridView imageGridView, com.lzy.ninegrid.NineGridView imageGridSecondView, TitleBarBinding2 includedTitleBar
        , android.widget.RelativeLayout backLayout, android.widget.RelativeLayout layoutSecond, android.widget.RelativeLayout layoutThird, android.widget.RelativeLayout layoutFourth, android.widget.RelativeLayout layoutFifth) {
            super(bindingComponent, root, localFieldCount);
            this.imageGridView = imageGridView;
            this.imageGridSecondView = imageGridSecondView;
            this.titleBar = includedTitleBar;
            // Marks this binding as the container of the title bar, so a rebind the title bar
            // requests is routed up to this binding's rebind instead of being scheduled on its
            // own.
            setContainedBinding(this.titleBar);
            this.backLayout = backLayout;
            this.layoutSecond = layoutSecond;
            this.layoutThird = layoutThird;
            this.layoutFourth = layoutFourth;
            this.layoutFifth = layoutFifth;
    }

}
