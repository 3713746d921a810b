/*
 * Copies the text of the owner's input edit into the view model's auditContent field whenever the
 * edit reports a change. It does nothing while the view model or that field is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.AuditViewModel2;

public class SearchTextSyncCallback implements InverseBindingListener {
    public final AuditStatusBinding owner;

    public SearchTextSyncCallback(AuditStatusBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read before the null checks, through a static accessor on
        // AuditStatusBinding.
        String str = TextViewBindingAdapter.getTextString(AuditStatusBinding.getInputEdit(owner));
        AuditViewModel2 viewModel1 = owner.mViewModel;
        boolean viewModel2 = viewModel1 != null;
        if (viewModel2) {
            ObservableField<String> field = viewModel1.auditContent;
            boolean field1 = field != null;
            if (field1) {
                field.set(str);
            }
        }
    }
}
