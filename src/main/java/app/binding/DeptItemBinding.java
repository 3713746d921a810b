/*
 * Binds a Dictionary row: its name goes into tvName and taps on tvName go to a DictionaryListener.
 * Each setter records a dirty bit under the object lock (0x1 handler, 0x2 dictionary) and requests
 * a rebind; invalidateAll sets 0x4 to mark the first full bind. executeBindings later takes and
 * clears the bits and touches only the views those bits affect. Taps pass through a
 * ClickDispatcher back into onItemClick, which reads the handler and dictionary as they are at tap
 * time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.DictionaryListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;

public class DeptItemBinding extends DeptItemBaseBinding implements ClickDispatcher.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The checkbox is located by its id into slot 2 of the array mapBindings returns, and the second
   * constructor passes it on as cbSelect.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.cb_sysdept, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
   * bind runs.
   */
  public long mDirtyFlags = -1;

  /**
   * Dispatcher with id 1, attached to tvName on the first bind and routed back to onItemClick.
   */
  public final View.OnClickListener mCallback;

  public final LinearLayout layoutRoot;

  public DeptItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DeptItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]
        , (TextView) bindings[1]
        );
    // Slot 0 is the root layout and slot 1 the name view handed to the base constructor as tvName.
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
      // listeners
      this.mCallback = new ClickDispatcher(this, 1);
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
    // Any id other than 60 and 19, the ids the two setters report through notifyPropertyChanged,
    // returns false and sets nothing.
    boolean variableSet = true;
      if (60 == variableId) {
          setHandler((DictionaryListener) variable);
      }
      else if (19 == variableId) {
          setDictionary((Dictionary) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(DictionaryListener Handler) {
    this.mHandler = Handler;
    // The lock makes the bit update atomic with executeBindings, which reads and clears the flags
    // under the same monitor.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setDictionary(Dictionary Dictionary) {
    this.mDictionary = Dictionary;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing under the lock means a setter called during this pass sets a fresh
    // bit and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DictionaryListener Handler = mHandler;
    Dictionary Dictionary = mDictionary;
    String DictionaryName = null;

    // 0x6 is the dictionary bit 0x2 plus the first-bind bit 0x4; with a null dictionary the name
    // stays null and tvName receives null.
    if ((dirtyFlags & 0x6L) != 0) {



            if (Dictionary != null) {
                // read Dictionary.name
                DictionaryName = Dictionary.getName();
            }
    }

        // The listener is attached once, on the first bind; setHandler's bit 0x1 is not needed
        // here because onItemClick reads mHandler when the tap happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvName.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, DictionaryName);
        }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onItemClick(int position, View v) {
      DictionaryListener Handler = mHandler;
      Dictionary Dictionary = mDictionary;
      // callback: (handler) -> handler.onDictionarySelected(dictionary)
      boolean handlerJavaLangObjectNull = (Handler) != (null);
      // Without a handler the tap is ignored; with one, mDictionary is passed even if it is null.
      if (handlerJavaLangObjectNull) {
          Handler.onDictionarySelected(Dictionary);
      }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so pending setter bits are replaced by 0x4, which both
            // branches of executeBindings accept.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
