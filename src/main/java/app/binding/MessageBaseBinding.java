/*
 * Abstract binding base that holds a message string, a MessageInforma, a MessageInformaListener
 * and one title view. Subclasses implement the three setters and decide how those values reach the
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.MessageInforma;

import app.callback.MessageInformaListener;

public abstract class MessageBaseBinding extends ViewDataBinding {

  public String messageText;
  public MessageInforma messageInfo;
  public MessageInformaListener messageItem;
  public final TextView titleView;

  /**
   * The title view comes from the subclass's view mapping; the other arguments go to
   * ViewDataBinding unchanged.
   */
  public MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setMessageItem(@Nullable MessageInformaListener messageItem);
  public abstract void setMessageInfo(@Nullable MessageInforma messageInfo);
  public abstract void setMessageText(@Nullable String messageText);

}
