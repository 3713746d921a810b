/*
 * Applies a dictionary entry picked from a popup to a name field and an id field, then flags
 * ElnoRelViewModel for reload, loads page 1 and closes the popup. Picking 不限 puts back the default
 * name and empties the id instead of copying the entry.
 */
package app.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.callback.DictionaryListener;

import com.fendalio.gkpttj.entity.Dictionary;

public class DictionarySelectListener implements DictionaryListener {

    public final ElnoRelViewModel viewModel;
    public final ObservableField idField;
    public final ObservableField nameField;
    public final String defaultName;

    /**
     * Arguments come name first, then id, the reverse of the field order.
     */
    public DictionarySelectListener(ElnoRelViewModel viewModel, ObservableField nameField, ObservableField idField, String defaultName) {
        this.viewModel = viewModel;
        this.nameField = nameField;
        this.idField = idField;
        this.defaultName = defaultName;
    }

    @Override
    public void onDictionarySelected(Dictionary item) {
        Log.e("PlanWeeklyFragmentViewM", "onItemClick:" + item.getId() + item.getName());
        // "不限" 恢复默认名称并清空ID
        if ("不限".equals(item.getName())) {
            nameField.set(defaultName);
            idField.set("");
        } else {
            nameField.set(item.getName());
            idField.set(item.getId());
        }
        viewModel.needReload.set(true);
        //重新加载数据
        viewModel.loadWeeks(1);
        viewModel.popupWindow.dismiss();
    }
}
