/*
 * Binds one PlanPrepare item card and forwards taps on its inner layout to a PlanPrepareListener.
 * The two setters store their value, set a dirty bit (0x1 for the item, 0x2 for the handler) under
 * the lock and request a rebind. executeBindings only attaches the click listener under the
 * full-invalidation bit 0x4, and onItemClick reads both values at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendalio.gkpttj.entity.PlanPrepare;

import app.callback.PlanPrepareListener;
import app.ui.listener.ClickDispatcher;

public class PlanPrepareItemBinding extends PlanPrepareBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final CardView mboundView0;
    public final RelativeLayout mboundView1;
    // View Listeners
    public final View.OnClickListener mCallback1;
    // Field(s)
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Neither included layouts nor id-only views exist here; mapBindings fills just two slots,
        // the card and its inner layout.
        sViewsWithIds = null;
    }

    public PlanPrepareItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PlanPrepareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                // views
        );
        // initialize views
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Sets bit 0x4 so that the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void setHandler(PlanPrepareListener handler) {
        this.planHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setPlanPrepare(PlanPrepare planPrepare) {
        this.planPrepare = planPrepare;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 43 and 60 map to the two setters; any other id returns false, and a value of the
        // wrong type fails its cast.
        if (43 == variableId) {
            setPlanPrepare((PlanPrepare) variable);
        }
        else if (60 == variableId) {
            setHandler((PlanPrepareListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void onItemClick(int code, View view) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        PlanPrepare planPrepare = this.planPrepare;

        PlanPrepareListener handler = this.planHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onPrepareSelected(planPrepare);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanPrepare planPrepare = this.planPrepare;
        PlanPrepareListener handler = this.planHandler;


        // Bits 0x1 and 0x2 still cause a pass, but it changes no view, since the item and handler
        // are read only when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 is the only bit that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
