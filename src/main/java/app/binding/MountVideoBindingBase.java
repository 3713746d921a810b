/*
 * Abstract binding base that holds a check box and a title view handed in at construction, plus
 * the handler and MountVideo variables. Subclasses decide how setHandler and setMountVideo store
 * those values and refresh the views. getMountVideo simply returns whatever the field holds at the
 * time of the call.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.MountVideoListener;

import com.fendalio.gkpttj.entity.MountVideo;

public abstract class MountVideoBindingBase extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView titleView;
    public MountVideoListener mHandler;

    public MountVideo mMountVideo;

    public MountVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    CheckBox checkBox, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
    }

    public abstract void setHandler(MountVideoListener handler);
    public abstract void setMountVideo(MountVideo mountVideo);

    public MountVideo getMountVideo() {
        return mMountVideo;
    }
}
