/*
 * Binds a row that has a title TextView and a top image, which mapBindings places at slot 2 from
 * its view id. Only the title is bound. setTitle sets bit 1 and requests a rebind, and
 * executeBindings writes the text when bit 1 or the full bit 4 is set. setItem only stores the
 * listener, marking nothing dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.PlatformDataListener;
import com.fendalio.gkpttj.R;

public class TopImageItemBinding extends ImageBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 marks the title and bit 4 a full rebind; the value starts at -1 until invalidateAll
     * sets it to 4.
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView titleView;

    static {
        VIEW_IDS.put(R.id.iv_top, 2);
    }

    public TopImageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    public TopImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full bit, which mask 5 covers, so the title is rewritten on the next
            // pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        // 5 = 1|4. After setTitle the flags are 1, and 1 & 5 is 1, so the text is written; a null
        // title is passed to setText as it is.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * Stores the listener without setting a dirty bit or requesting a rebind, so no binding pass
     * is triggered.
     */
    public void setItem( PlatformDataListener listener) {
        this.viewModel = listener;
    }

    @Override
    public void setTitle( String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the title and 60 the item; any other id returns false.
        if (5 == variableId) {
            setTitle((String) variable);
        } else if (60 != variableId) {
            return false;
        } else {
            setItem((PlatformDataListener) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a field change to handle.
        return false;
    }
}
