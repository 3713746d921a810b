/*
 * Abstract base holding an included title bar binding and an IllegalRecordViewModel slot. The
 * constructor registers the title bar as a contained binding, so its rebind requests go through
 * this binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.IllegalRecordViewModel;

public abstract class TitleBackBaseBinding extends ViewDataBinding {

	public final TitleBarBinding2 titleBack;
	public IllegalRecordViewModel viewModel;
	public TitleBackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding2 titleBack) {
			super(_bindingComponent, _root, _localFieldCount);
		this.titleBack = titleBack;
		setContainedBinding(this.titleBack);
		 }

}
