/*
 * Selection screen that takes a dictionary type from the "type" extra and has
 * DictionarySelectViewModel load the matching entries once at start.
 */
package com.fendalio.gkpttj.activity;

import app.binding.SimpleTextBinding;
import app.viewmodel.DictionarySelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class DictionarySelectActivity extends BaseActivity<SimpleTextBinding, DictionarySelectViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_dictionary_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DictionarySelectViewModel initViewModel() {
        return new DictionarySelectViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.dictType = getIntent().getStringExtra("type");
        // dictType is assigned first; if the extra is missing, it is still null when
        // loadDictionary runs.
        viewModel.loadDictionary();
    }
}
