/*
 * Searches safety outline content by keyword and returns the chosen item to an earlier screen.
 * loadPage requests content for keyword and hands the reply to PersonSafetyCallback. outlineHelper
 * reports taps to onContentSelected, which posts the item as an OUTLINESELECTSIGNAL message on the
 * default EventBus and closes this screen. Both the search tap and a
 * LISTNEEDREFREASH_CheckTaskOutline message clear the list and reload page 1.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.PersonSafetyOutlineAdapter;
import app.api.SafetyOutlineService;
import app.callback.PersonSafetyOutlineContentListener;
import app.util.KeyboardUtils;

public class SafetyOutlineViewModel extends BaseViewModel<SafetyOutlineService> implements PersonSafetyOutlineContentListener {

    //搜索内容
    public String keyword;
    //列表列表
    public PersonSafetyOutlineAdapter outlineHelper;
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public BindingCommand searchCommand = new BindingCommand(new RefreshAction12(this));
    public BindingCommand backCommand = new BindingCommand(new PageTriggerAction(this));
    //关键字
    public ObservableField<String> searchText = new ObservableField<>("");

    public SafetyOutlineViewModel(Context context, BaseActivity activity) {
        super(context, activity, SafetyOutlineService.class);
        outlineHelper = new PersonSafetyOutlineAdapter(context);
        outlineHelper.setListener(this);
        // loading is raised before the first request, which the screen makes once the plan day id
        // is set; loadPage also raises it when false.
        loading.set(true);
    }

    /**
     * Only keyword is sent, so calls with different page values make the same request.
     */
    public void loadPage(int page) {
        // Callers in this class raise loading themselves, so this guard matters only for calls
        // made from elsewhere.
        if (!loading.get()) {
            loading.set(true);
        }
        getService().getSafetyOutlineContent(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new PersonSafetyCallback(this));
    }

    @Override
    public void onContentSelected(PersonSafetyOutlineContent content) {
        // The content travels inside the message. Posting comes before finishing, so subscribers
        // get it while this activity is still open.
        EventBus.getDefault().post(new EventMessage(EventMessageType.OUTLINESELECTSIGNAL, content));
        AppManager.getAppManager().finishActivity();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage msg) {
        switch (msg.getMessage()) {
            case LISTNEEDREFREASH_CheckTaskOutline:
                // Emptying the list and notifying the adapter first means stale rows are not shown
                // while the new request runs.
                outlineHelper.getItems().clear();
                outlineHelper.notifyDataSetChanged();
                loading.set(true);
                loadPage(1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        } else if (viewId == R.id.tv_search) {
            // Same clear-and-reload as the refresh message, with the soft keyboard hidden first.
            outlineHelper.getItems().clear();
            outlineHelper.notifyDataSetChanged();
            loading.set(true);
            KeyboardUtils.hideSoftKeyboard(context, v);
            loadPage(1);
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
