/*
 * Backs a paged list of rectification records. The constructor shows a progress dialog and loads
 * page 1 at once, the search button reloads page 1 with the current keyword, and
 * RectifyListCallback receives each page. The adapter reports taps on a record or on its linked
 * plan back to this class, which opens the rectify detail or plan detail screen. The view model is
 * registered on EventBus between onCreateView and onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.RectifyAdapter;
import app.api.PlanQueryApi;
import app.callback.PlanDaySelectListener;
import app.callback.RectifyListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.RectifyDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class RectifyListViewModel extends BaseViewModel<PlanQueryApi> implements RectifyListener, PlanDaySelectListener {
    /**
     * Starts false because the first load is shown by the dialog opened in the constructor rather
     * than by this flag.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public BindingCommand backCommand = new BindingCommand<>(new RefreshAction(this));
    public BindingCommand searchCommand = new BindingCommand<>(new PageLoadAction(this));

    /**
     * This object is set as both its plan-day listener and its rectify listener in the
     * constructor.
     */
    public RectifyAdapter listAdapter = new RectifyAdapter();

    public RectifyListViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanQueryApi.class);
        listAdapter.setListener(this);
        listAdapter.setRectifyListener(this);

        showDialog();
        loadRectifies(1);
    }

    /**
     * Only the keyword, page and page size are filled; the three other filter arguments are always
     * null here.
     */
    public void loadRectifies(int pageIndex) {
        ((PlanQueryApi) getService()).checkRectifyList(keyword.get(), null, null, null, pageIndex, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RectifyListCallback(this, pageIndex));
    }

    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        // A record with no linked plan passes null, which shows a toast instead of opening the
        // detail screen.
        if (Objects.nonNull(planDay)) {
            Bundle b = new Bundle();
            b.putString("id", planDay.getId());
            startActivity(PlanDetailActivity.class, b);
        } else showToast("未关联计划");
    }

    @Override
    public void onRectifySelected(Rectify rectify) {
        Bundle b = new Bundle();
        b.putSerializable("id", rectify.getId());
        startActivity(RectifyDetailActivity.class, b);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage event) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                loading.set(true);
                //隐藏软件盘
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadRectifies(1);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
