/*
 * Copies the text of RiskDetailBinding's name edit text into the ViolationViewModel's keyword
 * field each time this inverse listener fires. The text is read first; with no model or no keyword
 * field it is dropped.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.viewmodel.ViolationViewModel;

/**
 * 文件说名：双向绑定EditText
 */

public class TextSyncCallback2 implements androidx.databinding.InverseBindingListener {
    /**
     * The binding whose edit text and view model are read on every change.
     */
    public final RiskDetailBinding mHandler;
    public TextSyncCallback2(RiskDetailBinding mHandler){
        this.mHandler = mHandler;
    }
    @Override
    public void onChange() {
        String keywordFieldGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RiskDetailBinding.getNameEditText(mHandler));
        ViolationViewModel iViewModel = mHandler.viewModel;
        // iViewModel != null
        boolean iViewModelJavaLangObjectNull = (iViewModel) != (null);
        if (iViewModelJavaLangObjectNull) {
            // iViewModel.keyword
            ObservableField<String> iViewModelKeywordField = iViewModel.keyword;

            boolean iViewModelKeywordFieldJavaLangObjectNull = (iViewModelKeywordField) != (null);
            if (iViewModelKeywordFieldJavaLangObjectNull) {
                iViewModelKeywordField.set(keywordFieldGet);
            }
        }
    }
}
