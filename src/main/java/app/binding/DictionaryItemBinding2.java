/*
 * Abstract data-binding base for a dictionary list item: it holds the bound Dictionary and its
 * DictionaryListener in public fields, and leaves both setters to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.Dictionary;

import app.callback.DictionaryListener;

public abstract class DictionaryItemBinding2 extends ViewDataBinding {

    public Dictionary dictionary;
    public DictionaryListener presenter;

	public DictionaryItemBinding2(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}


	public abstract void setPresenter(DictionaryListener presenter) ;

	public abstract void setDictionary(Dictionary dictionary);
}
