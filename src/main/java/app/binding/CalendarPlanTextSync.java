/*
 * Pushes edits in the owner binding's search field back into the view model. When the framework
 * reports a text change, onChange reads the field's current text and stores it in the view model's
 * keyword. It does nothing if the view model or its keyword field is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.CheckRecordViewModel;

public class CalendarPlanTextSync implements InverseBindingListener{
    public final CalendarPlanBinding owner;

    public CalendarPlanTextSync(CalendarPlanBinding b){
        owner=b;
    }

    @Override
    public void onChange(){
        String text = TextViewBindingAdapter.getTextString(CalendarPlanBinding.getSearchEdit(owner));
        CheckRecordViewModel viewModel = owner.viewModel;
        boolean notNull = viewModel != null;
        if(notNull){
            ObservableField<String> keyword = viewModel.keyword;
            notNull=keyword != null;
            if(notNull){
                keyword.set(text);
            }
        }
    }
}
