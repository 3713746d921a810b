/*
 * Binds the notice-detail layout to a MessageInformaViewModel through the three BaseActivity hooks
 * (layout id, binding variable id, view-model factory), with no intent reading or loading of its
 * own.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ViewModelBinding4;
import app.viewmodel.MessageInformaViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 公告详情
 */
public class NoticeDetailActivity extends BaseActivity<ViewModelBinding4, MessageInformaViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MessageInformaViewModel initViewModel() {
        return new MessageInformaViewModel(this,this);
    }
}
