/*
 * Abstract base binding whose constructor forwards to ViewDataBinding and keeps the label view
 * that a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ElnoRelListViewModel2;

/**
 * Holds one TextView label. The ElnoRelListViewModel2 field is not assigned here.
 */
public abstract class LabelTextBinding extends ViewDataBinding {
    public final TextView label;

    public ElnoRelListViewModel2 model;

    public LabelTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
