/*
 * Writes the text of the binding's remarkEditText into the remark of the AwardPunish held in
 * titleBinding's awardPunish field whenever data binding reports a change. It stops silently if
 * the view model, the field or the AwardPunish inside it is null. The object is changed in place,
 * not replaced.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.AwardPunishViewModel2;

import com.fendalio.gkpttj.entity.AwardPunish;

public class RemarkWatcher implements InverseBindingListener {

    public final AwardPunishEditBinding binding;

    public RemarkWatcher(AwardPunishEditBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String content = TextViewBindingAdapter.getTextString(binding.remarkEditText);
        AwardPunishViewModel2 viewModel = binding.titleBinding;
        if (viewModel != null) {
            ObservableField<AwardPunish> PunishField = viewModel.awardPunish;
            if (PunishField != null) {
                AwardPunish problem = PunishField.get();
                if (problem != null) {
                    problem.setRemark(content);
                }
            }
        }
    }
}
