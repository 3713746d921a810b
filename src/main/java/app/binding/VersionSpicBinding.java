/*
 * Abstract base holding a VersionSpic item. Subclasses must implement setVersionSpic, and the
 * constructor only forwards its arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.VersionSpic;

public abstract class VersionSpicBinding extends ViewDataBinding {

	public VersionSpic versionSpic;
	public abstract void setVersionSpic(VersionSpic versionSpic);
	public VersionSpicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
			super(_bindingComponent, _root, _localFieldCount);
	}
}
