/*
 * Abstract binding base holding two public variables, a DictionaryListener and a Dictionary. Its
 * constructor only forwards the component, root view and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.DictionaryListener;

import com.fendalio.gkpttj.entity.Dictionary;

public abstract class DictionaryBinding extends ViewDataBinding {
    public DictionaryListener viewModel;
    public Dictionary dictionary;

    public DictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
