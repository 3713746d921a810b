/*
 * Shows the login screen: initParam draws it full screen under a transparent status bar on API 21
 * and up, and initData hands the binding's imageView to the LoginViewModel as imgCode.
 */
package com.fendalio.gkpttj.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.binding.CardInfoBinding;
import app.viewmodel.LoginViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class LoginActivity extends BaseActivity<CardInfoBinding, LoginViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Below API 21 the window keeps its default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content run under the status bar, and LAYOUT_STABLE keeps the
            // layout insets steady when system bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(this, this);
    }

    @Override
    public void initData() {
        viewModel.imgCode = binding.imageView;
    }


}
