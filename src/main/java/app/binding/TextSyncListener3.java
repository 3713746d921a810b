/*
 * Two-way binding hook for the month search field: onChange reads its text through
 * PowerPlanBinding's static accessor and writes it into the handler's monthKeyword field. If the
 * handler or monthKeyword is null, the text is dropped.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanMonthViewModel2;

public class TextSyncListener3 implements InverseBindingListener {
    public final PowerPlanBinding owner;

    public TextSyncListener3(PowerPlanBinding owner){
        this.owner = owner;
    }
    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(PowerPlanBinding.getEditText(owner));
        // The handler is read from the owner on each call, so a handler replaced later is the one
        // that receives the text.
        PlanMonthViewModel2 handler = owner.handler;
        boolean viewModelCast = handler != null;
        ObservableField<String> viewModelMonthKeyword = null;
        if (viewModelCast){
            viewModelMonthKeyword = handler.monthKeyword;
            boolean viewModelMonthKeywordNotNull = viewModelMonthKeyword != null;
            if (viewModelMonthKeywordNotNull){
                viewModelMonthKeyword.set(value);
            }
        }
    }
}
