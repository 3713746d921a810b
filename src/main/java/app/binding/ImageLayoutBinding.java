package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.DeptInfoViewModel;

/**
 * Abstract base for a layout with two images and four relative layouts. Subclasses supply the
 * views and fill viewModel.
 */
public abstract class ImageLayoutBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout footerLayout;
    public DeptInfoViewModel viewModel;

    /**
     * Views are stored exactly as passed. localFieldCount goes straight to ViewDataBinding.
     */
    public ImageLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage, RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomLayout, RelativeLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
    }

}
