/*
 * Binds one illegal-behaviour entry onto a card: department name, date, reason and description. It
 * also sends two clicks through ClickDispatcher, one to an edit handler and one to a to-do
 * callback. Setters set bits in dirtyFlags under the lock and request a rebind. executeBindings
 * copies and clears those bits, recomputes the text when the illegal entry changed or on a full
 * pass (mask 0x12), and attaches the listeners only on a full pass (0x10).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.IllegalListener;
import app.callback.ToDoIllegalListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.ToDoIllegal;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class IllegalItemBinding3 extends IllegalBinding3 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;
    static {
        // No ids are mapped, so mapBindings fills the seven slots from the layout's binding tags
        // alone.
        viewsWithIds = null;
    }
    // views
    public final CardView card;
    public final RelativeLayout container;
    public final TextView illegalDeptText;
    public final TextView illegalDateText;
    public final TextView illegalReasonText;
    // variables
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public IllegalItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public IllegalItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the submit button and slot 2 the description text; the rest are read below,
        // and local field count 0 matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[2]
            );
        this.submitButton.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.illegalDeptText = (TextView) bindings[3];
        this.illegalDeptText.setTag(null);
        this.illegalDateText = (TextView) bindings[4];
        this.illegalDateText.setTag(null);
        this.illegalReasonText = (TextView) bindings[5];
        this.illegalReasonText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        // Overwrites the all-ones starting flags with 0x10, so the first pass binds both the text
        // and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callback
                ToDoIllegalListener callback = this.callback;
                // toDoItem
                ToDoIllegal toDoItem = this.toDoItem;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // Pressing the submit button forwards the to-do item, not the illegal entry.
                    callback.onToDoIllegalSelected(toDoItem);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                IllegalListener handler = this.handler;
                // illegal
                Illegal illegal = this.illegal;

                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Tapping the container forwards the illegal entry for editing.
                    handler.onIllegalEdit(illegal);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // setters

    @Override
    public void setCallback(ToDoIllegalListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bits 0x8, 0x4 and 0x1 for callback, handler and to-do item are never tested in
            // executeBindings; those values matter only when onItemClick reads them.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();

    }

    @Override
    public void setHandler(IllegalListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();

    }

    @Override
    public void setIllegal(Illegal Illegal) {
        this.illegal = Illegal;
        synchronized(this) {
            // Bit 0x2 is inside the 0x12 mask, so setting a new entry redraws all four text views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();

    }

    @Override
    public void setToDoItem(ToDoIllegal ToDoItem) {
        this.toDoItem = ToDoItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (45 == variableId) {
            setToDoItem((ToDoIllegal) variable);
        }
        else if (75 == variableId) {
            setIllegal((Illegal) variable);
        }
        else if (60 == variableId) {
            setHandler((IllegalListener) variable);
        }
        else if (83 == variableId) {
            setCallback((ToDoIllegalListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Setters that run while a pass is in progress land in the next pass, because the copy
            // and the reset happen under the same lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ToDoIllegal toDoItem = this.toDoItem;
        Illegal illegal = this.illegal;
        IllegalListener handler = this.handler;
        ToDoIllegalListener callback = this.callback;
        // Stays null when either the entry or its department is null, so the department text is
        // cleared rather than left stale.
        String deptName = null;
        long illegalFlags = 0x12L & dirtyFlags;
        String illegalDes;
        String illegalReason;
        String dateText;
        if (illegalFlags != 0L) {
            SysDept illegalDept;
            Date illegalDate;
            if (illegal != null) {
                illegalDept = illegal.getIllegalDept();
                illegalDes = illegal.getIllegalDes();
                illegalReason = illegal.getIllegalReason();
                illegalDate = illegal.getIllegalDate();
            } else {
                illegalDate = null;
                illegalDept = null;
                illegalDes = null;
                illegalReason = null;
            }
            if (illegalDept != null) {
                deptName = illegalDept.getName();
            }
            // The date is formatted as year-month-day, for example "2020-03-05".
            dateText = DateFormat.formatDate(illegalDate, "yyyy-MM-dd");
        } else {
            dateText = null;
            illegalDes = null;
            illegalReason = null;
        }
        // Only a full pass attaches the listeners; no setter sets 0x10.
        if ((dirtyFlags & 0x10L) != 0L) {
            submitButton.setOnClickListener(mCallback2);
            container.setOnClickListener(mCallback1);
        }
        // The same mask that controls the computation, so null values are written only when a
        // recompute actually happened.
        if (illegalFlags != 0L) {
            TextViewBindingAdapter.setText(illegalDeptText, deptName);
            TextViewBindingAdapter.setText(illegalDateText, dateText);
            TextViewBindingAdapter.setText(illegalReasonText, illegalReason);
            TextViewBindingAdapter.setText(descriptionText, illegalDes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains, including the all-ones value before the
            // constructor's invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toDoItem
        flag 1 (0x2L): illegal
        flag 2 (0x4L): handler
        flag 3 (0x8L): callback
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
