/*
 * Handles a dictionary pick from a PlanFilterViewModel popup. It writes the chosen name and id
 * into the two filter fields given to the constructor, marks the view model for reload, asks for
 * page 1 of plans and closes the popup.
 */
package app.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.callback.DictionaryListener;

import com.fendalio.gkpttj.entity.Dictionary;

public class DictionarySelectListener2 implements DictionaryListener {
    public final ObservableField nameField;
    public final ObservableField idField;
    public final String defaultName;

    public DictionarySelectListener2(PlanFilterViewModel planFilterViewModel, ObservableField filterName, ObservableField filterId, String name) {
        this.parent = planFilterViewModel;
        this.nameField = filterName;
        this.idField = filterId;
        this.defaultName = name;
    }

    public final PlanFilterViewModel parent;

    @Override
    public void onDictionarySelected(Dictionary dictionary) {
        Log.e("PlanDailyFragmentViewMo", "onItemClick:" + dictionary.getId() + dictionary.getName());
        // Picking the "不限" entry puts the constructor's default label back in the name field and
        // empties the id, which clears this filter for the page-1 reload.
        if (!"不限".equals(dictionary.getName())) {
            nameField.set(dictionary.getName());
            idField.set(dictionary.getId());
        } else {
            nameField.set(defaultName);
            idField.set("");
        }
        parent.reload.set(true);
        parent.loadPlans(1);
        parent.popup.dismiss();

    }
}
