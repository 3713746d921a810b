/*
 * Searches system users so one can be picked, choosing the query by roleType and delivering the
 * pick over EventBus. A search starts on a debounced search tap or on any keyword change; both
 * clear the adapter and call loadByRole(1). Three role types build a PeoTypeForm for
 * getUserByTypeNew. Any other roleType uses loadDefaultUsers, which shows cachedUsers when it is
 * set and otherwise picks one of three queries by useUnitQuery and useDeptQuery. Picking a named
 * user posts SYSUSERSELECTSIGNAL with position and closes the screen.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PeopleSelectAdapter;
import app.api.UserQueryService;
import app.callback.SysUserListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PeoTypeForm;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SysUserSearchViewModel extends BaseViewModel<UserQueryService> implements SysUserListener {

    /**
     * Static, so every instance shares it. When it is non-null, loadDefaultUsers shows it instead
     * of querying, and onDestroyView sets it back to null.
     */
    public static List<SysUser> cachedUsers;
    public String[] credentials;
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public BindingCommand searchCommand = new BindingCommand<>(new ListRefreshAction3(this));
    public BindingCommand itemCommand = new BindingCommand<>(new LoadMoreAction6(this));
    public String deptId;
    /**
     * Checked after useUnitQuery in loadDefaultUsers, so with both flags true the unit query runs.
     */
    public boolean useDeptQuery;
    public boolean useUnitQuery;
    public String roleType;
    public String category;
    public boolean enabled;
    /**
     * Sent back unchanged as the third argument of the SYSUSERSELECTSIGNAL message.
     */
    public int position;
    public PeopleSelectAdapter adapter;
    /**
     * Static, so the 500 ms debounce in onClick applies across instances; since it starts at 0,
     * the first tap passes.
     */
    public static long lastClickTime;


    public SysUserSearchViewModel(Context context, BaseActivity activityLifeCycleProvider) {
        super(context, activityLifeCycleProvider, UserQueryService.class);
        adapter = new PeopleSelectAdapter(context);
        adapter.setListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated search taps within 500 ms
                if (500 <= currentTimeMillis - lastClickTime) {
                    // Example: an accepted tap at 1000 ms sets this to 1000. A tap at 1300 ms
                    // gives a gap of 300, so it is dropped and the mark stays at 1000. A tap at
                    // 1500 ms gives 500 and runs.
                    lastClickTime = currentTimeMillis;
                    adapter.getItems().clear();
                    adapter.notifyDataSetChanged();
                    loading.set(true);
                    KeyboardUtils.hideSoftKeyboard(context, v);
                    loadByRole(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // From here on, every keyword change reloads page 1 through KeywordChangeCallback, so
        // typing starts queries without the search button and its debounce.
        keyword.addOnPropertyChangedCallback(new KeywordChangeCallback(this));
    }

    public void loadByRole(int loadPage) {
        // Compared against fixed role strings with the literal first, so a null roleType falls
        // through to loadDefaultUsers.
        if ("新负责人".equals(roleType)){
            loadResponsibleUsers(loadPage);
        }else if ("签发人员".equals(roleType)){
            loadSignerUsers(loadPage);
        }else if ("关键人".equals(roleType)){
            loadKeyUsers(loadPage);
        }else{
            loadDefaultUsers(loadPage);
        }
    }

    @Override
    public void onSysUserSelected(SysUser user) {
        // A user with a null name is ignored and the screen stays open.
        if (user.getName() != null) {
            EventBus.getDefault().post(new EventMessage(EventMessageType.SYSUSERSELECTSIGNAL, user, position));
            AppManager.getAppManager().finishActivity();
        }
    }

    /**
     * Page 1 replaces the adapter rows and later pages append. For example, page 2 arriving with
     * 20 rows shown and 20 new ones gives 40.
     */
    public final void refreshUserList(List<SysUser> list, int loadPage) {
        if (1 == loadPage) {
            adapter.items.clear();
        }
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static cache here makes the next screen query again instead of reusing
        // these users.
        cachedUsers = null;
    }

    public void loadDefaultUsers(int loadPage) {
        // In the cached branch, loadPage and keyword are not used, and the cached users are added
        // to whatever rows the adapter already holds.
        if (cachedUsers == null) {
            String type = "isBlack=1&isBad=1&personPub=1";
            if (!TextUtils.isEmpty(keyword.get())) {
                type = type + "&username=" + keyword.get();
            }
            if (!TextUtils.isEmpty(deptId)) {
                type = type + "&deptId=" + deptId;
            }
            if (credentials != null) {
                for (String credential : credentials) {
                    type = type + "&credential=" + credential;
                }
            }
            // useUnitQuery takes precedence over useDeptQuery. The unit and department queries
            // send the keyword but no page number, and the department query uses the current
            // user's department, not the deptId field. The company query is paged by loadPage and
            // AppConfig.pageSize and filtered by category.
            if (useUnitQuery) {
                ((UserQueryService) getService()).listByUpAndProfessions(keyword.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new SysUserCallback2(this, loadPage));
            } else if (useDeptQuery) {
                ((UserQueryService) getService()).listUsersByDeptOrChildren(AppConfig.currentUser.getDeptId(),keyword.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new SysUserListCallback2(this, loadPage));
            } else {
                ((UserQueryService) getService()).listUsersByCompany(category, loadPage, AppConfig.pageSize, keyword.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new SysUserPageCallback(this, loadPage));
            }
        } else {
            // show the cached users instead of querying again
            adapter.items.addAll(cachedUsers);
            adapter.notifyDataSetChanged();
            // Loading is cleared directly here because no request callback runs in this branch.
            loading.set(false);
        }
    }

    /**
     * Signer search: sets gzqfr to 1 and scopes the query to the current user's department, so
     * AppConfig.currentUser must be set.
     */
    public void loadSignerUsers(int loadPage) {
        PeoTypeForm form = new PeoTypeForm();
        form.setGzqfr("1");
        form.setDeptId(AppConfig.currentUser.getDeptId());
        form.setPage(loadPage);
        // The name filter is sent only for a non-blank keyword; a keyword of three spaces, for
        // example, leaves it unset.
        if(!"".equals(keyword.get())&&keyword.get()!=null&&keyword.get().trim().length()>0){
            form.setName(keyword.get());
        }
        ((UserQueryService) getService()).getUserByTypeNew(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SysUserQueryCallback(this, loadPage));
    }

    /**
     * Works like loadSignerUsers, but sets gzfzr and passes the page to SysUserCallback3.
     */
    public void loadResponsibleUsers(int loadPage) {
        PeoTypeForm form = new PeoTypeForm();
        form.setGzfzr("1");
        form.setPage(loadPage);
        form.setDeptId(AppConfig.currentUser.getDeptId());
        if(!"".equals(keyword.get())&&keyword.get()!=null&&keyword.get().trim().length()>0){
            form.setName(keyword.get());
        }
        ((UserQueryService) getService()).getUserByTypeNew(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SysUserCallback3(this, loadPage));
    }

    /**
     * The same pattern with gjr set, and SearchUserCallback receiving the page.
     */
    public void loadKeyUsers(int loadPage) {
        PeoTypeForm form = new PeoTypeForm();
        form.setGjr("1");
        form.setPage(loadPage);
        form.setDeptId(AppConfig.currentUser.getDeptId());
        if(!"".equals(keyword.get())&&keyword.get()!=null&&keyword.get().trim().length()>0){
            form.setName(keyword.get());
        }
        ((UserQueryService) getService()).getUserByTypeNew(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SearchUserCallback(this, loadPage));
    }
}
