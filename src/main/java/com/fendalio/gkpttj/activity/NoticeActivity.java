/*
 * Shows the notice screen with a MessageListViewModel built from this activity; it only supplies
 * the layout id and binding variable id and reads no intent extras.
 */
package com.fendalio.gkpttj.activity;

import app.binding.FormModelBinding;
import app.viewmodel.MessageListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class NoticeActivity extends BaseActivity<FormModelBinding, MessageListViewModel> {


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_notice;
    }

    @Override
    public MessageListViewModel initViewModel() {
        return new MessageListViewModel(this, this);
    }
}
