package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.UserLearning;
import com.fendalio.gkpttj.widget.ListViewForScrollView;

import app.callback.UserLearningListener;

/**
 * Base for the item_user_learning binding: a UserLearning card with its attachment list, its name
 * view and the two state views. Subclasses implement the setters and fill these fields.
 */
public abstract class UserLearningBinding extends ViewDataBinding {

  public UserLearning mUserLearning;
  public UserLearningListener mHandler;
  public final ListViewForScrollView listView;
  public final TextView tvLabProState;
  public final TextView timeView;
  public final TextView tvValProState;

  public UserLearningBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ListViewForScrollView listView
      , TextView tvLabProState
      , TextView timeView
      , TextView tvValProState
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvLabProState = tvLabProState;
    this.timeView = timeView;
    this.tvValProState = tvValProState;
  }

  public abstract void setUserLearningHandler(@Nullable UserLearningListener handler);
  public abstract void setUserLearning(@Nullable UserLearning userLearning);

}
