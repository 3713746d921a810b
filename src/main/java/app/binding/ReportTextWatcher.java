package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Copies the imageCode edit text into viewModel.imageCode on each call. It does nothing if viewModel
 * or imageCode is null.
 */
public class ReportTextWatcher implements InverseBindingListener {

    public final PersonInfoBinding target;

    public ReportTextWatcher(PersonInfoBinding target) {
        this.target = target;
    }

    @Override
    public void onChange() {

        String kJavaLangStringValue = TextViewBindingAdapter.getTextString(PersonInfoBinding.getImageCodeEditText(target));

        boolean viewModelNull = false;

        boolean viewModelOprtImgCodeNull = false;

        //viewModel != null
        viewModelNull = (target.mViewModel) != (null);
        if (viewModelNull) {

            //viewModel.imageCode != null
            viewModelOprtImgCodeNull = (target.mViewModel.imageCode) != (null);
            if (viewModelOprtImgCodeNull) {


                //viewModel.imageCode.set(text)
                target.mViewModel.imageCode.set(kJavaLangStringValue);
            }
        }
    }
}
