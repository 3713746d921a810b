/*
 * Abstract data-binding base for a layout with one ImageView; it keeps the bound title and
 * PlatformDataListener in public fields and leaves setTitle to the subclass that binds them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlatformDataListener;

public abstract class ImageBindingBase extends ViewDataBinding {

    public String title;
    public PlatformDataListener viewModel;

    public abstract void setTitle(String val);


    public final ImageView imageView;

    public ImageBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

 }
