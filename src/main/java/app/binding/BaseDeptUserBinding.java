/*
 * Declares a binding holding three TextViews for name, department and user text, plus a keyword, a
 * SysDept and a SysDeptListener as bindable variables. The views are fixed at construction, and
 * the three setters are abstract, so each concrete binding decides how a variable change reaches
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.SysDeptListener;

import com.fendalio.gkpttj.entity.SysDept;

public abstract class BaseDeptUserBinding extends ViewDataBinding {
  // variables
  public String mKeyword;
  public SysDept mDept;
  public SysDeptListener mSelectedItem;
  // views
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView deptView;
  @NonNull
  public final TextView userView;
  public BaseDeptUserBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView deptView, TextView userView) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
    this.deptView = deptView;
    this.userView = userView;
  }
/**
 * Implementations store the keyword; null is allowed by the annotation.
 */
public abstract void setKeyword(@Nullable String keyword);
public abstract void setDept(@Nullable SysDept dept);
public abstract void setSelectedItem(@Nullable SysDeptListener selectedItem);
}
