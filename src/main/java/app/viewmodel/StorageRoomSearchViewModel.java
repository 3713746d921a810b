/*
 * Drives a storage-room picker. The search button clears the list and requests the first page of
 * rooms matching the keyword, StorageRoomCallback fills roomAdapter, and picking a row posts the
 * room on EventBus and closes the screen. The view model registers itself as the adapter's
 * selection listener in the constructor, so the adapter and the view model call back into each
 * other.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ToolsStorageRoomAdapter;
import app.api.ToolsStorageRoomApi;
import app.callback.ToolsStorageRoomListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ToolsStorageRoom;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class StorageRoomSearchViewModel extends BaseViewModel<ToolsStorageRoomApi> implements ToolsStorageRoomListener {

    public ObservableField<String> keyword = new ObservableField<>("");//搜索关键字
    public ObservableField<Boolean> searchLoading = new ObservableField<>(true);//加载标志
    public BindingCommand searchCommand = new BindingCommand<>(new ResetListAction4(this));
    public ToolsStorageRoomAdapter roomAdapter;

    public StorageRoomSearchViewModel(Context context, BaseActivity activity) {
        super(context, activity, ToolsStorageRoomApi.class);
        // The adapter is created once per view model and reused across searches; onClick clears
        // its items before each new request.
        roomAdapter = new ToolsStorageRoomAdapter(context);
        roomAdapter.setListener(this);

    }

    public void searchRooms() {
        // A null or empty keyword sends an empty filter string; otherwise the filter is "kfmc="
        // followed by the keyword, so the keyword "A1" gives "kfmc=A1".
        String searchStr = "";
        if (!TextUtils.isEmpty(keyword.get()))
            searchStr = ("kfmc=" + keyword.get());
        // Always asks for page 1, using AppConfig.pageSize as the item limit. Results beyond
        // that limit are never fetched.
        getService().listStorageRooms(searchStr, 1, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new StorageRoomCallback(this));
    }

    @Override
    public void onStorageRoomSelected(ToolsStorageRoom storageRoom) {
        // The chosen room leaves this screen only through this EventBus message, and the activity
        // is closed right after posting it.
        EventBus.getDefault().post(new EventMessage(EventMessageType.TOOLSSTORAGEROOMSELECTSIGNAL, storageRoom));
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The list is emptied and searchLoading raised before the request, so old rows do
                // not stay visible while the new search runs.
                roomAdapter.getItems().clear();
                roomAdapter.notifyDataSetChanged();
                searchLoading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                searchRooms();
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}
