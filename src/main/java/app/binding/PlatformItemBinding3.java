/*
 * Binds one PlatformData item and a PlatformDataListener to a list row with an image, a title and
 * a badge label. setPlatform and setListener store their value, set a dirty bit and request a
 * rebind. executeBindings copies the item's image id, text and badge into the views when the item
 * bit 0b10 or the full-invalidation bit 0b100 is set. The row's click listener is attached only on
 * a full pass, and a click hands the item held at that moment to the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.PlatformDataListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

public class PlatformItemBinding3 extends PlatformItemBinding2 implements ClickDispatcher.ClickCallback {


    /**
     * With no includes and no id lookups, mapBindings fills 4 slots from tagged views: root 0,
     * image 1, label 2, titleText 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0b1 listener, 0b10 item, 0b100 full invalidation; -1 is replaced by 0b100 in the
     * constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1;
    public final View.OnClickListener mClickCallback;
    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public PlatformItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PlatformItemBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to dispatch.
        super(dataBindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );

        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        this.mClickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Both arguments are ignored; with no listener the click does nothing, and a null item is
     * passed on as null.
     */
    @Override
    public final void onItemClick(int position, View v) {

        PlatformDataListener listener = this.listener;
        PlatformData item = this.platformData;

        boolean listenerNonNull = (listener != null);
        if (listenerNonNull) {
            listener.onPlatformDataSelected(item);
        }
    }

    @Override
    public void setListener(@Nullable PlatformDataListener Listener) {
        // Only bit 0b1 is set, and no mask in executeBindings includes it, because the listener is
        // read when the row is clicked rather than bound to a view.
        this.listener = Listener;
        synchronized (this) {
                mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setPlatform(@Nullable PlatformData item) {

        this.platformData = item;
        synchronized (this) {
            mDirtyFlags |= 0b10;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Accepts ids 60 and 58 and returns false for any other id without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        if (60 == variableId) {
            setListener((PlatformDataListener) variable);
        }
        else if (58 == variableId) {
            setPlatform((PlatformData) variable);
        }
        else {
            return false;
        }
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PlatformDataListener listener = this.listener;
        PlatformData item = this.platformData;
        int platformDataImg = 0;
        Integer itemImg = null;
        String platformDataText = null;
        String platformDataBadge = null;

        // 0b110 means an item change or a full invalidation; with a null item the three values
        // stay null or 0 and are still written to the views.
        boolean dirtyFlagsUnboxItemImg = ((dirtyFlags & 0b110) != 0);
        if (dirtyFlagsUnboxItemImg) {



            if (item != null) {
                itemImg = item.getImg();
                platformDataText = item.getText();
                platformDataBadge = item.getBadge();
            }
            // a missing image id becomes 0
            platformDataImg = safeUnbox(itemImg);
        }

        if (dirtyFlagsUnboxItemImg) {

            ViewAdapter.setImageUri(this.image, null, platformDataImg);
            TextViewBindingAdapter.setText(this.titleText, platformDataText);
            TextViewBindingAdapter.setText(this.label, platformDataBadge);
        }
        // Attaching once on a full pass is enough because onItemClick reads the current fields at
        // click time.
        if ((dirtyFlags & 0b100) != 0) {

            this.rootLayout.setOnClickListener(mClickCallback);
        }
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
    public void invalidateAll() {
        synchronized (this) {

            // 0b100 alone matches both masks in executeBindings.
            mDirtyFlags = 0b100;
        }
        requestRebind();
    }
}
