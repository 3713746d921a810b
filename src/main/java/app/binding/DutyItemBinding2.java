/*
 * Binds one list row to a DutyList. The reflect text of its PersonSafetyOutlineContent goes into
 * reflectText, the row position decides whether titleView is shown, and a tap on rootLayout hands
 * the current DutyList to the DutyListListener. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits under the lock
 * and touches only the views whose bits are set. Bit 0x1 is the DutyList, 0x2 the position, 0x4
 * the listener and 0x8 a full refresh from invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.DutyListListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;

public class DutyItemBinding2 extends DutyListItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView reflectText;
    public final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with only the
     * full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public DutyItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Expects three bound views, found by layout tags because no ids are mapped; they arrive
        // as bindings[0] to bindings[2].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DutyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (TextView) bindings[1]);
        this.reflectText = (TextView) bindings[2];
        this.reflectText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDutyList(DutyList dutyList) {
        this.mDutyList = dutyList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DutyListListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is never tested in executeBindings, because the listener is read only when a
            // click happens; setting it still schedules a rebind pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setDutyList((DutyList) variable);
        }
        else if (49 == variableId) {
            setPosition((Integer) variable);
        }
        else if (60 == variableId) {
            setViewModel((DutyListListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DutyList dutyList = mDutyList;
        Integer position = mPosition;
        DutyListListener viewModel = mViewModel;
        int titleViewVisibility = 0;
        String mboundView1PersonSafetyOutlineContentReflect = null;
        PersonSafetyOutlineContent mboundView1PersonSafetyOutlineContent = null;

        // 0x9 means the DutyList changed or a full refresh is pending; a null DutyList or null
        // outline content leaves the text null, so reflectText is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            // read dutyList.personSafetyOutlineContent
            mboundView1PersonSafetyOutlineContent = dutyList != null ? dutyList.getPersonSafetyOutlineContent() : null;

            if ((mboundView1PersonSafetyOutlineContent) != null) {
                // read dutyList.personSafetyOutlineContent.reflect
                mboundView1PersonSafetyOutlineContentReflect = mboundView1PersonSafetyOutlineContent.getReflect();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read position > 0
            boolean positionPositive = safeUnbox(position) > 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (positionPositive) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read position > 0 ? View.VISIBLE : View.INVISIBLE
            titleViewVisibility = ((positionPositive) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.reflectText, mboundView1PersonSafetyOutlineContentReflect);
        }
        // Only a full refresh attaches the click listener; later setter calls never re-attach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The DutyList is read at click time, so a row rebound to a new item reports the new one;
        // with no listener set the click is ignored, and sourceId is not looked at.
        DutyList dutyList = mDutyList;
        DutyListListener viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDutyListSelected(dutyList);
        }
    }
}
