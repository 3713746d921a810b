/*
 * Inverse binding callback that copies the text of the owner's inputEdit view into the keyword
 * field of the owner's ChangeRecordViewModel on each reported edit.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ChangeRecordViewModel;

public class TitleSyncListener implements InverseBindingListener {

    public final SearchRefreshBinding owner;

    public TitleSyncListener(SearchRefreshBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        //noinspection ConstantConditions
        String keywordGet = TextViewBindingAdapter.getTextString(owner.inputEdit);
        ChangeRecordViewModel viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model or no keyword field the text is dropped; otherwise
        // ObservableField.set notifies keyword's observers when the value differs.
        if (viewModelJavaLangObjectNull) {


            ObservableField<String> keyword = viewModel.keyword;

            boolean viewModelKeywordJavaLangObjectNull = (keyword) != (null);
            if (viewModelKeywordJavaLangObjectNull) {


                keyword.set(((String) (keywordGet)));
            }
        }
    }
}
