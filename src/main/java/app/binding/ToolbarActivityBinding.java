/*
 * Binds a toolbar header: a back icon, a title view and a more view, with text from the title and
 * subtitle variables and clicks sent to a BaseViewModel. Setters for title, subtitle and viewModel
 * set bits 0x1, 0x2 and 0x4 under the lock and request a rebind; invalidateAll sets 0x8 for the
 * first bind. executeBindings snapshots and clears the bits, attaches both click listeners on the
 * first bind, and updates each text view when its source bit or 0x8 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public class ToolbarActivityBinding extends ToolbarBinding2 implements ClickDispatcher.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The toolbar is found by its id into slot 4; slots 0 to 3 come from binding tags.
      sViewsWithIds.put(R.id.toolbar, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1;

  /**
   * onItemClick receives the dispatcher ids 2 and 1 as position; mCallback1 goes on backButton and
   * mCallback2 on moreView.
   */
  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback1;

  public final RelativeLayout layoutRoot;

  public ToolbarActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ToolbarActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor gets the image view from slot 1, text views from slots 2 and 3 and the
    // toolbar from slot 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (Toolbar) bindings[4]
        , (TextView) bindings[3]
        );
    this.backButton.setTag(null);
    this.layoutRoot = (RelativeLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.titleView.setTag(null);
    this.moreView.setTag(null);
    setRootTag(root);
      // listeners
      this.mCallback2 = new ClickDispatcher(this, 2);
      this.mCallback1 = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 41, 84 and 46 match what setTitle, setSubtitle and setViewModel report; any other id
    // returns false and sets nothing.
    boolean variableSet = true;
      if (41 == variableId) {
          setTitle((String) variable);
      }
      else if (84 == variableId) {
          setSubtitle((String) variable);
      }
      else if (46 == variableId) {
          setViewModel((BaseViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  @Override
  public void setViewModel(BaseViewModel ViewModel) {
    this.viewModel = ViewModel;
    // Bit 0x4 is tested by no branch of executeBindings, since the click handlers read viewModel
    // when a tap arrives.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together lets setters called during this pass schedule a new
    // pass instead of being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String Subtitle = subtitle;
    String Title = title;
    BaseViewModel ViewModel = viewModel;

        // 0x8 alone: both listeners are attached once, on the first bind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.moreView.setOnClickListener(mCallback2);
        }
        // 0xa is the subtitle bit 0x2 plus the first-bind bit 0x8, so this runs on the first bind
        // or after setSubtitle.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Subtitle);
        }
        // 0x9 is the title bit 0x1 plus the first-bind bit 0x8, so this runs on the first bind or
        // after setTitle.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.moreView, Title);
        }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onItemClick(int position, View v) {
      BaseViewModel ViewModel;
      boolean ViewModelNull;
      // Both ids make the same onClick call and differ only in the view passed; a null viewModel
      // ignores the tap.
      switch(position) {
          case(1): {
              ViewModel = viewModel;
              ViewModelNull = ViewModel != null;
              if (ViewModelNull) {
                  ViewModel.onClick(v);
              }
              break;
          }
          case(2): {
              ViewModel = viewModel;
              ViewModelNull = ViewModel != null;
              if (ViewModelNull) {
                  ViewModel.onClick(v);
              }
              break;
          }
      }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so the first bind runs every branch that tests 0x8.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
