/*
 * Copies the blackout input's text into the notice held by the view model, as the view-to-model
 * side of a two-way binding. onChange gets the text through the owner binding. It then follows
 * viewModel, its notice field and the RiskRunNotice inside that field, giving up silently at any
 * null. The value goes in through setBlackoutEquipment, a plain setter on the notice, so observers
 * of the notice field are not told about it.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.RiskNoticeViewModel4;

import com.fendalio.gkpttj.entity.RiskRunNotice;

public class RiskNoticeEquipmentListener implements androidx.databinding.InverseBindingListener {

    public final WarningDetailBinding owner;

    public RiskNoticeEquipmentListener(WarningDetailBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String blackoutInputGetTextString = null;
        RiskNoticeViewModel4 viewModel = owner.mViewModel;
        boolean viewModelNotNull = false;
        blackoutInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(WarningDetailBinding.getBlackoutInput(owner));
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            boolean viewModelNoticeNotNull = false;
            ObservableField<RiskRunNotice> viewModelNoticeField = null;

            viewModelNoticeField = viewModel.notice;

            viewModelNoticeNotNull = (viewModelNoticeField) != (null);
            if (viewModelNoticeNotNull) {

                boolean viewModelNoticeGetNotNull = false;
                RiskRunNotice viewModelNoticeGet = null;

                viewModelNoticeGet = viewModelNoticeField.get();

                viewModelNoticeGetNotNull = (viewModelNoticeGet) != (null);
                if (viewModelNoticeGetNotNull) {

                    viewModelNoticeGet.setBlackoutEquipment(blackoutInputGetTextString);
                }
            }
        }
    }
}
