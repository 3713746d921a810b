/*
 * Abstract binding that stores two image views and four relative layouts as final fields, plus a
 * DeptInfoViewModel field. Construction goes straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.DeptInfoViewModel;

/**
 * Abstract base for a layout with two images and four relative layouts. Subclasses supply the
 * views and fill mViewModel.
 */
public abstract class ImageLayoutBinding extends ViewDataBinding {
    public final ImageView licenseImage;
    public final ImageView idCardImage;
    public final RelativeLayout firstLayout;
    public final RelativeLayout fourthLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public DeptInfoViewModel mViewModel;

    /**
     * Arguments are stored by position. The two images become licenseImage and idCardImage, then
     * the four layouts go to firstLayout, fourthLayout, secondLayout and thirdLayout in that
     * order, so callers must pass views in this order.
     */
    public ImageLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage, RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomLayout, RelativeLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.licenseImage = leftImage;
        this.idCardImage = rightImage;
        this.firstLayout = topLayout;
        this.fourthLayout = middleLayout;
        this.secondLayout = bottomLayout;
        this.thirdLayout = footerLayout;
    }

}
