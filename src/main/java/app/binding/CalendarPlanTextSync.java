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
        CheckRecordViewModel cr = owner.viewModel;
        boolean boo = cr != null;
        // Copies the search edit's text into the view model's keyword field. Nothing is written
        // when the view model or that field is null.
        if(boo){
            ObservableField<String> osf = cr.keyword;
            boo=osf != null;
            if(boo){
                osf.set(text);
            }
        }
    }
}
