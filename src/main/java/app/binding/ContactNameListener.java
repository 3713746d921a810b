package app.binding;

import b.k.a.e_2;
import b.k.h_2;

/**
 * <p>
 * 类描述 :搜索输入框内容回写监听<br/><br/>
 */


public class ContactNameListener implements h_2 {

    public final SearchPageBinding2 owner;

    public ContactNameListener(SearchPageBinding2 binding) {
        this.owner = binding;
    }

    /**
     * Copies the string from SearchPageBinding2's edit text into keyword. With no view model or
     * keyword field, the value is dropped.
     */
    @Override

    public void a() {
        String contactNameGet = e_2.a(SearchPageBinding2.getEditText(owner));
        boolean viewModelNonNull3 = owner.viewModel != null;
        if (viewModelNonNull3) {
            boolean viewModelNonNull2 = owner.viewModel.keyword != null;
            if (viewModelNonNull2) {
                owner.viewModel.keyword.set(contactNameGet);
            }
        }
    }
}
