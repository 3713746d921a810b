/*
 * Base for data-binding activities. onCreate makes the status bar transparent with dark icons and
 * lets content extend beneath it. It then inflates the subclass's layout, creates its view model
 * and binds it under the subclass's id, and forwards the view-creation and RxBus hooks to the
 * model, which onDestroy undoes.
 */
package com.fendalio.mvvmlibrary.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.statusbar.StatusBarHelper;

import com.fendalio.mvvmlibrary.R;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends RxAppCompatActivity implements IBaseActivity {
    public V binding;
    public VM viewModel;
    /**
     * Only one listener is held at a time: setting a new one replaces the old, and null turns
     * forwarding off.
     */
    public OnActivityResult mOnActivityResult;

    public interface OnActivityResult {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public void setOnActivityResult(OnActivityResult onActivityResult) {
        mOnActivityResult = onActivityResult;
    }

    //刷新布局
    public void refreshLayout() {
        // viewModel stays null until onCreate binds it, so an earlier call does nothing;
        // afterwards this rebinds the same model under the same id.
        if (viewModel != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView();

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();

    /**
     * 初始化界面传递参数
     */
    @Override
    public void initParam() {
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
    }

    /**
     * 注册界面事件监听
     */
    @Override
    public void initViewObservable() {
    }

    private void initViewDataBinding() {
        //绑定View跟ViewModel
        binding = DataBindingUtil.setContentView(this, initContentView());
        // The assignment inside the call stores the new model in viewModel before binding, so the
        // field and the layout hold the same object.
        binding.setVariable(initVariableId(), viewModel = initViewModel());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mOnActivityResult != null)
            mOnActivityResult.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters: initParam runs before the model exists, while initData and initViewObservable
     * run after binding, so they can use viewModel and binding. The model's own hooks run last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置时尚沉浸风格
        StatusBarHelper statusBar = new StatusBarHelper(this);
        statusBar.setTransparent(true);
        statusBar.setDarkFont(true);
        statusBar.setBackgroundResource(R.drawable.top_back);

        // Window.setStatusBarColor first appeared in API 21 (Lollipop), so older devices keep only
        // the helper's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 布局延伸到状态栏下方
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // 设置状态栏背景为透明
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // 页面接收的参数方法
        initParam();

        // 私有的初始化Databinding和ViewModel方法
        initViewDataBinding();

        // 页面数据初始化方法
        initData();

        // 页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();

        viewModel.onCreateView();

        // 注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // RxBus is removed before onDestroyView, the reverse of onCreate, where registration
        // follows onCreateView.
        viewModel.removeRxBus();
        viewModel.onDestroyView();
    }

}
