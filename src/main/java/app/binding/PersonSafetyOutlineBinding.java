/*
 * Abstract base for a person-safety-outline layout. It holds the content item and listener
 * variables and declares the two setters subclasses must implement. The constructor only forwards
 * the component, root view and observable field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.PersonSafetyOutlineContentListener;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;

public abstract class PersonSafetyOutlineBinding extends ViewDataBinding {

	public PersonSafetyOutlineContent personSafetyOutlineContent;
	public PersonSafetyOutlineContentListener listener;
	public abstract void setPersonSafetyOutlineContent(PersonSafetyOutlineContent personSafetyOutlineContent);
	public abstract void setListener(PersonSafetyOutlineContentListener listener);
	public PersonSafetyOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
			super(_bindingComponent, _root, _localFieldCount);
	}
}
