/*
 * Holds the views of an edit form with two EditText fields, a save TextView and an included title
 * bar, plus the SearchListViewModel slot that a concrete binding fills; no binding logic is
 * declared here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SearchListViewModel;

public abstract class EditFormBinding extends ViewDataBinding {

    public final EditText firstEdit;
    public final TitleBarBinding2 titleBack;
    public final EditText secondEdit;
    public final TextView saveText;
    public SearchListViewModel mViewModel;
    public final ConstraintLayout rootLayout;

    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, EditText firstEdit, TitleBarBinding2 titleBack,
        EditText secondEdit, TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstEdit = firstEdit;
        this.titleBack = titleBack;
        // Registers the included title-bar binding as a child, so this binding becomes its
        // container.
        setContainedBinding(this.titleBack);
        this.secondEdit = secondEdit;
        this.saveText = saveText;
    }
}
