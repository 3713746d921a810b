/*
 * Backs a tool-type picker screen: loadTools builds a filter query from the category keyword and
 * the typed name and requests one page through ToolsTypeApi, with the results delivered to
 * ToolsTypeCallback on the main thread. Choosing an item posts it on the EventBus as
 * TOOLSTYPESELECTSIGNAL and closes the current activity. The search button clears the list before
 * requesting page 1.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ToolsTypeAdapter;
import app.api.ToolsTypeApi;
import app.callback.ToolsTypeListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ToolsType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ToolsSelectViewModel extends BaseViewModel<ToolsTypeApi> implements ToolsTypeListener {
    public ObservableField<String> keywordText = new ObservableField<>("");
    /**
     * Starts true so the first load shows progress; onClick sets it true again before each search.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    /**
     * Category filter sent as ssdl; when empty the query omits that condition.
     */
    public String keyword; //查询条件
    public BindingCommand searchCommand = new BindingCommand(new ListReloadAction(this));
    public BindingCommand backCommand = new BindingCommand(new PagingAction2(this));
    public ToolsTypeAdapter toolsList;

    public ToolsSelectViewModel(Context context, BaseActivity activity) {
        super(context, activity, ToolsTypeApi.class);
        this.toolsList = new ToolsTypeAdapter(context);
        this.toolsList.setItemListener(this);
    }

    public void loadTools(int pageNo) {
        // Example: keyword "A" and text "B" give "ssdl=A&wpmc=B", text alone gives "wpmc=B", and
        // neither gives an empty query; the & is added only when ssdl is present.
        String str = TextUtils.isEmpty(keyword) ? "" : "ssdl=" + keyword;
        if (!TextUtils.isEmpty(keywordText.get())) {
            str = TextUtils.isEmpty(str) ? (str + "wpmc=") : (str + "&wpmc=");
            str += keywordText.get();
        }
        //请求服务
        getService().listToolsTypes(str, pageNo, AppConfig.pageSize)
                //请求在后台线程中执行
                .subscribeOn(Schedulers.io())
                //请求完成后在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //请求与View周期同步
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                //订阅
                .subscribe(new ToolsTypeCallback(ToolsSelectViewModel.this));
    }

    @Override
    public void onToolsTypeSelected(ToolsType toolsType) {
        EventMessage em = new EventMessage(EventMessageType.TOOLSTYPESELECTSIGNAL, toolsType);
        EventBus.getDefault().post(em);
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // The old results are removed and redrawn before page 1 is requested, so the list
                // does not show the previous search while the new one loads.
                toolsList.getItems().clear();
                toolsList.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                this.loadTools(1);
                break;
        }
    }
}
