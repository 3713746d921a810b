/*
 * Inverse binding callback that copies the current text of the owner's titleView into the content
 * field of the owner's view model each time the view reports an edit.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanPrepareViewModel2;

public class DataSyncListener implements InverseBindingListener {

    public final LogoutListBinding owner;

    public DataSyncListener(LogoutListBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        //noinspection ConstantConditions
        String contentGet = TextViewBindingAdapter.getTextString(owner.titleView);
        PlanPrepareViewModel2 viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model or a null content field the edit is dropped and nothing is kept
        // for later.
        if (viewModelJavaLangObjectNull) {


            ObservableField<String> content = viewModel.content;

            boolean viewModelContentJavaLangObjectNull = (content) != (null);
            if (viewModelContentJavaLangObjectNull) {


                content.set(((String) (contentGet)));
            }
        }
    }
}
