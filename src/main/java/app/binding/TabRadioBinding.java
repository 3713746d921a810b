/*
 * Abstract base for a layout with four radio buttons, two relative layouts, and title and subtitle
 * text, paired with a ServerSettingViewModel. The constructor only stores the views passed in by a
 * subclass and forwards the observable field count to ViewDataBinding. The viewModel field starts
 * unset, and no setter for it is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ServerSettingViewModel;

public abstract class TabRadioBinding extends ViewDataBinding {

	public final RadioButton radioOne;
	public final RadioButton radioTwo;
	public final RadioButton radioThree;
	public final RadioButton radioFour;
	/**
	 * The only mutable field here; the view fields are final and fixed once constructed.
	 */
	public ServerSettingViewModel viewModel;
	public final RelativeLayout layoutOne;
	public final RelativeLayout layoutTwo;
	public final TextView titleText;
	public final TextView subtitleText;
	public TabRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RelativeLayout layoutOne, RelativeLayout layoutTwo, TextView titleText, TextView subtitleText) {
			super(_bindingComponent, _root, _localFieldCount);
		this.radioOne = radioOne;
		this.radioTwo = radioTwo;
		this.radioThree = radioThree;
		this.radioFour = radioFour;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		 }

}
