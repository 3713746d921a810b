package app.binding;

import b.k.a.e_2;
import b.k.h_2;

/**
 * <p>
 * 类描述 :输入框内容回写监听<br/><br/>
 */


public class ProfileTextListener implements h_2 {

    public final QueryPageBinding owner;

    public ProfileTextListener(QueryPageBinding binding) {
        this.owner = binding;
    }

    /**
     * Reads owner.searchEdit directly and copies its string into keyword. Without a view model or
     * keyword field, nothing is written.
     */
    @Override
    public void a() {
        String searchEditGet = e_2.a(this.owner.searchEdit);
        boolean viewModelNonNull3 = owner.viewModel != null;
        if (viewModelNonNull3) {
            boolean viewModelNonNull2 = owner.viewModel.keyword != null;
            if (viewModelNonNull2) {
                owner.viewModel.keyword.set(searchEditGet);
            }
        }
    }
}
