/*
 * Pushes the text of RefreshListBinding9's search field into the view model's keywordText on each
 * change; the edit is dropped while refreshModel or keywordText is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ToolsSelectViewModel;

public class HmTextListener implements InverseBindingListener{
    public HmTextListener(RefreshListBinding9 owner){
        this.owner = owner;
    }
    public final RefreshListBinding9 owner;
    @Override
    public void onChange() {
        // The EditText is read through the owner on every call, so the listener holds no view of
        // its own.
        java.lang.String callbackArg = TextViewBindingAdapter.getTextString(RefreshListBinding9.getSearchEdit(owner));
        ToolsSelectViewModel refreshModel = owner.refreshModel;
        // No value is kept for later, so text typed before a model is set never reaches it.
        boolean refreshModelNotNull = (refreshModel) != (null);
        if (refreshModelNotNull) {
            ObservableField<java.lang.String> keywordText = refreshModel.keywordText;
            boolean keywordTextNotNull = (keywordText) != (null);
            if (keywordTextNotNull) {
                keywordText.set(callbackArg);
            }
        }
    }
};
