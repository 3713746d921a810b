/*
 * Abstract binding for a home menu. It holds a RiskHomeViewModel and exposes an avatar image, four
 * menu-item layouts and three text labels for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskHomeViewModel;

public abstract class HomeMenuBinding extends ViewDataBinding {
    public RiskHomeViewModel viewModelHolder;
    public final ImageView avatarImage;
    public final RelativeLayout menuItemOne;
    public final RelativeLayout menuItemTwo;
    public final RelativeLayout menuItemThree;
    public final RelativeLayout menuItemFour;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView valueLabel;

    /**
     * Stores the eight views found by the subclass. _localFieldCount goes to ViewDataBinding as
     * the number of observable fields the subclass may watch.
     */
    public HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage,
        RelativeLayout menuItemOne, RelativeLayout menuItemTwo, RelativeLayout menuItemThree,
        RelativeLayout menuItemFour, TextView titleLabel, TextView subtitleLabel, TextView valueLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.menuItemThree = menuItemThree;
        this.menuItemFour = menuItemFour;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
    }

}
