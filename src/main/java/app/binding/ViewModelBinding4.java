/*
 * Abstract base that only holds the MessageInformaViewModel field; MessageDetailBinding extends it
 * and assigns the field in its setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.MessageInformaViewModel;

public abstract class ViewModelBinding4 extends ViewDataBinding {

    public MessageInformaViewModel viewModel;

    public ViewModelBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
