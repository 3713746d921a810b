/*
 * Lists MessageInforma messages in a RecyclerView, with one placeholder row standing in for an
 * empty list. Item count, view type and holder creation share one rule: position 0 of an empty
 * list is type 0 and uses the no-data layout, and every other row is type 1 with the data-bound
 * message layout. Binding hands each row its message and the shared listener, plus a read-state
 * label chosen from the message status.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageBaseBinding;
import app.callback.MessageInformaListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.MessageInforma;

import java.util.ArrayList;
import java.util.List;

/**
 * @ MessageInformaAdapter 消息通知Adapter
 */
public class MessageInformaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<MessageInforma> messages;
    public MessageInformaListener listener;
    public boolean enabled = false;

    public MessageInformaAdapter(Context context) {
        this.context = context;
        this.messages = new ArrayList<>();
    }

    // 设置事件回调接口
    public void setListener(MessageInformaListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row, the placeholder.
        return messages != null && messages.size() > 0 ? messages.size() :1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && messages.size() == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            default:
            // The default branch falls through here, so unknown view types get the placeholder.
            case 0:
                return new EmptyHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                final MessageBaseBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_message_informa, parent, false);
                return new MessageHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1){
            MessageHolder messageHolder = (MessageHolder) holder;
            messageHolder.getBinding().setMessageInfo(messages.get(position));
            messageHolder.getBinding().setMessageItem(listener);
            // Only the status string "0" selects "未读"; any other value, null included, selects
            // "已读".
            if ("0".equals(messages.get(position).getMsgStatus())){
                messageHolder.getBinding().setMessageText("未读");
            }else{
                messageHolder.getBinding().setMessageText("已读");
            }
        }
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what the adapter shows
     * once it is notified.
     */
    public List<MessageInforma> getMessages() {
        return messages;
    }

    public class MessageHolder extends RecyclerView.ViewHolder{
        public MessageBaseBinding binding;

        public MessageHolder(MessageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public MessageBaseBinding getBinding() {
            return binding;
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
