/*
 * Abstract base binding that holds a label view, a value view and a MarqueeTextView, and leaves
 * setDataModel abstract.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlatformViewModel2;

import com.fendalio.gkpttj.widget.MarqueeTextView;

public abstract class MarqueeItemBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView valueView;
    public final MarqueeTextView marqueeView;

    public PlatformViewModel2 dataModel;

    public MarqueeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelView, TextView valueView, MarqueeTextView marqueeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.marqueeView = marqueeView;
    }

    /**
     * Subclasses decide how the PlatformViewModel2 reaches the views; the constructor never sets
     * dataModel.
     */
    public abstract void setDataModel(PlatformViewModel2 var);
}
