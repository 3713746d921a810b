package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.RiskNoticeViewModel4;

import com.fendalio.gkpttj.entity.RiskRunNotice;

public class RiskNoticeEquipmentListener implements b.k.h_2 {

    public final WarningDetailBinding owner;

    public RiskNoticeEquipmentListener(WarningDetailBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String blackoutInputGetTextString = null;
        RiskNoticeViewModel4 viewModel = owner.mViewModel;
        boolean viewModelNotNull = false;
        blackoutInputGetTextString = b.k.a.e_2.a(WarningDetailBinding.getBlackoutInput(owner));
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
