/*
 * Shows a searchable, paged list of system users. The constructor builds the adapter, links it
 * back to this view model and loads page 1. Searches clear the adapter and reload page 1 with the
 * current keyword. Results arrive through a list callback on the main thread, and picking a user
 * opens that user's detail screen.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.SysUserAdapter;
import app.api.UserListService;
import app.callback.SysUserListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PeopleDetailActivity;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PeopleListViewModel extends
        BaseViewModel<UserListService> implements SysUserListener
{
    /**
     * Starts false but is set true before every request, including the first.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    //搜索命令
    public BindingCommand searchCommand = new BindingCommand(new ListRefreshAction2(this));
    //重置命令
    public BindingCommand resetCommand = new BindingCommand(new PageLoadAction7(this));
    //输入的关键字
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Owns the rows; the list callback fills it.
     */
    public SysUserAdapter adapter;

    public PeopleListViewModel(Context context,BaseActivity baseActivity) {
        super(context, baseActivity, UserListService.class);

        adapter = new SysUserAdapter(context);
        // The adapter reports selections through this view model, which implements the selection
        // listener.
        adapter.setViewModel(this);

        loading.set(true);

        // The first page is loaded at once, so the screen is filled without any user action.
        loadPeople(1);
    }

    public void loadPeople(int pageNum) {

        if(loading.get() == false)
            loading.set(true);

        // The keyword, page number and fixed page size are sent. The call runs on an IO thread,
        // results return on the main thread, and the subscription is dropped when the activity is
        // destroyed.
        getService().listUsers(keyword.get(), pageNum, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SysUserListCallback(this));
    }

    @Override
    public void onSysUserSelected(SysUser user) {

        // A null selection is ignored.
        if(user != null) {
            Bundle bundle = new Bundle();
            // The detail screen receives only the user id under the key "id".
            bundle.putString("id", user.getId());
            startActivity(PeopleDetailActivity.class, bundle);
        }
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Clearing before the reload stops page 1 from being appended to old results.
                adapter.getUsers().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadPeople(1);
                break;
        }
    }
}
