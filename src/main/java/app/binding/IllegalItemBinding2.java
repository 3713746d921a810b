/*
 * Binds one list row for an Illegal record: its date, reason, description and audit-status label,
 * plus a keyword shown on the check button. Each setter stores a value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings() later takes and clears the flags under the lock and
 * writes only the views whose mask matches. Two ClickDispatcher instances send root and
 * check-button taps back into onItemClick with ids 1 and 2, which forward them to the presenter.
 * No observable field is registered, so a change inside an Illegal object shows only after
 * setIllegal or invalidateAll.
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
import app.util.DictLabels;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class IllegalItemBinding2 extends IllegalBinding2 implements ClickDispatcher.ClickCallback {

    /**
     * Both are null, so mapBindings resolves the seven slots without included layouts or id-only
     * lookups.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final RelativeLayout rootLayout;
    public final TextView dateView;
    public final TextView reasonView;
    public final View.OnClickListener onRootClick;
    public final View.OnClickListener onCheckClick;
    // Bits: 1 keyword, 2 illegal, 4 presenter, 8 initial bind
    public long mDirtyFlags = -1L;

    public IllegalItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public IllegalItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 4 go to the superclass as check button, description and status views.
        // Each setTag(null) clears the binding tag the layout placed on that view.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.checkButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        this.reasonView = (TextView) bindings[6];
        this.reasonView.setTag(null);
        this.descView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that onItemClick switches on.
        this.onRootClick = new ClickDispatcher(this, 1);
        this.onCheckClick = new ClickDispatcher(this, 2);
        // Overwrites the initial -1 with 8, so the first executeBindings() pass writes every view
        // and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // presenter and illegal are read at tap time, so a tap uses whatever was set last. With no
        // presenter the tap is ignored, but a null illegal is still passed on.
        IllegalListener presenter;
        Illegal illegal;
        boolean hasPresenter;
        switch(sourceId) {
            case 1:
                presenter = this.presenter;
                illegal = this.illegal;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onIllegalEdit(illegal);
                }
                break;
            case 2:
                presenter = this.presenter;
                illegal = this.illegal;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onIllegalSelected(illegal);
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier pending bits are dropped. The 8 bit
            // alone is enough because both data masks in executeBindings() include it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three variable ids this layout declares; any other id returns
        // false and changes nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        if (26 == variableId) {
            this.setKeyword((String) variable);
        } else if (75 == variableId) {
            this.setIllegal((Illegal) variable);
        } else {
            if (60 != variableId) {
                return false;
            }
            this.setPresenter((IllegalListener) variable);
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of 0, so no field is observed and there is never
        // a change to handle.
        return false;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            // Same pattern in all three setters: store the value first, then mark its bit (1
            // keyword, 2 illegal, 4 presenter), notify and request a rebind.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setIllegal(Illegal illegal) {
        this.illegal = illegal;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public void setPresenter(IllegalListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 4 is in neither data mask in executeBindings(), so a new presenter triggers a
            // pass that rewrites no view; onItemClick reads the field directly.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String keyword = this.keyword;
        Illegal illegal = this.illegal;
        // 9 is keyword or initial bind, and 10 is illegal or initial bind. Example: after
        // setIllegal alone the flags are 2, so 2 & 9 = 0 skips the keyword while 2 & 10 = 2
        // rewrites the four record views. On the first pass, 8 matches both masks.
        long dirtyFieldFlag = dirtyFlags & 9L;
        long dirtyField2 = dirtyFlags & 10L;
        String dateString = null;
        Date illegalDate = null;
        String illegalDesc = null;
        String illegalReason = null;
        Integer status = null;
        String auditStatus = null;

        if (dirtyField2 != 0L) {
            // With a null illegal all four values stay null, but the label and date helpers are
            // still called with null and their results are still written to the views.
            if (illegal != null) {
                status = illegal.getStatus();
                illegalDesc = illegal.getIllegalDes();
                illegalReason = illegal.getIllegalReason();
                illegalDate = illegal.getIllegalDate();
            }

            auditStatus = DictLabels.auditStatusLabel(status);
            dateString = DateFormat.formatDate(illegalDate, "yyyy-MM-dd");
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Listeners are attached only on the initial bind. Both listener objects are final, so
            // they never need to be set again.
            this.checkButton.setOnClickListener(this.onCheckClick);
            this.rootLayout.setOnClickListener(this.onRootClick);
        }

        if (dirtyFieldFlag != 0L) {
            // The check button's text comes from the keyword, not from the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkButton, keyword);
        }

        if (dirtyField2 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, illegalReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, illegalDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, auditStatus);
        }
    }
}
