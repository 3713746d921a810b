/*
 * Copies the text of a SearchPageBinding2's edit text back into its view model's keyword field
 * whenever the bound input reports a change.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * <p>
 * 类描述 :搜索输入框内容回写监听<br/><br/>
 */


public class ContactNameListener implements InverseBindingListener {

    public final SearchPageBinding2 owner;

    public ContactNameListener(SearchPageBinding2 binding) {
        this.owner = binding;
    }

    @Override

    public void onChange() {
        // Nothing is written when the view model or its keyword field is null; the text just read
        // is then dropped.
        String contactNameGet = TextViewBindingAdapter.getTextString(SearchPageBinding2.getEditText(owner));
        boolean viewModelNonNull3 = owner.mViewModel != null;
        if (viewModelNonNull3) {
            boolean viewModelNonNull2 = owner.mViewModel.keyword != null;
            if (viewModelNonNull2) {
                owner.mViewModel.keyword.set(contactNameGet);
            }
        }
    }
}
