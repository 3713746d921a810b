/*
 * Copies the warn code edit text of a RiskNoticeBinding5 into the RiskJobNotice held by its view
 * model whenever that input reports a change.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.fendalio.gkpttj.entity.RiskJobNotice;

/**
 * <p>
 * 类描述 :预警编码输入框监听<br/><br/>
 */

public class RiskNoticeWarnListener implements InverseBindingListener {

    public final RiskNoticeBinding5 owner;

    public RiskNoticeWarnListener(RiskNoticeBinding5 binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String editCodeGet = TextViewBindingAdapter.getTextString(RiskNoticeBinding5.getWarnCodeEditText(owner));
        boolean viewModelNonNull3 = owner.mViewModel != null;
        if (viewModelNonNull3) {
            boolean viewModelNonNull2 = owner.mViewModel.riskJobNotice != null;
            if (viewModelNonNull2) {
                // The notice is changed in place through setWarnCode, not by setting a new value
                // on the field. A null view model, field or notice drops the text.
                RiskJobNotice riskJobNotice = owner.mViewModel.riskJobNotice.get();
                // 预警编码
                boolean danger = riskJobNotice != null;
                if(danger){
                    riskJobNotice.setWarnCode(editCodeGet);
                }
            }
        }
    }
}
