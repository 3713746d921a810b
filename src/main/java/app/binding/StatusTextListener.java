package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.DailyPlanViewModel;

/**
 * Copies the search input text back into the view model's keyword on each change. Nothing happens
 * while the view model or keyword is null.
 */
public class StatusTextListener implements b.k.h_2 {
    public final SwipeListWithTitleBinding2 owner;

    public StatusTextListener(SwipeListWithTitleBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String textValue = b.k.a.e_2.a(owner.searchInput);

        DailyPlanViewModel viewModel = owner.viewModel;



        if ((viewModel) != (null)) {
            ObservableField<java.lang.String> viewModelKeyword = viewModel.keyword;
            boolean viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);

            if (viewModelKeywordJavaLangObjectNull) {
                viewModelKeyword.set(textValue);
            }
        }
    }
}
