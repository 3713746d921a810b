package com.fendalio.mvvmlibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.fendalio.mvvmlibrary.activity.IBaseActivity;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

/**
 * Fragment版的BaseActivity: 子类提供布局、BR的id和ViewModel。
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment implements IBaseActivity {
    public V binding;
    public VM viewModel;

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

    @Override
    public void initParam() {
    }

    /**
     * Keeps value under key in the arguments, which the framework hands back when it recreates the
     * fragment, so a subclass's initParam can read it from there.
     */
    public void putArgument(String key, String value) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString(key, value);
        setArguments(args);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面接收的参数方法
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定View跟ViewModel
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        binding.setVariable(initVariableId(), viewModel = initViewModel());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the subclass's onViewCreated (a map view gets its onCreate there first).
        // 页面数据初始化方法
        initData();
        // 页面事件监听的方法
        initViewObservable();
        viewModel.onCreateView();
        // 注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeRxBus();
        viewModel.onDestroyView();
    }
}
