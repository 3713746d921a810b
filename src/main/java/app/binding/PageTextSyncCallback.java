package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.SearchListViewModel;

/**
 * Inverse listener that copies secondEdit's text into the view model's name. It does nothing while the
 * view model or its name field is null.
 */
public class PageTextSyncCallback implements InverseBindingListener {
    public final QueryPageBinding page;

    public PageTextSyncCallback(QueryPageBinding page) {
        this.page = page;
    }

    @Override
    public void onChange() {
        String name = TextViewBindingAdapter.getTextString(page.secondEdit);
        SearchListViewModel model = page.mViewModel;
        boolean model1 = model != null;
        if (model1) {
            ObservableField<String> name1 = model.name;
            boolean name2 = name1 != null;
            if (name2) {
                name1.set(name);
            }
        }
    }
}
