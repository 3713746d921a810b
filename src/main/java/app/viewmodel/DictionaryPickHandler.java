/*
 * Applies a dictionary choice to one filter of TempRepairViewModel, then reloads page 1 and closes
 * the popup. The name field, the id field and the default label are supplied per instance, so this
 * one handler type can serve several filters.
 */
package app.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.callback.DictionaryListener;

import com.fendalio.gkpttj.entity.Dictionary;

public class DictionaryPickHandler implements DictionaryListener {
    public final ObservableField nameField;
    public final ObservableField idField;
    public final String defaultName;
    public final TempRepairViewModel viewModel;

    public DictionaryPickHandler(TempRepairViewModel viewModel, ObservableField nameField,
                          ObservableField idField, String defaultName) {
        this.viewModel = viewModel;
        this.nameField = nameField;
        this.idField = idField;
        this.defaultName = defaultName;
    }

    @Override
    public void onDictionarySelected(Dictionary dictionary) {
        Log.e("TempRepairFragmentViewM", "onItemClick:" + dictionary.getId() + (dictionary).getName());
        // The "no limit" entry resets the filter to its default label
        if (!"不限".equals(dictionary.getName())) {
            nameField.set(dictionary.getName());
            idField.set(dictionary.getId());
        } else {
            nameField.set(defaultName);
            // An empty id clears the filter, while the name goes back to the default label given
            // at construction.
            idField.set("");
        }
        // loading is set before the reload from page 1 is requested, and the popup is dismissed
        // afterwards.
        viewModel.loading.set(true);
        viewModel.loadData(1);
        viewModel.popupWindow.dismiss();
    }
}
