/*
 * Applies a choice from a dictionary popup to two bound fields of a PlanMonthViewModel2, then asks
 * that view model to reload from page 1 and dismisses its popup.
 */
package app.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.callback.DictionaryListener;

import com.fendalio.gkpttj.entity.Dictionary;

public class DictionarySelectHandler implements DictionaryListener {
    public final PlanMonthViewModel2 viewModel;
    public final String defaultName;
    public final ObservableField<String> nameBinding;
    public final ObservableField<String> idBinding;

    public DictionarySelectHandler(PlanMonthViewModel2 viewModel, ObservableField nameBinding, ObservableField idBinding, String defaultName) {
        this.viewModel=viewModel;
        this.nameBinding = nameBinding;
        this.idBinding = idBinding;
        this.defaultName = defaultName;
    }

    @Override
    public void onDictionarySelected(Dictionary d) {
        //noinspection ConstantConditions
        Log.e("PlanMonthFragmentViewMo", "onItemClick:" + d.getId() + d.getName());
        // The "不限" entry clears the filter instead of selecting a value: the name field falls back
        // to defaultName and the id field is set to an empty string.
        if ("不限".equals(d.getName())) {
            nameBinding.set(defaultName);
            idBinding.set("");
        } else {
            nameBinding.set(d.getName());
            idBinding.set(d.getId());
        }
        // reloadFlag is raised before loadPage(1) is called, and the popup is dismissed only after
        // the reload has been started.
        viewModel.reloadFlag.set(true);
        viewModel.loadPage(1);//重新加载
        viewModel.popupWindow.dismiss();
    }
}
