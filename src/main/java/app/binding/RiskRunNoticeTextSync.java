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
        RiskNoticeViewModel4 cr = owner.mViewModel;
        boolean boo = cr != null;
        if(boo){
            ObservableField<RiskRunNotice> osf = cr.notice;
            boo=osf != null;
            if(boo){
                RiskRunNotice riskRunNotice=osf.get();
                boo=riskRunNotice!=null;
                if(boo){
                    riskRunNotice.setWarnMatter(text);
                }
            }
        }
    }
}
