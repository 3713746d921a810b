/*
 * Abstract data binding base that holds a PersonSafetyOutlineCategory and its listener in public
 * fields; subclasses supply the two setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineCategory;

import app.callback.PersonSafetyOutlineCategoryListener;

public abstract class SafetyCategoryBinding extends ViewDataBinding {
    public PersonSafetyOutlineCategoryListener handler;
    public PersonSafetyOutlineCategory category;

    public SafetyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the local field count straight to ViewDataBinding; this class keeps no views of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(PersonSafetyOutlineCategoryListener handler);

    public abstract void setCategory(PersonSafetyOutlineCategory category);
}
