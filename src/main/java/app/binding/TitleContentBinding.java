/*
 * Abstract base binding that holds title and content strings and leaves their setters to each
 * concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {

    public String title;

    public String content;

    public TitleContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setContent(String content);
}
