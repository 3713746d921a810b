/*
 * Reward and punishment entry screen that binds AwardPunishViewModel2. If the launching Intent
 * carries a non-empty "title" extra, it writes that text into the observable awardType.
 */
package com.fendalio.gkpttj.activity;

import android.text.TextUtils;

import app.binding.ContentBindingBase3;
import app.viewmodel.AwardPunishViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalAddAwardPunishActivity extends BaseActivity<ContentBindingBase3, AwardPunishViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_illegal_add_award_punish;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AwardPunishViewModel2 initViewModel() {
        return new AwardPunishViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        String title = getIntent().getStringExtra("title");
        // An empty or missing title leaves awardType with whatever value the view model already
        // holds.
        if (!TextUtils.isEmpty(title)) {
            viewModel.awardType.set(title);
        }
    }
}
