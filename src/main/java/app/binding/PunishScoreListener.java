/*
 * Inverse-binding listener for the score field of an AwardPunishEditBinding. When the score text
 * changes, it reads the text as a string and writes it with setScore into the AwardPunish held by
 * the owner's view model. A null at any step (view model, observable field or its value) ends the
 * write without effect.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.AwardPunish;

import app.viewmodel.AwardPunishViewModel2;

public class PunishScoreListener implements InverseBindingListener {
    public final AwardPunishEditBinding owner;
    /**
     * The owner is fixed for the listener's lifetime, and every read goes through it.
     */
    public PunishScoreListener(AwardPunishEditBinding owner) {
        this.owner = owner;
    }
    @Override
    public void onChange() {
        // The score EditText is reached through a static accessor on the owner binding.
        String text = TextViewBindingAdapter.getTextString(AwardPunishEditBinding.getScoreEditText(owner));
        AwardPunishViewModel2 presenter = owner.titleBinding;
        boolean presenterJavaLangObjectNull = false;
        AwardPunish awardPunish = null;
        ObservableField<AwardPunish> presenterAwardPunish = null;
        boolean awardPunishJavaLangObjectNull = false;
        // Each link is checked before it is dereferenced, so an unbound model or an empty field
        // makes a text change a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // read presenter.awardPunish
            presenterAwardPunish = presenter.awardPunish;
            awardPunishJavaLangObjectNull = (presenterAwardPunish) != (null);
            if (awardPunishJavaLangObjectNull) {
                // read presenter.awardPunish.get()
                awardPunish = presenterAwardPunish.get();
                awardPunishJavaLangObjectNull = (awardPunish) != (null);
                if (awardPunishJavaLangObjectNull) {
                    // read presenter.awardPunish.get().setScore(score)
                    awardPunish.setScore(text);
                }
            }
        }
    }
}
