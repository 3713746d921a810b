/*
 * Writes the text of the CalendarPlanBinding's todayText view back into the view model's dateZText
 * observable whenever the framework reports a change, the reverse half of a two-way text binding.
 * If the view model or its dateZText field is null, the edit is ignored.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.CheckRecordViewModel;

public class FieldTextWatcher implements InverseBindingListener {
	public final CalendarPlanBinding owner;
	public FieldTextWatcher(CalendarPlanBinding binder){
			this.owner = binder;
	}
	@Override
		public void onChange() {
			String callbackArg0 = TextViewBindingAdapter.getTextString(owner.todayText);
		CheckRecordViewModel viewModel = owner.viewModel;

			boolean viewModelNotNull = false;
			boolean viewModel1NotNull = false;

			viewModelNotNull = (viewModel != null);
			if(viewModelNotNull) {
			ObservableField<java.lang.String> viewModel1 = viewModel.dateZText;

				viewModel1NotNull = (viewModel1 != null);
			if(viewModel1NotNull) {
							viewModel1.set(callbackArg0);
				}
			}
		}
	}
