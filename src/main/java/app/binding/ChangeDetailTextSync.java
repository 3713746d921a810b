/*
 * This is the reverse half of a two-way text binding. Each reported edit of the owning list
 * binding's search field is read as a string and written into the view model's keyword field. The
 * write is dropped while the view model or that field is still null.
 */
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
        PeopleListViewModel viewModel = owner.viewModel;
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
