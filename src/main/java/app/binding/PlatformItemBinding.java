/*
 * Binds one PlatformData entry to a list row: the entry's image resource goes to the icon and its
 * text to the title. A click on the row container hands the entry to a PlatformDataListener.
 * Setters record a dirty bit and request a rebind, and executeBindings later clears the bits under
 * the lock and pushes only the values whose bits were set. Bit 0x1 marks the handler, 0x2 the data
 * and 0x4 a full invalidate. The handler bit drives no view update, because onItemClick reads the
 * handler at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import app.callback.PlatformDataListener;
import app.ui.listener.ClickDispatcher;

public class PlatformItemBinding extends PlatformBindingBase implements ClickDispatcher.ClickCallback {

    /**
     * Both are null, so mapBindings maps no included layouts and no views by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;
    public final RelativeLayout container;
    public final TextView titleView;
    public final View.OnClickListener clickListener;
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public PlatformItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 the row container, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public PlatformItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are registered and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // Clearing the tags removes the binding markers left on the views after mapping.
        this.mIcon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // mHandler
        PlatformDataListener mHandler = this.mHandler;
        // mPlatForm
        PlatformData mPlatFormData = mPlatformData;
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = (mHandler) != (null);


        if (mHandlerJavaLangObjectNull) {

            // The entry may be null if setPlatformData was never called; it is passed on as is.
            // With no handler set, the click is dropped.
            mHandler.onPlatformDataSelected(mPlatFormData);
        }
    }

    @Override
    public void setHandler(PlatformDataListener handler) {
        mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 60 is the id setVariable maps to this setter, so observers learn that the handler
        // changed.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setPlatformData(PlatformData platformData) {
        mPlatformData = platformData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 58 is the id setVariable maps to this setter; bit 0x2 makes the next pass redraw the
        // icon and title.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean setVariableReached = false;
        if (60 == variableId) {
            setHandler((PlatformDataListener) variable);
            setVariableReached = true;
        } else if (58 == variableId) {
            setPlatformData((PlatformData) variable);
            setVariableReached = true;
        }
        return setVariableReached;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter running during binding re-marks
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field 赋值
        // mHandler
        PlatformDataListener mHandler = this.mHandler;
        // mPlatFormData
        PlatformData mPlatformData = this.mPlatformData;
        Integer textViewCompatDrawableImageResourceJavaLangIntegernull = null;
        String mPlatFormDataText = null;

        // Mask 0x6 means the data changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mPlatformData != null) {
                // read mPlatFormData.img
                textViewCompatDrawableImageResourceJavaLangIntegernull = mPlatformData.getImg();
                // read mPlatFormData.text
                mPlatFormDataText = mPlatformData.getText();

            }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null image resource into 0; for example, a null entry leaves the
            // image at 0 and the title text null.
            ViewAdapter.setImageUri(this.mIcon, null, ViewDataBinding.safeUnbox(textViewCompatDrawableImageResourceJavaLangIntegernull));
            TextViewBindingAdapter.setText(this.titleView, mPlatFormDataText);
        }
        // 0x4 is set only by invalidateAll, so the click listener is attached on the first pass
        // after construction and again after any full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits 0x1 and 0x2. The 0x6 mask also covers
            // 0x4, so the data is still rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
