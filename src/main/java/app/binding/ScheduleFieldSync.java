/*
 * Inverse-binding callback that writes the text of a ProblemRecordBinding2's input edit into the
 * DutyRectifyViewModel's deptAuditInfo field on each view change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.DutyRectifyViewModel;

public class ScheduleFieldSync implements InverseBindingListener {
    public final ProblemRecordBinding2 owner;

    @Override
    public void onChange() {
        // The text is read through the binding's static accessor before the model is checked, so
        // it is fetched even when the result is discarded.
        String text = TextViewBindingAdapter.getTextString(ProblemRecordBinding2.getInputEdit(owner));
        DutyRectifyViewModel dutyRectifyViewModel = owner.viewModel;
        boolean hasField = true;
        boolean hasViewModel = dutyRectifyViewModel != null;
        if (hasViewModel) {
            ObservableField<String> deptAuditInfo = dutyRectifyViewModel.deptAuditInfo;
            // A missing view model or a null deptAuditInfo field skips the write without an error.
            if (deptAuditInfo == null) {
                hasField = false;
            }
            if (hasField) {
                deptAuditInfo.set(text);
            }
        }
    }

    public ScheduleFieldSync(ProblemRecordBinding2 binding2) {
        this.owner = binding2;
    }
}
