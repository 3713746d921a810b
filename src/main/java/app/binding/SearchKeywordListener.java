/*
 * Copies the search input text of a SearchPageBinding into its view model's keyword field whenever
 * the input reports a change. With a null view model or keyword field, the text is dropped.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * <p>
 * 类描述 :搜索输入框内容回写监听<br/><br/>
 */


public class SearchKeywordListener implements InverseBindingListener {

    public final SearchPageBinding owner;

    public SearchKeywordListener(SearchPageBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String searchInputGet = TextViewBindingAdapter.getTextString(SearchPageBinding.getSearchInput(owner));
        boolean args1 = owner.viewModel != null;
        if (args1) {
            boolean viewModel2 = owner.viewModel.keyword != null;
            if (viewModel2) {
                owner.viewModel.keyword.set(searchInputGet);
            }
        }
    }
}
