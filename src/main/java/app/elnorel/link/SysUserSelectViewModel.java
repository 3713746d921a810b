/*
 * Backs a user picker with multiple selection. It loads page 1 as soon as it is built, then pages
 * further users on demand, filtered by the bound keyword, while SysUserPageCallback converts and
 * appends each page. The search button and the search command both clear the list before
 * reloading, because results are appended. Confirming posts the adapter's selected users on
 * EventBus and closes the activity, and an empty selection only shows a toast.
 */
package app.elnorel.link;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PeopleSelectAdapter2;
import app.api.UserQueryService;
import app.callback.SysUserListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.entity.WalksPeople;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SysUserSelectViewModel extends BaseViewModel<UserQueryService> implements SysUserListener {

    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Starts false, unlike the release plan list; the search command sets it and
     * SysUserPageCallback.onFinish clears it.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public BindingCommand searchCommand = new BindingCommand(new SysUserSearchAction(this));
    public BindingCommand loadMoreCommand = new BindingCommand(new SysUserLoadMoreAction(this));

    public PeopleSelectAdapter2 adapter;

    public SysUserSelectViewModel(Context context, BaseActivity activity) {
        super(context, activity, UserQueryService.class);
        adapter = new PeopleSelectAdapter2(context);
        // The adapter must exist before this call, because SysUserPageCallback writes into
        // adapter.users.
        this.loadPage(1);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    @Override
    public void onSysUserSelected(SysUser user) {

    }

    /**
     * Copies the name, id and user name of each entry in order; an empty list gives an empty
     * result and a null list throws.
     */
    public List<SysUser> convertToSysUsers(List<WalksPeople.ResultValueBean.ContentBean> contents) {
        List<SysUser> sysUsers = new ArrayList<>();
        for(int i = 0; i < contents.size(); i++) {
            SysUser user = new SysUser();
            user.setName(contents.get(i).getName());
            user.setId(contents.get(i).getId());
            user.setUserName(contents.get(i).getUserName());
            sysUsers.add(user);
        }
        return sysUsers;
    }

    public void loadPage(int page) {
        // Each request opens a dialog that SysUserPageCallback.onFinish dismisses.
        showDialog();
        // AppConfig.pageSize is sent as the second query argument, and SysUserLoadMoreAction
        // pages by the same value.
        getService().listZyUsers(page, AppConfig.pageSize, keyword.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SysUserPageCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // 结束Activity&销毁ViewModel
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                //清空原来数据
                adapter.getUsers().clear();
                adapter.notifyDataSetChanged();
                KeyboardUtils.hideSoftKeyboard(context, v);
                // keyword is read when the request is built, so the text present at the tap is the
                // filter used.
                loadPage(1);
                break;
            case R.id.tv_more:
                if(adapter.getSelectedUsers().size() > 0) {
                    // Receivers get the SYSUSERSELECTMUTIL message type with the selected users as
                    // payload, and the activity then closes.
                    EventBus.getDefault().post(new EventMessage(EventMessageType.SYSUSERSELECTMUTIL, adapter.getSelectedUsers()));
                    AppManager.getAppManager().finishActivity();
                } else showToast("您未选择人员");
                break;
        }
    }
}
