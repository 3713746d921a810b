/*
 * Binds a MessageInforma and a separate message string to a card, and routes clicks on the item
 * layout to a MessageInformaListener. Each setter stores its value, sets its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings takes the bits under a lock and
 * updates only the text views tied to those bits. The click listener is attached only on a full
 * rebind, and it reads the current message and listener when the click happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.MessageInforma;

import app.callback.MessageInformaListener;
import app.ui.listener.ClickDispatcher;

public class MessageCardBinding extends MessageBaseBinding implements ClickDispatcher.ClickCallback {

    /**
     * With no includes and no id-only views, mapBindings resolves only the six slots that carry
     * binding tags in the layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final RelativeLayout itemLayout;
    public final TextView textContent;
    public final TextView textDate;
    public final TextView textName;
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x8. Bit 0x1
     * marks messageText, 0x2 the listener, 0x4 messageInfo and 0x8 a full rebind.
     */
    public long dirtyFlags = -1L;


    public MessageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MessageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to the superclass as its single text view; the titleView used below is
        // a superclass field.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );

        cardView = (CardView) bindings[0];
        cardView.setTag(null);

        itemLayout = (RelativeLayout) bindings[1];
        itemLayout.setTag(null);

        textName = (TextView) bindings[3];
        textName.setTag(null);

        textDate = (TextView) bindings[4];
        textDate.setTag(null);

        textContent = (TextView) bindings[5];
        textContent.setTag(null);

        this.titleView.setTag(null);

        setRootTag(root);

        // Only one dispatcher exists, with id 1, so onItemClick does not need to check the
        // position.
        clickListener = new ClickDispatcher(this, 1);

        invalidateAll();

    }

    @Override
    public final void onItemClick(int position, View view) {

        // The message and listener are read when the click happens; a null listener turns the
        // click into a no-op, while a null message is still passed on.
        MessageInforma messageInfoMessageItem = messageInfo;

        MessageInformaListener messageItemCallback = messageItem;

        boolean messageItemCallbackJavaLangObjectNull = false;

        messageItemCallbackJavaLangObjectNull = (messageItemCallback) != (null);

        if (messageItemCallbackJavaLangObjectNull) {

            messageItemCallback.onMessageSelected(messageInfoMessageItem);

        }

    }

    @Override
    public void executeBindings() {

        long dirtyFlagsCache;

        String messageInfoMsgName = null;
        String messageInfoTaskStartTime = null;
        String messageInfoMsgContent = null;
        String messageText;
        MessageInformaListener messageItem;
        MessageInforma messageInfo;

        // Reads and clears the bits in one locked step, so a concurrent setter's bit survives for
        // the next pass.
        synchronized (this) {

            dirtyFlagsCache = dirtyFlags;

            dirtyFlags = 0;

        }

        messageText = this.messageText;

        messageItem = this.messageItem;

        messageInfoMsgName = null;

        messageInfo = this.messageInfo;

        // 0xE is entered for a new listener, message or full rebind, but values are read only when
        // 0x4 or 0x8 is set. For example, setMessageItem alone (0x2) enters this block, reads
        // nothing and changes no text.
        if ((dirtyFlagsCache & 0xEL) != 0) {

            messageInfoMsgName = null;

            messageInfoTaskStartTime = null;

            messageInfoMsgContent = null;

            if ((dirtyFlagsCache & 0xCL) != 0 && messageInfo != null) {

                messageInfoMsgName = messageInfo.getMsgName();
                messageInfoTaskStartTime = messageInfo.getTaskStartTime();
                messageInfoMsgContent = messageInfo.getMsgContent();
            }
        }

        // The dispatcher is final, so it is attached once on a full rebind and never again.
        if ((dirtyFlagsCache & 0x8L) != 0) {

            this.itemLayout.setOnClickListener(clickListener);

        }

        // As written, textName gets the message content, textDate the task start time and
        // titleView the message name.
        if ((dirtyFlagsCache & 0xCL) != 0) {

            TextViewBindingAdapter.setText(this.textName, messageInfoMsgContent);

            TextViewBindingAdapter.setText(this.textDate, messageInfoTaskStartTime);

            TextViewBindingAdapter.setText(this.titleView, messageInfoMsgName);

        }

        // 0x9 means messageText (0x1) or a full rebind (0x8). This text is independent of
        // messageInfo, so setMessageInfo (0x4) leaves textContent untouched.
        if ((dirtyFlagsCache & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.textContent, messageText);

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x8L;

        }

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The superclass is given no local observable fields, so there is never a field change to
        // react to.
        return false;

    }

    @Override
    public void setMessageInfo(MessageInforma messageInfo) {

        this.messageInfo = messageInfo;

        synchronized (this) {

            dirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(56);

        super.requestRebind();

    }

    @Override
    public void setMessageItem(MessageInformaListener messageItem) {

        this.messageItem = messageItem;

        synchronized (this) {

            dirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(60);

        super.requestRebind();

    }

    @Override
    public void setMessageText(String messageText) {

        this.messageText = messageText;

        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(26);

        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Property ids 26, 60 and 56 map to setMessageText, setMessageItem and setMessageInfo.
        // Other ids return false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;

        if (26 == variableId) {
            setMessageText((String) variable);
        } else if (60 == variableId) {
            setMessageItem((MessageInformaListener) variable);

        } else if (56 == variableId) {
            setMessageInfo((MessageInforma) variable);
        } else {

            variableSet = false;

        }

        return variableSet;

    }

}
