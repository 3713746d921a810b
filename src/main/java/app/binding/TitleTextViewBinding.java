/*
 * Abstract base that keeps a title text view and a SafetyOutlineViewModel slot. The constructor
 * only stores the view it receives and forwards the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SafetyOutlineViewModel;

public abstract class TitleTextViewBinding extends ViewDataBinding {

	public final TextView titleText;
	public SafetyOutlineViewModel viewModel;
	public TitleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
			super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		 }

}
