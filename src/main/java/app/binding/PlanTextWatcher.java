package app.binding;

import b.k.a.e_2;
import b.k.h_2;

/**
 * Copies the current keywordEditText text into viewModel.typeName on each call. It does nothing if
 * viewModel or typeName is null.
 */
public class PlanTextWatcher implements h_2 {

    public final RefreshRecyclerBinding2 target;

    public PlanTextWatcher(RefreshRecyclerBinding2 target) {
        this.target = target;
    }

    @Override
    public void a() {

        String keywordEditTextGetTextKeywordEditTextV = e_2.a(target.keywordEditText);

        boolean viewModelNull = false;

        boolean viewModelTypeNameNull = false;

        //viewModel != null
        viewModelNull = (target.viewModel) != (null);
        if (viewModelNull) {

            //viewModel.typeName != null
            viewModelTypeNameNull = (target.viewModel.typeName) != (null);
            if (viewModelTypeNameNull) {


                //viewModel.typeName.set(keywordEditText text)
                target.viewModel.typeName.set(keywordEditTextGetTextKeywordEditTextV);
            }
        }
    }
}
