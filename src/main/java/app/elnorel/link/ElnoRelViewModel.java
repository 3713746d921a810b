/*
 * Drives a searchable, paged list of release plan weeks. A search from the bound command or the
 * search button clears the adapter and requests page 1, the load-more command requests the page
 * after the rows already held, and ElnoRelPageCallback appends each result. Unlinking reaches
 * unlinkPlan from UnlinkConfirmListener, a dialog click listener that gets this view model through
 * DialogHost, and UnlinkCallback2 then drops the matching row. Both requests send the static
 * searchKeyword and are tied to the activity's lifetime.
 */
package app.elnorel.link;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ElnoRelAdapter;
import app.api.SurveyPlanApi;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElnoRelViewModel extends BaseViewModel<SurveyPlanApi> {

    public ElnoRelAdapter adapter;
    /**
     * Static, so the value is shared by every instance of this view model and outlives each of
     * them; loadPage and unlinkPlan both send it.
     */
    public static String searchKeyword = "";
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * Starts true, and ElnoRelPageCallback.onFinish sets it back to false after each page request.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public BindingCommand searchCommand = new BindingCommand(new SearchAction(this));
    public BindingCommand loadMoreCommand = new BindingCommand(new LoadMoreAction(this));

    public ElnoRelViewModel(Context context, BaseActivity activity) {
        super(context, activity, SurveyPlanApi.class);
        adapter = new ElnoRelAdapter(context);
        // DialogHost keeps this view model so that UnlinkConfirmListener can call unlinkPlan
        // through it.
        adapter.setSelectListener(new WeekNavigator(this));
        adapter.setChangeListener(new DialogHost(this, context));
    }

    /**
     * Registration is paired with the unregister call in onDestroyView, and getFromEventBus is the
     * subscriber method EventBus needs on a registered object.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 注销EventBus
        EventBus.getDefault().unregister(this);
    }

    // 接收来自EventBus的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            case REFRESH_PLAN_SURVERY:
                break;
            case LinkID:
                break;
        }
    }

    /**
     * AppConfig.pageSize is passed as the third query argument. LoadMoreAction uses the same
     * value to work out the next page.
     */
    public void loadPage(int page) {
        // bindUntilEvent disposes the subscription when the activity is destroyed, so no page
        // callback reaches this view model afterwards.
        getService().queryReleasePlanWeeks(searchKeyword, page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ElnoRelPageCallback(this));
    }

    public void unlinkPlan(String id) {
        // The row id is sent with the current searchKeyword, and UnlinkCallback2 keeps the id so
        // it can find the row to drop when the server reports success.
        getService().releaseSurvey(searchKeyword, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new UnlinkCallback2(this, id));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            //清空原来数据
            adapter.getPlans().clear();
            adapter.notifyDataSetChanged();
            loading.set(true);
            // Unlike SearchAction, this path also hides the soft keyboard from the tapped view
            // before page 1 is requested.
            KeyboardUtils.hideSoftKeyboard(context, v);
            loadPage(1);
        }
    }
}
