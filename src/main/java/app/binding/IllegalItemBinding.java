/*
 * Binds one violation record to a card layout. Setters store the text, the violation or the
 * listener, set a dirty bit and request a rebind. executeBindings then copies the violation's
 * department name, formatted date, reason and description into the text views, and the text into
 * the button caption. Clicks on the card body and on the button pass through two ClickDispatcher
 * objects into onItemClick, which hands the current violation to the listener's edit or select
 * callback. The dirtyFlags word is the state shared between setters and binding passes, and it is
 * guarded by this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.IllegalListener;
import app.ui.listener.ClickDispatcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class IllegalItemBinding extends IllegalBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener buttonClick;
    public final View.OnClickListener layoutClick;
    private final Button button;
    public final CardView cardView;
    public final RelativeLayout clickableLayout;
    public final TextView deptNameView;
    public final TextView dateView;
    public final TextView reasonView;
    private final TextView titleView;
    /**
     * Bit 1 marks the text, bit 2 the violation, bit 4 the handler and bit 8 a full rebind. The
     * starting value of -1 is replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Only this view is looked up by id, into slot 7 of the bindings array. mapBindings fills
        // the other slots from the layout's bound views.
        sViewsWithIds.put(R.id.tv_val_pro_state, 7);
    }

    public IllegalItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    public IllegalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[7]);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.clickableLayout = (RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.deptNameView = (TextView) bindings[4];
        this.deptNameView.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        this.reasonView = (TextView) bindings[6];
        this.reasonView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are the case values that onItemClick switches on: 2 for the button and 1
        // for the card body.
        buttonClick = new ClickDispatcher(this, 2);
        layoutClick = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int num, View selectView) {
        switch (num) {
            case 1: {
                final IllegalListener handler = this.handler;
                final Illegal illegal1 = this.illegal;
                if (handler != null) {
                    handler.onIllegalEdit(illegal1);
                }
                break;
            }
            case 2: {
                final IllegalListener handler2 = this.handler;
                final Illegal illegal2 = this.illegal;
                if (handler2 != null) {
                    handler2.onIllegalSelected(illegal2);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setHandler(IllegalListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 4 is never tested in executeBindings, because the handler is only needed when a
            // click arrives.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setIllegal(Illegal illegal) {
        this.illegal = illegal;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this layout does not declare. Each accepted id is the same one
        // its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (26 == variableId) {
            setText((String) variable);
        } else if (75 == variableId) {
            setIllegal((Illegal) variable);
        } else if (60 == variableId) {
            setHandler((IllegalListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change events never mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        Illegal illegal = this.illegal;
        IllegalListener handler = this.handler;
        String illegalReason = null;
        Date illegalDate = null;
        String date = null;
        String title = null;
        String deptName = null;
        SysDept deptDept = null;
        // Mask 10 is bit 2 or bit 8, so the violation's values are re-read after setIllegal or a
        // full rebind. With a null violation, every derived value, the department name included,
        // stays null.
        if ((10 & dirtyFlags) != 0) {
            if (illegal != null) {
                deptDept = illegal.getIllegalDept();
                title = illegal.getIllegalDes();
                illegalReason = illegal.getIllegalReason();
                illegalDate = illegal.getIllegalDate();
            }
            if (deptDept != null) {
                deptName = deptDept.getName();
            }
            date = DateFormat.formatDate(illegalDate, "yyyy-MM-dd");
        }
        // Listeners are attached only on a full rebind, because the dispatcher objects never
        // change.
        if ((8 & dirtyFlags) != 0) {
            this.button.setOnClickListener(this.buttonClick);
            this.clickableLayout.setOnClickListener(this.layoutClick);
        }
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.button, text);
        }
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.deptNameView, deptName);
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.reasonView, illegalReason);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops any pending single bits. This loses nothing,
            // because masks 9 and 10 both include 8.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
