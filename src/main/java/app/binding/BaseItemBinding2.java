/*
 * Abstract data-binding base whose only addition is a public AwardPunishViewModel field for
 * subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AwardPunishViewModel;

public abstract class BaseItemBinding2 extends ViewDataBinding {
    public AwardPunishViewModel viewModel;

    public BaseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
