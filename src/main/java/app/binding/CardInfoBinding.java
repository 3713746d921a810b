/*
 * Abstract binding for a card-style row holding an image, a clickable action container and three
 * text views for title, subtitle and value, with a LoginViewModel slot. The constructor passes the
 * framework arguments to ViewDataBinding and keeps each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

public abstract class CardInfoBinding extends ViewDataBinding {
    /**
     * Starts as null; this class never assigns it.
     */
    public LoginViewModel mViewModel;
    public final ImageView imageView;
    public final RelativeLayout actionLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public CardInfoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, android.widget.RelativeLayout actionLayout, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView valueText) {
            super(bindingComponent, root, localFieldCount);
            this.imageView = imageView;
            this.actionLayout = actionLayout;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.valueText = valueText;
    }

}
