/*
 * Backs a person picker. A search click clears the adapter and calls loadPage. loadPage asks
 * listTreeFz for users only while the static personList is null, and passes the page index to
 * PersonalListCallback. refreshList and setList put SysUser rows into the adapter, and page 1
 * replaces them. Picking a user posts a selection event carrying signalType and closes the screen.
 * The static fields are shared by every instance, and onDestroyView resets personList to null.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PeopleSelectAdapter;
import app.api.UserQueryService;
import app.callback.SysUserListener;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PersonalListBean;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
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

public class UserSelectViewModel extends BaseViewModel<UserQueryService> implements SysUserListener {
    public String keyword;
    public String deptId;
    public ObservableField<String> searchText = new ObservableField<>("");
    public ObservableField<Boolean> clearEnabled = new ObservableField<>(true);
    public BindingCommand searchCommand = new BindingCommand<>(new RefreshAction13(this));
    public BindingCommand clearCommand = new BindingCommand<>(new ControlStateAction(this));
    public String[] credentials;
    /**
     * Static, so a value left by one screen blocks loadPage in the next until onDestroyView sets
     * it to null.
     */
    public static List<PersonalListBean.ResultValueBean> personList;
    /**
     * Static and never reset here. It starts at 0, so the first search click always passes the
     * throttle.
     */
    public static long lastClickTime=0;
    public int signalType;
    public boolean singleSelect, multiSelect, required;
    public String userName,remark;
    public PeopleSelectAdapter adapter;

    public UserSelectViewModel(Context context, BaseActivity activity) {
        super(context, activity, UserQueryService.class);
        adapter = new PeopleSelectAdapter(context);
        adapter.setListener(this);
    }

    public static void refreshList(UserSelectViewModel viewModel, List data, int pageIndex) {
        viewModel.setList(data,pageIndex);
    }

    public List<SysUser> toSysUsers(ResponseData<List<PersonalListBean.ResultValueBean>> responseData) {
        List<SysUser> sysUserList;
        // Removes disabled entries from the response list itself. The i-- makes the loop recheck
        // the index that the next element has shifted into. For example, [A disabled, B]: at i =
        // 0, A is removed, i drops to -1, then rises to 0 and checks B.
        for (int i=0;i<responseData.getResultValue().size();i++) {
            if (responseData.getResultValue().get(i).isChkDisabled()) {
                responseData.getResultValue().remove(responseData.getResultValue().get(i));
                i--;
            }
        }
        sysUserList = new ArrayList<>();
        // Copies only the name and id of each remaining entry into a new SysUser.
        for (int i = 0; i< responseData.getResultValue().size() ; i++) {
            SysUser sysUser = new SysUser();
            sysUser.setName(responseData.getResultValue().get(i).getName());
            sysUser.setId(responseData.getResultValue().get(i).getId());
            sysUserList.add(sysUser);
        }
        return sysUserList;
    }

    /**
     * Requests only while personList is null; the call uses key, and PersonalListCallback gets
     * pageIndex for paging.
     */
    public void loadPage(int pageIndex,String key) {
        if (personList == null){
            String query = "isBlack=1&isBad=1&personPub=1";
            if (!TextUtils.isEmpty(searchText.get())){
                query += "&username=" + searchText.get();
            }
            if (!TextUtils.isEmpty(deptId)) {
                query += "&deptId=" + deptId;
            }
            if (credentials != null) {
                for (String c : credentials) {
                    query += "&credential=" + c;
                }
            }
            getService().listTreeFz("user",key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new PersonalListCallback(this,pageIndex));
        }

    }

    @Override
    public void onSysUserSelected(SysUser sysUser) {
        // A user with a null name is ignored, and the screen stays open.
        if (sysUser.getName() != null) {
            EventBus.getDefault().post(new EventMessage(EventMessageType.SYSUSERSELECTSIGNAL, sysUser,signalType));
            AppManager.getAppManager().finishActivity();
        }
    }
    public final void setList(List<SysUser> data, int pageIndex) {
            // Page 1 clears the current rows. Any other page appends data after them.
            if (1 == pageIndex) {
                adapter.items.clear();
            }
            adapter.items.addAll(data);
            adapter.notifyDataSetChanged();

    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        } else if (id == R.id.tv_search) {
            long time = System.currentTimeMillis();
            // Clicks closer than 500 ms apart are dropped. For example, clicks at 1000 and 1300
            // ms: the second is ignored because the gap is 300. A third at 1600 passes because the
            // gap from 1000 is 600.
            if (time - lastClickTime >= 500) {
                lastClickTime = time;
                // The rows are cleared before loading, so only the new results are shown.
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                clearEnabled.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadPage(1,keyword);
            }
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Attached on every onCreateView call, so a ReloadListener reacts to each change of
        // searchText.
        searchText.addOnPropertyChangedCallback(new ReloadListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        personList = null;
    }
}
