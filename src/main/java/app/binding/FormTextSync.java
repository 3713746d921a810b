/*
 * Reverse binding for the form's textCount view: each reported text change is copied into the view
 * model's taskTypeName field. The copy is skipped while either the view model or that field is
 * null.
 */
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
        TempRepairViewModel viewModel = owner.viewModel;
        boolean notNull = viewModel != null;
        if(notNull){
            ObservableField<String> taskTypeName = viewModel.taskTypeName;
            notNull=taskTypeName != null;
            if(notNull){
                taskTypeName.set(text);
            }
        }
    }
}
