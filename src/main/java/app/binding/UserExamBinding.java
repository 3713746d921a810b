/*
 * Abstract binding base that holds a UserExam, a UserExamListener and four views. Subclasses
 * implement the two setters and decide how those values reach listView and the three text views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.UserExam;
import com.fendalio.gkpttj.widget.ListViewForScrollView;

import app.callback.UserExamListener;

public abstract class UserExamBinding extends ViewDataBinding {

  public UserExam userExam;
  public UserExamListener handler;
  public final ListViewForScrollView listView;
  public final TextView firstView;
  public final TextView secondView;
  public final TextView thirdView;

  /**
   * The four views are passed in by a subclass after it maps the layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public UserExamBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ListViewForScrollView listView
      , TextView firstView
      , TextView secondView
      , TextView thirdView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  public abstract void setHandler(@Nullable UserExamListener handler);
  public abstract void setUserExam(@Nullable UserExam userExam);

}
