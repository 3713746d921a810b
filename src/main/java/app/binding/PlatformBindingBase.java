/*
 * Abstract data-binding base holding one icon view, the bound PlatformData item and its
 * PlatformDataListener. Concrete bindings must implement both setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlatformDataListener;
import com.fendalio.gkpttj.entity.PlatformData;

public abstract class PlatformBindingBase extends ViewDataBinding {

    public final ImageView mIcon;
    public PlatformData mPlatformData;
    public PlatformDataListener mHandler;

    public PlatformBindingBase(Object bindingComponent, View root,
                               int localFieldCount,
                               ImageView icon) {
        // localFieldCount tells ViewDataBinding how many observed fields to track.
        super(bindingComponent, root, localFieldCount);
        mIcon = icon;
    }
    public abstract void setPlatformData(PlatformData platformData) ;
    public abstract void setHandler(PlatformDataListener handler);
}
