/*
 * The text is read through TextViewBindingAdapter.getTextString and stored with
 * ObservableField.set, so observers of levelText are notified whenever the stored value differs.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ElnoRelListViewModel;

/**
 * Writes edits in the owner's titleText back into the view model's levelText field.
 */
public class DescSyncListener implements InverseBindingListener {

    /**
     * Owning binding whose titleText view and viewModel field are read again on every change.
     */
    public final WeekPlanBinding owner;

    public DescSyncListener(WeekPlanBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        //noinspection ConstantConditions
        String levelTextGet = TextViewBindingAdapter.getTextString(owner.titleText);
        ElnoRelListViewModel viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model or no levelText field the text is dropped and nothing is retried.
        if (viewModelJavaLangObjectNull) {


            ObservableField<String> levelText = viewModel.levelText;

            boolean viewModelLevelTextJavaLangObjectNull = (levelText) != (null);
            if (viewModelLevelTextJavaLangObjectNull) {


                levelText.set(((String) (levelTextGet)));
            }
        }
    }
}
