package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.TempRepairViewModel;

public class FormTextSync implements InverseBindingListener{
    public final FormBinding owner;

    public FormTextSync(FormBinding b){
        owner=b;
    }

    @Override
    public void onChange(){
        String text = TextViewBindingAdapter.getTextString(owner.textCount);
        TempRepairViewModel cr = owner.viewModel;
        boolean boo = cr != null;
        if(boo){
            ObservableField<String> osf = cr.taskTypeName;
            boo=osf != null;
            if(boo){
                osf.set(text);
            }
        }
    }
}
