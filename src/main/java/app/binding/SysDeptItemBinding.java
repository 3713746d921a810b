/*
 * Binds one SysDept to a list row. The department name goes into the TextView, and a tap on that
 * TextView hands the current department to the SysDeptListener. Setters store the value, set a bit
 * in mDirtyFlags (1 for the department, 2 for the listener, 4 for a full refresh) and request a
 * rebind; executeBindings rebinds only the views whose bits are set.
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

import app.callback.SysDeptListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysDept;

public class SysDeptItemBinding extends SelectDeptBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The CheckBox is found by its id rather than by a tag and lands in slot 2, which the
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.cb_sysdept, 2);
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final View.OnClickListener mCallback3;
    public long mDirtyFlags = -1L;

    public SysDeptItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SysDeptItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void setDept(SysDept dept) {
        this.mDept = dept;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setModel(SysDeptListener model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings; the listener is read only at click time.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setDept((SysDept) variable);
        }
        else if (60 == variableId) {
            setModel((SysDeptListener) variable);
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
        SysDept dept = mDept;
        SysDeptListener model = mModel;
        String deptName = null;

        // 0x5 covers a department change or a full refresh; a null department gives a null name,
        // so the TextView is set to null. Example: setDept(d) sets 1, 1 & 5 is nonzero so the name
        // is rebound, and 1 & 4 is zero so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // read dept != null ? dept.name : null
            deptName = ((dept) == null) ? (null) : (dept.getName());
        }
        // The listener is attached only on a full refresh, and it goes on the name TextView, not
        // on the row layout.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, deptName);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The department is read at click time, so a rebound row reports its current item; with no
        // listener set the tap is ignored.
        SysDept dept = mDept;
        SysDeptListener model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onSysDeptSelected(dept);
        }
    }
}
