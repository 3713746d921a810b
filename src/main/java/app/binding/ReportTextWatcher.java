package app.binding;

import b.k.a.e_2;
import b.k.h_2;

/**
 * Copies the phone edit text into viewModel.imageCode on each call. It does nothing if viewModel
 * or imageCode is null.
 */
public class ReportTextWatcher implements h_2 {

    public final PersonInfoBinding target;

    public ReportTextWatcher(PersonInfoBinding target) {
        this.target = target;
    }

    @Override
    public void a() {

        String kJavaLangStringValue = e_2.a(PersonInfoBinding.getPhoneEditText(target));

        boolean viewModelNull = false;

        boolean viewModelOprtImgCodeNull = false;

        //viewModel != null
        viewModelNull = (target.viewModel) != (null);
        if (viewModelNull) {

            //viewModel.imageCode != null
            viewModelOprtImgCodeNull = (target.viewModel.imageCode) != (null);
            if (viewModelOprtImgCodeNull) {


                //viewModel.imageCode.set(text)
                target.viewModel.imageCode.set(kJavaLangStringValue);
            }
        }
    }
}
