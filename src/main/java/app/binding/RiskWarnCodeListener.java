/*
 * Writes the text of the warning detail's warn-code input into the RiskRunNotice held by that
 * binding's view model. The view model, its notice field and the notice itself are each checked,
 * and if any is null the edit is dropped. The value goes in through setWarnCode, so the notice
 * field keeps holding the same object.
 */
package app.binding;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.entity.RiskRunNotice;

import app.viewmodel.RiskNoticeViewModel4;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RiskWarnCodeListener implements InverseBindingListener {
    public final WarningDetailBinding owner;

    public RiskWarnCodeListener(WarningDetailBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String warnCode = TextViewBindingAdapter.getTextString(WarningDetailBinding.getWarnCodeInput(owner));

        RiskNoticeViewModel4 viewModel = owner.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ObservableField<RiskRunNotice> noticeObservable = viewModel.notice;
            boolean noticeJavaLangObjectNull = (noticeObservable) != (null);
            if (noticeJavaLangObjectNull) {
                RiskRunNotice notice = noticeObservable.get();
                boolean noticeJavaLangObjectNull2 = (notice) != (null);
                if (noticeJavaLangObjectNull2) {
                    notice.setWarnCode(warnCode);
                }
            }
        }

    }
}
