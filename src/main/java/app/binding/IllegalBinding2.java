/*
 * Declares the views and variables that bindings of one Illegal item share: a check button, two
 * text views, and the illegal, presenter and keyword fields, which concrete subclasses set through
 * the three abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.callback.IllegalListener;

import com.fendalio.gkpttj.entity.Illegal;

public abstract class IllegalBinding2 extends ViewDataBinding {
	// views
	@NonNull
	public final Button checkButton;
	@NonNull
	public final TextView statusView;
	@NonNull
	public final TextView descView;
	// variables
	public Illegal illegal;
	public IllegalListener presenter;
	public String keyword;

	/**
	 * titleView is stored as descView, and subtitleView as statusView.
	 */
	public IllegalBinding2(Object bindingComponent, View root, int localFieldCount, Button button, TextView titleView, TextView subtitleView) {
		super(bindingComponent, root, localFieldCount);
		this.checkButton = button;
		this.descView = titleView;
		this.statusView = subtitleView;
	}

	public abstract void setIllegal(Illegal illegal);

	public abstract void setKeyword(String str);

	public abstract void setPresenter(IllegalListener illegalListener);
}
