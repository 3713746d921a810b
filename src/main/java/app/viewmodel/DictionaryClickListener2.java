/*
 * Applies a dictionary chosen from the popup to a pair of observable fields of
 * ViolationViewModel2, then re-runs the query from page 1 and closes the popup. One class serves
 * any filter, because the name field, the id field and the default label are passed in.
 */
package app.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.callback.DictionaryListener;

import com.fendalio.gkpttj.entity.Dictionary;

public class DictionaryClickListener2 implements DictionaryListener {
    private final ViolationViewModel2 viewModel;
    private final ObservableField selectedName;
    private final ObservableField selectedId;
    private final String defaultName;

    public DictionaryClickListener2(ViolationViewModel2 viewModel, ObservableField selectedName, ObservableField selectedId, String defaultName) {
        this.viewModel = viewModel;
        this.selectedName = selectedName;
        this.selectedId = selectedId;
        this.defaultName = defaultName;
    }

    @Override
    public void onDictionarySelected(Dictionary dictionary) {
        Log.e("ViolationFragmentViewMo", "onItemClick:" + dictionary.getId() + dictionary.getName());
        // Picking "不限" clears the filter: the id becomes "" and the label goes back to
        // defaultName.
        if (!"不限".equals(dictionary.getName())) {
            selectedName.set(dictionary.getName());
            selectedId.set(dictionary.getId());
        } else {
            selectedName.set(defaultName);
            selectedId.set("");
        }
        viewModel.queryList(1);
        viewModel.popupWindow.dismiss();
    }
}
