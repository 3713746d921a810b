/*
 * Keeps one award or punishment row in step with its record and listener. The setters mark a dirty
 * bit and request a rebind; executeBindings reads and clears the bits under the lock, fills the
 * label from the record and, on the full pass only, attaches the two click listeners. Clicks come
 * back through onItemClick, which reads the listener and record as they are at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.AwardPunishListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.AwardPunish;

/**
 * Binds one AwardPunish row of item_award_punish: the label shows the person's name, or the
 * department's name when the record has no person. A click on the row selects the record, a click
 * on the button edits it (the adapter decides whether the button shows). Dirty bits: 0x1
 * awardPunish, 0x2 viewModel, 0x4 full rebind.
 */
public class ItemAwardPunishBinding extends AwardPunishBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final View.OnClickListener rowClick;
    public final View.OnClickListener buttonClick;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x4 before any pass.
     */
    public long mDirtyFlags = -1L;

    public ItemAwardPunishBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the row, 1 the button, 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemAwardPunishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable field is tracked and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values onItemClick switches on: 1 for the
        // row, 2 for the button.
        this.rowClick = new ClickDispatcher(this, 1);
        this.buttonClick = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AwardPunishListener viewModel = this.viewModel;
        // With no listener both clicks are dropped; a null record is passed on unchanged.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onAwardPunishSelected(this.awardPunish);
                break;
            case 2:
                viewModel.onAwardPunishEdit(this.awardPunish);
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone, which falls inside every mask executeBindings tests, so the full
            // pass rewrites the label and attaches both listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 57 and 78 match the ids the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (57 == variableId) {
            setAwardPunish((AwardPunish) variable);
        } else if (78 == variableId) {
            setViewModel((AwardPunishListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAwardPunish(AwardPunish awardPunish) {
        this.awardPunish = awardPunish;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AwardPunishListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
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
        AwardPunish awardPunish = this.awardPunish;
        String ownerName = null;
        // 0x5 means record changed or full pass; the view model bit 0x2 alone changes no view. The
        // user wins over the department: a record with both shows the user's name, and a record
        // with neither, or a null record, clears the label.
        if ((dirtyFlags & 0x5L) != 0 && awardPunish != null) {
            if (awardPunish.getUser() != null) {
                ownerName = awardPunish.getUser().getName();
            } else if (awardPunish.getSysDept() != null) {
                ownerName = awardPunish.getSysDept().getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(rowClick);
            this.confirmButton.setOnClickListener(buttonClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, ownerName);
        }
    }
}
