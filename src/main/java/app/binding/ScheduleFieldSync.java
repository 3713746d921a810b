package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.DutyRectifyViewModel;

/**
 * Inverse binding listener that writes the owner's input edit text into the view model's
 * deptAuditInfo.
 */
public class ScheduleFieldSync implements InverseBindingListener {
    public final ProblemRecordBinding2 owner;

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(ProblemRecordBinding2.getInputEdit(owner));
        DutyRectifyViewModel dutyRectifyViewModel = owner.viewModel;
        boolean z = true;
        // A missing view model or a null deptAuditInfo field makes the edit a no-op rather than an
        // error.
        boolean z2 = dutyRectifyViewModel != null;
        if (z2) {
            ObservableField<String> f = dutyRectifyViewModel.deptAuditInfo;
            if (f == null) {
                z = false;
            }
            if (z) {
                f.set(text);
            }
        }
    }

    public ScheduleFieldSync(ProblemRecordBinding2 binding2) {
        this.owner = binding2;
    }
}
