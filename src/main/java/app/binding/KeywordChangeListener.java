package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.TempRepairViewModel;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the edited text back into the view model's level name.
 */
public class KeywordChangeListener implements InverseBindingListener {
    /**
     * The binding whose textTitle is read and whose viewModel receives the text.
     */
    public final FormBinding owner;

    public KeywordChangeListener(FormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String levelName = TextViewBindingAdapter.getTextString(owner.textTitle);

        // The text is read first. If the view model or its levelName field is null, the edit is
        // dropped.
        TempRepairViewModel viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> levelNameObservable = viewModel.levelName;
            boolean levelNameJavaLangObjectNull = (levelNameObservable) != (null);
            if (levelNameJavaLangObjectNull) {
                levelNameObservable.set(levelName);
            }
        }
    }
}
