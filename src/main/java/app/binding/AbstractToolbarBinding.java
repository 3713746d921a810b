/*
 * Abstract data-binding base that holds the views of a layout with a back button, a header toolbar
 * and a set of detail text fields (start and end time, status, level, unit, person, address,
 * remark), plus the PlanTaskViewModel they display. Its constructor only stores the view
 * references and passes the observable-slot count on to ViewDataBinding, so all binding logic
 * lives in subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanTaskViewModel;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
	public final ImageView backButton;
	public final RelativeLayout headerLayout;
	public final TextView titleText;
	public final Toolbar toolbar;
	public final TextView startTimeText;
	public final TextView endTimeText;
	public final TextView statusText;
	public final TextView levelText;
	public final TextView unitText;
	public final TextView personText;
	public final TextView addressText;
	public final TextView remarkText;
	/**
	 * Left non-final and never assigned here, so it stays null until a subclass or caller sets it.
	 */
	public PlanTaskViewModel viewModel;

	public AbstractToolbarBinding(Object bindingComponent, View root, int localFieldCount
			, ImageView backButton
			, RelativeLayout headerLayout
			, TextView titleText
			, Toolbar toolbar
			, TextView startTimeText
			, TextView endTimeText
			, TextView statusText
			, TextView levelText
			, TextView unitText
			, TextView personText
			, TextView addressText
			, TextView remarkText
	) {
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.headerLayout = headerLayout;
		this.titleText = titleText;
		this.toolbar = toolbar;
		this.startTimeText = startTimeText;
		this.endTimeText = endTimeText;
		this.statusText = statusText;
		this.levelText = levelText;
		this.unitText = unitText;
		this.personText = personText;
		this.addressText = addressText;
		this.remarkText = remarkText;
	}
}
