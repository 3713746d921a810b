/*
 * Backs the settings screen. A click starts a page chosen in the switch, opens the user's detail
 * page with a bundle, or asks for logout confirmation through an AlertDialog. requestLogout sends
 * the logout call itself behind a progress dialog, and LogoutCallback handles the reply.
 */
package app.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.LogoutApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.AboutActivity;
import com.fendalio.gkpttj.activity.ChangePassWordActivity;
import com.fendalio.gkpttj.activity.PeopleDetailAdapterActivity;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingsViewModel extends BaseViewModel<LogoutApi> {

    public ObservableField<String>phoneNumber=new ObservableField<>("13800000000");
    public ObservableField<SysUser> currentUser;


    public SettingsViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, LogoutApi.class);
        // Holds the user object present at construction, so a later replacement of
        // AppConfig.currentUser is not reflected here.
        currentUser =new ObservableField<>(AppConfig.currentUser);
    }

    @Override
    public void onClick(View view) {
        // This stays null unless a case picks a page; cases that start something else, and unknown
        // ids, return before the startActivity at the end.
        Class pageTarget=null;
        switch (view.getId()){
            case R.id.rl_change_pw:
                pageTarget=ChangePassWordActivity.class;
                break;

            case R.id.rl_set:
                Bundle bundle=new Bundle();
                bundle.putString("type","资格证书信息");
                // Opens the detail page with type "资格证书信息" and the current user's id, so
                // AppConfig.currentUser must be set.
                bundle.putString("id",AppConfig.currentUser.getId());
                startActivity(PeopleDetailAdapterActivity.class,bundle);
                return;

            case R.id.rl_about:
                pageTarget= AboutActivity.class;
                break;

            case R.id.logout:
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("确定要退出登录吗？")
                .setPositiveButton("确定",new ConfirmDialogListener(this))
                .setNegativeButton("取消",new DialogCancelListener(this));
                builder.create();
                builder.show();

                return;

            default:
                return;
        }
        startActivity(pageTarget);
    }


    /**
     * Static entry point that forwards to the instance method, for callers that hold only the view
     * model.
     */
    public static void requestLogout(SettingsViewModel settingsViewModel){
        settingsViewModel.requestLogout();
    }

    public final void requestLogout(){
        showDialog();
        getService()
                .logout()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LogoutCallback(this));
    }
}
