/*
 * Selection list that sets up AwardPunishViewModel from two Intent extras and picks its title from
 * one of them. It triggers no load itself.
 */
package com.fendalio.gkpttj.activity;

import app.binding.BaseItemBinding2;
import app.viewmodel.AwardPunishViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 新增奖惩
 */
public class IllegalAddAwardPunishListActivity extends BaseActivity<BaseItemBinding2, AwardPunishViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_illegal_add_award_punish_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AwardPunishViewModel initViewModel() {
        return new AwardPunishViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // The "score" extra is stored as deptId, even though the names differ.
        viewModel.deptId = getIntent().getStringExtra("score");
        viewModel.selectType = getIntent().getStringExtra("whichAwardPunish");
        // Only the exact value "人员" gives the person title "违章人员"; null or any other value gives
        // the unit title "违章单位".
        if ("人员".equals(viewModel.selectType)) {
            viewModel.title.set("违章人员");
        } else {
            viewModel.title.set("违章单位");
        }
    }
}
