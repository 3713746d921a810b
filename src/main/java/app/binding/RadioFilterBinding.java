/*
 * Abstract base for a filter layout's binding. Its constructor hands bindingComponent, root and
 * localFieldCount to ViewDataBinding and stores ten supplied views in final fields: four layouts,
 * two radio buttons, a radio group, and the title, empty-mark and footer views. It holds no
 * binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.widget.EmptyMarkTextView;

import app.viewmodel.ReviewViewModel;

public abstract class RadioFilterBinding extends ViewDataBinding {

	public final RelativeLayout rootLayout;

	public final LinearLayout firstLayout;

	public final LinearLayout secondLayout;

	public final LinearLayout thirdLayout;

	public final RadioButton firstRadio;

	public final RadioButton secondRadio;

	public final RadioGroup radioGroup;

	public final TextView titleText;
	public final EmptyMarkTextView emptyMarkText;
	public final TextView footerText;

	/**
	 * This field is not final and is never set in this class, so it stays null until some code
	 * assigns it.
	 */
	public ReviewViewModel viewModel;


	/**
	 * Takes the views in the same order as the fields and stores each one as given, with no null
	 * checks.
	 */
	public RadioFilterBinding(Object bindingComponent, View root, int localFieldCount,
			RelativeLayout rootLayout, LinearLayout firstLayout,
			LinearLayout secondLayout, LinearLayout thirdLayout,
			RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup,
			TextView titleText,  EmptyMarkTextView emptyMarkText, TextView footerText) {
		super(bindingComponent, root, localFieldCount);

		this.rootLayout = rootLayout;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.firstRadio = firstRadio;
		this.secondRadio =  secondRadio;
		this.radioGroup = radioGroup;
		this.titleText = titleText;
		this.emptyMarkText = emptyMarkText;
		this.footerText = footerText;
	}
}
