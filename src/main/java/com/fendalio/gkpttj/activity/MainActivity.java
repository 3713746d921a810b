/*
 * Hosts the home screen with bottom navigation backed by HomeViewModel. initData wires the
 * navigation view and its menu before the view model updates it and loads data; a back press exits
 * only if another came within two seconds, and it posts DISMISS_FLOAT_WINDOW first.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import app.binding.BottomNavBinding;
import app.viewmodel.HomeViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity<BottomNavBinding, HomeViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        return new HomeViewModel(this, this);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.bottomNav = binding.bottomNavigation;
        binding.bottomNavigation.inflateMenu(R.menu.navigation1);
        viewModel.updateNavigation();
        viewModel.loadData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts; only request code 7868 triggers showCameraFloatWindow().
        if (requestCode == 7868) {
            viewModel.showCameraFloatWindow();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key is handled, and repeats go to super. Returning
        // true keeps the default back action from running.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public long lastBackPressTime;

    public void handleBackPress() {
        // lastBackPressTime starts at 0, so the first press only shows the toast. Example: a press
        // at time T shows the toast and stores T; a press at T+1500 has a gap of 1500, not over
        // 2000, so it exits; a press at T+2500 shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 发送消息终止,关闭界面
            EventBus.getDefault().post(new EventMessage(EventMessageType.DISMISS_FLOAT_WINDOW));
            finish();
        }
    }
}
