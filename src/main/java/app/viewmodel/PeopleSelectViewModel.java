/*
 * Drives a people picker: it loads pages of users matching the keyword into PeopleSelectAdapter2
 * and reloads from page one on search. On confirm it posts the chosen users as a
 * SYSUSERSELECTMUTIL event and closes the screen. ViolationReformViewModel listens for that event
 * to fill its selected names and ids.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.core.AppConfig;
import app.adapter.PeopleSelectAdapter2;
import app.api.UserQueryService;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class PeopleSelectViewModel extends BaseViewModel<UserQueryService> {
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public PeopleSelectAdapter2 adapter;
    public BindingCommand moreCommand = new BindingCommand(new ResetAction3(this));
    public BindingCommand searchCommand = new BindingCommand(new PageScrollAction(this));

    public PeopleSelectViewModel(Context context, BaseActivity activity) {
        super(context, activity, UserQueryService.class);
        adapter = new PeopleSelectAdapter2(context);
        // The first page is requested as soon as the view model exists, so the list fills without
        // user action.
        loadPeople(1);
    }

    public void loadPeople(int page) {
        showDialog();
        // Queries the given page with AppConfig.pageSize rows and the current keyword, subscribed
        // on the io scheduler. Results are delivered on the main thread and dropped once the
        // activity is destroyed.
        getService().listUsersPage(page, AppConfig.pageSize, keyword.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new UserListCallback(this));
    }

    @Override
    public void onClick(View v) {
        String message;
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Clearing first means the reload for the new keyword starts from an empty list.
                adapter.getUsers().clear();
                adapter.notifyDataSetChanged();
                KeyboardUtils.hideSoftKeyboard(context,v);
                loadPeople(1);
                break;
            case R.id.tv_more:
                // Confirming requires one to three selected users; zero, or more than three, shows
                // a toast and keeps the screen open.
                if (adapter.getSelectedUsers().size() <= 0) {
                    message = "您未选择人员";
                    showToast(message);
                    return;
                }
                if (adapter.getSelectedUsers().size() > 3) {
                    message = "最多选择3人";
                    showToast(message);
                    return;
                }
                EventBus.getDefault().post(new EventMessage(EventMessageType.SYSUSERSELECTMUTIL, adapter.getSelectedUsers()));
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }
}
