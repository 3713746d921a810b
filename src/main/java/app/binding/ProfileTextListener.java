package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * <p>
 * 类描述 :输入框内容回写监听<br/><br/>
 */


public class ProfileTextListener implements InverseBindingListener {

    public final QueryPageBinding owner;

    public ProfileTextListener(QueryPageBinding binding) {
        this.owner = binding;
    }

    /**
     * Reads owner.firstEdit directly and copies its string into keyword. Without a view model or
     * keyword field, nothing is written.
     */
    @Override
    public void onChange() {
        String searchEditGet = TextViewBindingAdapter.getTextString(this.owner.firstEdit);
        boolean viewModelNonNull3 = owner.mViewModel != null;
        if (viewModelNonNull3) {
            boolean viewModelNonNull2 = owner.mViewModel.keyword != null;
            if (viewModelNonNull2) {
                owner.mViewModel.keyword.set(searchEditGet);
            }
        }
    }
}
