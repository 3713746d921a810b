/*
 * Lists items through a SupervisionListViewModel: initData optionally labels the list with the
 * "type" extra and then calls loadPlans(1).
 */
package com.fendalio.gkpttj.activity;

import android.text.TextUtils;

import app.binding.TextViewFormBinding;
import app.viewmodel.SupervisionListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

@Deprecated
public class InspectionActivity extends BaseActivity<TextViewFormBinding, SupervisionListViewModel> {


    @Override
    public void initData() {
        super.initData();
        // An empty or missing "type" extra skips both setters and keeps the view model's own
        // typeName and empty text; the load below runs either way.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            viewModel.typeName.set(getIntent().getStringExtra("type"));
            viewModel.adapter.setEmptyText(getIntent().getStringExtra("type"));
        }
        viewModel.loadPlans(1);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_inspection;
    }

    @Override
    public SupervisionListViewModel initViewModel() {
        return new SupervisionListViewModel(this, this);
    }
}
