/*
 * Abstract binding with no referenced views that holds a PersonSafetyOutlineCatalog item and a
 * listener slot named viewModel, both for a subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.PersonSafetyOutlineCatalogListener;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineCatalog;

public abstract class OutlineCatalogBinding extends ViewDataBinding {
    public PersonSafetyOutlineCatalogListener viewModel;
    public PersonSafetyOutlineCatalog outlineCatalog;

    public OutlineCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
