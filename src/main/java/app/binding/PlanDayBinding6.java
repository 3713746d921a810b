package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;
import app.callback.ToDoDayListener;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ToDoDay;

public abstract class PlanDayBinding6 extends ViewDataBinding {
	// views
	@NonNull
	public final Button button;
	@NonNull
	public final TextView firstText;
	@NonNull
	public final TextView secondText;
	@NonNull
	public final TextView thirdText;
	// variables
	public ToDoDay toDoDay;
	public PlanDaySelectListener presenter;
	public ToDoDayListener clickHandler;
	public PlanDay planDay;

	/**
	 * The views arrive already resolved by the subclass; this constructor only keeps the
	 * references.
	 */
	public PlanDayBinding6(Object bindingComponent, View root, int localFieldCount, Button button, TextView firstText, TextView secondText, TextView thirdText) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	public abstract void setClickHandler(ToDoDayListener toDoDayListener);

	public abstract void setPresenter(PlanDaySelectListener planDaySelectListener);

	public abstract void setPlanDay(PlanDay planDay);

	public abstract void setToDoDay(ToDoDay toDoDay);
}
