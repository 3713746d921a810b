/*
 * Base view model for screens. It keeps the host activity and context, an optional Retrofit
 * service interface and a lazily made progress dialog, and offers helpers for toasts and starting
 * activities. The lifecycle and RxBus hooks do nothing by default, except onDestroyView, which
 * dismisses the dialog.
 */
package com.fendalio.mvvmlibrary.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.retrofit.RetrofitClient;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * ViewModel基类: 持有宿主Activity与Retrofit接口S; BaseActivity/BaseFragment 调用各生命周期钩子。
 */
public class BaseViewModel<S> implements View.OnClickListener {
    public Context context;
    private BaseActivity activity;
    /**
     * Null after the two-argument constructor until setService supplies one.
     */
    private S service;
    private ProgressDialog dialog;

    public BaseViewModel(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * RetrofitClient.reRetrofit must have run first, since retrofit() is null until then.
     */
    public BaseViewModel(Context context, BaseActivity activity, Class<S> service) {
        this(context, activity);
        // 用当前的Retrofit创建接口; RetrofitClient.reRetrofit之后需要setService重建
        this.service = RetrofitClient.retrofit().create(service);
    }

    public S getService() {
        return service;
    }

    public void setService(S service) {
        this.service = service;
    }

    /**
     * 宿主Activity, 用于 bindUntilEvent(ActivityEvent.DESTROY)
     */
    public LifecycleProvider getLifecycleProvider() {
        return activity;
    }

    /**
     * Unlike the public context field, this returns the activity, which dialogs and activity
     * starts need.
     */
    public Context getHostContext() {
        return activity;
    }

    public void showDialog() {
        // No dialog is shown for a missing or finishing activity, since a window cannot be shown
        // on a finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is made once and reused, so repeated calls show the same dialog, which
        // touches outside it do not cancel.
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("请稍后...");
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // Starting from the activity rather than a plain context lets the new screen join its task
        // without a NEW_TASK flag.
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }

    public void onCreateView() {
    }

    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving its window when the view goes away.
        dismissDialog();
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }
}
