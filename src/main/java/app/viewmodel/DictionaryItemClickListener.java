/*
 * Applies a dictionary pick from a popup to a filter. The chosen name and id go into the two
 * observable fields given at construction, and the "不限" entry resets them to defaultName and an
 * empty id. Then page 1 is reloaded and the popup is closed.
 */
package app.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.callback.DictionaryListener;

import com.fendalio.gkpttj.entity.Dictionary;

public class DictionaryItemClickListener implements DictionaryListener {
    public final ViolationViewModel viewModel;
    public final ObservableField nameField;
    public final ObservableField idField;
    public final String defaultName;

    public DictionaryItemClickListener(ViolationViewModel violationFragmentViewModel, ObservableField nameField, ObservableField idField, String defaultName) {
        this.viewModel = violationFragmentViewModel;
        this.nameField = nameField;
        this.idField = idField;
        this.defaultName = defaultName;
    }

    @Override
    public void onDictionarySelected(Dictionary item) {
        Log.e("ViolationFragmentViewMo", "onItemClick:" + item.getId() + item.getName());
        // The check compares only the name, so any entry named "不限" clears the filter, whatever
        // its id.
        if (!"不限".equals(item.getName())) {
            nameField.set(item.getName());
            idField.set(item.getId());
        } else {
            nameField.set(defaultName);
            idField.set("");
        }

        // Runs after both fields are set, so the reload starts with the new filter values in
        // place.
        viewModel.loadData(1);
        viewModel.popupWindow.dismiss();
    }
}
