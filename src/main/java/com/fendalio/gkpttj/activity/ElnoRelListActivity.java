/*
 * Opens a list screen backed by ElnoRelViewModel4. It copies four Intent extras into the view
 * model, starts the first load and titles the screen with the "title" extra.
 */
package com.fendalio.gkpttj.activity;

import app.binding.EditTextBinding;
import app.viewmodel.ElnoRelViewModel4;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ElnoRelListActivity extends BaseActivity<EditTextBinding, ElnoRelViewModel4> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_week_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElnoRelViewModel4 initViewModel() {
        return new ElnoRelViewModel4(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Each extra lands in a field with a different name: "title" goes to keyword, "planType"
        // to planId and "state" to type.
        viewModel.keyword = getIntent().getStringExtra("title");
        viewModel.hintText.set(getIntent().getStringExtra("type"));
        viewModel.planId = getIntent().getStringExtra("planType");
        viewModel.type = getIntent().getStringExtra("state");
        viewModel.loadWeeks(1);
        // This runs last, so hintText ends up holding the "title" extra and the "type" value set
        // above is replaced.
        viewModel.hintText.set(viewModel.keyword);
        // A missing "title" extra makes getStringExtra return null, and that null becomes both the
        // keyword and the screen title.
        setTitle(viewModel.keyword);
    }
}
