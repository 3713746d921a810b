/*
 * Backs a message list screen whose constructor builds MessageInformaAdapter, registers itself as
 * the item listener and loads page 1 at once. Every page request and mark-read request runs on the
 * io scheduler, delivers on the main thread and is dropped when the activity is destroyed.
 * Selecting a message marks it read on the server and locally, then hands it to the detail screen
 * through the static MessageInformaViewModel.currentMessage.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.MessageInformaAdapter;
import app.api.MessageInformaApi;
import app.callback.MessageInformaListener;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.NoticeDetailActivity;
import com.fendalio.gkpttj.entity.MessageInforma;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageListViewModel extends BaseViewModel<MessageInformaApi>  implements MessageInformaListener {
    public ObservableField<Boolean> unreadFlag = new ObservableField<Boolean>(true);
    public BindingCommand markReadCommand =new BindingCommand(new RefreshAction2(this));
    public BindingCommand refreshCommand = new BindingCommand(new PageLoadAction2(this));
    public ObservableField<String> messageTitle = new ObservableField<>("");
    public MessageInformaAdapter messageListModel;


    public MessageListViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, MessageInformaApi.class);

        messageListModel = new MessageInformaAdapter(context);
        messageListModel.setListener(this);
        messageListModel.enabled=true;

        loadMessages(1);
    }

    /**
     * Requests one page with the fixed filter "01" and AppConfig.pageSize, and gives
     * MessageListCallback the page number along with this view model.
     */
    public void loadMessages(int pageNo){
        MessageInformaApi api=getService();
        api.queryMessageInformas("01",Integer.valueOf(pageNo), AppConfig.pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new MessageListCallback(this,pageNo));
    }

    @Override
    public void onMessageSelected(MessageInforma messageInforma) {
        markMessageRead(messageInforma.getId());
        // The local status changes without waiting for the server reply, so the row redraws at
        // once; the notify finds the row by the object's position in the adapter's list.
        messageInforma.setMsgStatus("1");
        messageListModel.notifyItemChanged(messageListModel.messages.indexOf(messageInforma));

        // The message is handed over through this static field rather than the bundle, so it has
        // to be set before the activity starts.
        MessageInformaViewModel.currentMessage=messageInforma;
        startActivity(NoticeDetailActivity.class);
    }

    public void markMessageRead(String id){
        MessageInformaApi api=getService();
        api.updateMessageInformaById(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new MessageCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}
