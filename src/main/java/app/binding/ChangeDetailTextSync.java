package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PeopleListViewModel;

public class ChangeDetailTextSync implements InverseBindingListener{
    public final PersonListBinding owner;

    public ChangeDetailTextSync(PersonListBinding b){
        owner=b;
    }

    @Override
    public void onChange(){
        String text = TextViewBindingAdapter.getTextString(PersonListBinding.getSearchEdit(owner));
        PeopleListViewModel cr = owner.viewModel;
        boolean boo = cr != null;
        if(boo){
            ObservableField<String> osf = cr.keyword;
            boo=osf != null;
            if(boo){
                osf.set(text);
            }
        }
    }
}
