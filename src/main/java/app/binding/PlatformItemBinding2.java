/*
 * Base type for a platform entry item: it holds an image and a label view plus the platform data
 * and its listener. Subclasses implement the two setters that store these values and update the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlatformDataListener;

import com.fendalio.gkpttj.entity.PlatformData;

public abstract class PlatformItemBinding2 extends ViewDataBinding {

    public final ImageView image;
    public final TextView label;

    /**
     * These hold what the setters are given; they start as null until a subclass sets them.
     */
    public PlatformData platformData;
    public PlatformDataListener listener;
    public PlatformItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
    }
    public abstract void setPlatform(PlatformData PlatformData);

    public abstract void setListener(PlatformDataListener Listener);

}
