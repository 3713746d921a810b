/*
 * Applies a choice from a dictionary filter list to ElnoRelListViewModel. The chosen name and id
 * go into the two bound fields passed in, or defaultName and an empty id are restored when "不限" is
 * picked. Then the view model is marked loading, page 1 is reloaded through loadPlanWeeks and the
 * popup is dismissed.
 */
package app.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.callback.DictionaryListener;

import com.fendalio.gkpttj.entity.Dictionary;

public class DictionaryClickListener implements DictionaryListener {
    public final String defaultName;
    public final ObservableField nameField;
    public final ObservableField idField;
    public final ElnoRelListViewModel viewModel;

    public DictionaryClickListener(ElnoRelListViewModel viewModel, ObservableField nameField, ObservableField idField, String defaultName) {
        this.viewModel = viewModel;
        this.nameField = nameField;
        this.idField = idField;
        this.defaultName = defaultName;
    }

    @Override
    public void onDictionarySelected(Dictionary dictionary) {
        Log.e("PlanWeeklyFragmentViewM", "onItemClick:" + dictionary.getId() + dictionary.getName());
        // "不限" (no limit) resets the filter to its default label
        if (!"不限".equals(dictionary.getName())) {
            nameField.set(dictionary.getName());
            idField.set(dictionary.getId());
        } else {
            nameField.set(defaultName);
            idField.set("");
        }
        // The reload starts from page 1 so the list reflects the new filter. popupWindow is
        // dismissed unconditionally, so it must already be set when a selection arrives.
        viewModel.loading.set(true);
        viewModel.loadPlanWeeks(1);
        viewModel.popupWindow.dismiss();
    }
}
