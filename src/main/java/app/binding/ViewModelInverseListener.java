/*
 * Inverse-binding listener that copies the text of a JobRefreshBinding's inputField into its
 * PlanViewModel's searchText observable, so that typing updates the model. If the view model or
 * its searchText field is missing, the edit is silently dropped.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.elnorel.link.PlanViewModel;

public class ViewModelInverseListener implements InverseBindingListener{
	
	public final JobRefreshBinding viewModel;
	
	public ViewModelInverseListener(JobRefreshBinding viewModel) {
		this.viewModel = viewModel;
	}
	
	@Override
	public void onChange() {
		String androidxDatabindingViewDataBindingSafeUnboxTextString = TextViewBindingAdapter.getTextString(viewModel.inputField);
		PlanViewModel controller = viewModel.viewModel;
		boolean controllerJavaLangObjectNull = (controller) != (null);
		if (controllerJavaLangObjectNull) {
			ObservableField<String> searchTextGet = controller.searchText;
			boolean controllerSearchTextGetJavaLangObjectNull = (searchTextGet) != (null);
			if (controllerSearchTextGetJavaLangObjectNull) {
				// ObservableField.set notifies searchText's observers when the new text differs
				// from the stored value.
				searchTextGet.set(androidxDatabindingViewDataBindingSafeUnboxTextString);
			}
		}
	}

}
