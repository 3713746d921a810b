package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.callback.IllegalListener;

import com.fendalio.gkpttj.entity.Illegal;

/**
 * Base for bindings of one Illegal item. It holds the button, two text views and the three
 * variables that subclass setters assign. The variables stay null until set.
 */
public abstract class IllegalBinding2 extends ViewDataBinding {
	// views
	@NonNull
	public final Button button;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView titleView;
	// variables
	public Illegal illegal;
	public IllegalListener presenter;
	public String keyword;

	public IllegalBinding2(Object bindingComponent, View root, int localFieldCount, Button button, TextView titleView, TextView subtitleView) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	public abstract void setIllegal(Illegal illegal);

	public abstract void setKeyword(String str);

	public abstract void setPresenter(IllegalListener illegalListener);
}
