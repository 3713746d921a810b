/*
 * Inverse-binding listener that copies the current text of a ViolationAuditBinding's input field
 * into the content of the ChangeRecord held by that binding's ChangeRecordViewModel2. The text is
 * read first, and then each step (view model, observable field, record) is null-checked; if any of
 * them is missing, the edit is silently dropped.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.ChangeRecord;

import app.viewmodel.ChangeRecordViewModel2;

public class ContentInverseListener implements InverseBindingListener{
	
	public final ViolationAuditBinding viewModel;
	
	public ContentInverseListener(ViolationAuditBinding viewModel) {
		this.viewModel = viewModel;
	}
	
	@Override
	public void onChange() {
		String androidxDatabindingViewDataBindingSafeUnboxTextString = TextViewBindingAdapter.getTextString(ViolationAuditBinding.getInputText(this.viewModel));
		ChangeRecordViewModel2 controller = this.viewModel.viewModel;
		boolean controllerJavaLangObjectNull = (controller) != (null);
		if (controllerJavaLangObjectNull) {
			ObservableField<ChangeRecord> changeRecord = controller.changeRecord;
			boolean controllerChangeRecordObjectNull = (changeRecord) != (null);
			if (controllerChangeRecordObjectNull) {
				ChangeRecord changeRecordGet = changeRecord.get();
				boolean changeRecordGetJavaLangObjectNull = (changeRecordGet) != (null);
				if (changeRecordGetJavaLangObjectNull) {
					// Writes through the record's setter instead of replacing the value held by
					// the ObservableField.
					changeRecordGet.setContent(androidxDatabindingViewDataBindingSafeUnboxTextString);
				}
			}
		}
	}

}
