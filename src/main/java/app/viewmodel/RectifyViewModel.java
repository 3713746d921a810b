/*
 * Holds state for the rectification page: the selected rectifyId, the loaded Rectify in an
 * observable field, a RectifyQuestionAdapter and two layout commands. submit() shows a dialog and
 * requests the record on an IO thread, observing on the main thread until activity DESTROY. The
 * view model joins the default EventBus in onCreateView and leaves it in onDestroyView, and the
 * back button finishes the current activity.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.adapter.RectifyQuestionAdapter;

import app.api.IllegalDetailApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:整改页面
 */
public class RectifyViewModel extends BaseViewModel<IllegalDetailApi> {

    //当前选中隐患的id
    public String rectifyId;

    //当前对象
    public ObservableField<Rectify> rectify = new ObservableField<>();

    /**
     * Commands bound from the layout: submitCommand runs RefreshAction14 and backCommand runs
     * NotifyAction, each given this view model.
     */
    public BindingCommand submitCommand = new BindingCommand(new RefreshAction14(this));

    public BindingCommand backCommand = new BindingCommand(new NotifyAction(this));

    public RectifyQuestionAdapter dataHolder = new RectifyQuestionAdapter();

    //构造器
    public RectifyViewModel(Context context, BaseActivity parentActivity) {
        super(context, parentActivity, IllegalDetailApi.class);
    }

    public void submit() {
        //请求网络
        showDialog();
        // Fetches the record for the current rectifyId, sent as is, and passes the response to
        // RectifyCallback on the main thread.
        getService().getRectify(rectifyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RectifyCallback(this));
    }

    //获取eventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        message.getMessage();
        EventMessageType type = EventMessageType.LISTNEEDREFREASH_ViolationReform;
    }

    /**
     * 按钮点击事件监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }


    @Override
    public void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this); // 注册 EVENT BUS
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the held field before unregistering; after this, rectify itself is null rather
        // than an empty ObservableField.
        rectify = null;
        EventBus.getDefault().unregister(this); // 注销 EVENT BUS
    }
}
