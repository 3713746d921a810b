/*
 * Abstract base that keeps a confirm text view and a SysUserSelectViewModel slot. The constructor
 * only stores the view it receives and forwards the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.elnorel.link.SysUserSelectViewModel;

public abstract class TitleTextBinding2 extends ViewDataBinding {

	public final TextView confirmText;
	public SysUserSelectViewModel viewModel;
	public TitleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmText) {
			super(_bindingComponent, _root, _localFieldCount);
		this.confirmText = confirmText;
		 }

}
