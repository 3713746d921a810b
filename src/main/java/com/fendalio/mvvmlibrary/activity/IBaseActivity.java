/*
 * Three setup hooks that BaseActivity calls in onCreate: parameters first, then data, then view
 * observers.
 */
package com.fendalio.mvvmlibrary.activity;

public interface IBaseActivity {
    /**
     * 初始化界面传递参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 注册界面事件监听
     */
    void initViewObservable();
}
