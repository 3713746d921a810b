/*
 * Concrete binding for a platform list screen: it hands a toolbar, a title and a RecyclerView to
 * the ToolbarListBinding parent and accepts a MenuViewModel. It registers no observable fields, so
 * dirtyFlags only tracks whether a pass is still pending. executeBindings takes and clears those
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MenuViewModel;

import com.fendalio.gkpttj.R;

public class PlatformListBinding extends ToolbarListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array built by mapBindings; slot 0 is the root LinearLayout,
    // giving the four slots passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.rv_platform, 3);
  }

  public PlatformListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PlatformListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 78 is the only variable id this layout accepts; any other id returns false so the caller
    // knows it was not handled.
    if (78 == variableId) {
      setViewModel((MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(MenuViewModel viewModel) {
    this.pageViewModel = viewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag used; it keeps hasPendingBindings true until the next
        // executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
