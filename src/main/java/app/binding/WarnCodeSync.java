/*
 * Copies the text of a RiskNoticeDetailBinding2's warn-code input into the RiskPlanNotice
 * currently held by its view model, each time data binding reports a text change.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.RiskPlanNotice;

import app.viewmodel.RiskPlanViewModel;

public class WarnCodeSync implements InverseBindingListener {
    public final RiskNoticeDetailBinding2 owner;

    public WarnCodeSync(RiskNoticeDetailBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String textGetWarnCodeEdit = TextViewBindingAdapter.getTextString((RiskNoticeDetailBinding2.getWarnCodeEdit(owner)));

        RiskPlanViewModel presenter = owner.riskNoticeModel;
        boolean java_lang_Objectnull = (presenter) != (null);
        // Three null checks run in turn: the view model, its notice field and the notice it holds.
        // If any of them is null, the text is dropped.
        if (java_lang_Objectnull) {
            // read presenter.notice
            ObservableField<RiskPlanNotice> notice = presenter.notice;
            // try to set presenter.notice
            boolean noticeNull = (notice) != (null);
            if (noticeNull) {
                // read presenter.notice.get()
                RiskPlanNotice noticeGet = notice.get();
                // try to set presenter.notice.get()
                boolean noticeGetJavaLangObjectnull = (noticeGet) != (null);
                if (noticeGetJavaLangObjectnull) {
                    // Changes the held notice in place. This code calls no set on the
                    // ObservableField, so notice itself sends no change notice.
                    noticeGet.setWarnCode(textGetWarnCodeEdit);
                }
            }
        }
    }
}
