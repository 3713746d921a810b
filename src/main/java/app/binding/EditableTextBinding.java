/*
 * Abstract binding base that holds a title and a content string; a concrete binding must implement
 * both setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditableTextBinding extends ViewDataBinding {
    public String content;
    public String title;


    public abstract void setTitle(String title);

    public abstract void setContent(String content);

    public EditableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
