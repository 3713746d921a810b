/*
 * Copies the text of target.fourthText into target.detailModel.typeName each time onChange runs,
 * as the reverse half of a two-way text binding. The text is read first. Nothing is written when
 * detailModel or its typeName field is null.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class PlanTextWatcher implements InverseBindingListener {

    public final RefreshRecyclerBinding2 target;

    public PlanTextWatcher(RefreshRecyclerBinding2 target) {
        this.target = target;
    }

    @Override
    public void onChange() {

        String keywordEditTextGetTextKeywordEditTextV = TextViewBindingAdapter.getTextString(target.fourthText);

        boolean viewModelNull = false;

        boolean viewModelTypeNameNull = false;

        //viewModel != null
        viewModelNull = (target.detailModel) != (null);
        if (viewModelNull) {

            //viewModel.typeName != null
            viewModelTypeNameNull = (target.detailModel.typeName) != (null);
            if (viewModelTypeNameNull) {


                //viewModel.typeName.set(keywordEditText text)
                target.detailModel.typeName.set(keywordEditTextGetTextKeywordEditTextV);
            }
        }
    }
}
