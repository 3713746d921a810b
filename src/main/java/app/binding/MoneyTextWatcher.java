/*
 * Pushes the text of an AwardPunishEditBinding's money EditText into the AwardPunish entity held
 * by its view model whenever data binding reports a text change.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.AwardPunishViewModel2;

import com.fendalio.gkpttj.entity.AwardPunish;

public class MoneyTextWatcher implements androidx.databinding.InverseBindingListener {
    public final AwardPunishEditBinding owner;

    public MoneyTextWatcher(AwardPunishEditBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String fieldValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AwardPunishEditBinding.getMoneyEditText(owner));
        AwardPunishViewModel2 viewModel = owner.titleBinding;
        boolean notifyValue = (viewModel != null);
        if (notifyValue) {
            ObservableField<AwardPunish> awardPunishField = viewModel.awardPunish;
            notifyValue = (awardPunishField != null);
            if (notifyValue) {
                AwardPunish fieldField = awardPunishField.get();
                // The text goes in through setMoney on the held object instead of a new value for
                // awardPunish, so this call never sets the ObservableField itself; a null view
                // model, field or entity drops the change.
                notifyValue = (fieldField != null);
                if (notifyValue) {
                    fieldField.setMoney(fieldValue);
                }
            }
        }
    }
}
