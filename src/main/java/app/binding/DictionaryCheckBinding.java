/*
 * Abstract binding base for a layout with one check box, keeping the bound Dictionary and a
 * DictionaryListener in public fields. Concrete subclasses must implement both setters, and
 * getDictionary returns whatever the dictionary field last held.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.callback.DictionaryListener;
import com.fendalio.gkpttj.entity.Dictionary;

public abstract class DictionaryCheckBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public Dictionary dictionary;

    public DictionaryListener itemCallback;

    public DictionaryCheckBinding(Object dataBindingComponent, View root, int localFieldCount,
                                  CheckBox checkBox) {
        super(dataBindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    public Dictionary getDictionary() {
        return dictionary;
    }

    public abstract void setItemCallback(DictionaryListener itemCallback);

    public abstract void setDictionary(Dictionary dictionary);

}
