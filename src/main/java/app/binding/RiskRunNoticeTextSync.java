/*
 * Carries text typed into the warn-matter input back into the model by calling setWarnMatter on
 * the RiskRunNotice held in the view model's notice field. The write is skipped while the view
 * model, the field or the notice is null. Because the notice is changed in place and set is never
 * called, the field itself raises no change callback.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RiskNoticeViewModel4;

import com.fendalio.gkpttj.entity.RiskRunNotice;

public class RiskRunNoticeTextSync implements InverseBindingListener{
    public final WarningDetailBinding owner;

    public RiskRunNoticeTextSync(WarningDetailBinding b){
        owner=b;
    }

    @Override
    public void onChange(){
        String text = TextViewBindingAdapter.getTextString(WarningDetailBinding.getWarnMatterInput(owner));
        RiskNoticeViewModel4 viewModel = owner.mViewModel;
        boolean notNull = viewModel != null;
        if(notNull){
            ObservableField<RiskRunNotice> notice = viewModel.notice;
            notNull=notice != null;
            if(notNull){
                RiskRunNotice riskRunNotice=notice.get();
                notNull=riskRunNotice!=null;
                if(notNull){
                    riskRunNotice.setWarnMatter(text);
                }
            }
        }
    }
}
