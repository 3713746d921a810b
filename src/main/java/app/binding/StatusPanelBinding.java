/*
 * Binds a status panel to a RiskHomeViewModel. Eleven ObservableField values on the view model set
 * the text of four text views, the visibility of seven views, and whether four menu items can be
 * clicked. Five click dispatchers send taps back to the view model. Changes arrive in two ways:
 * setViewModel marks the whole model dirty, and each observed field, once registered in
 * executeBindings, reports its own change through onFieldChange. Each source owns one bit of
 * dirtyFlags, and executeBindings recomputes only the blocks whose own bit, the view-model bit or
 * the full-refresh bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fendalio.gkpttj.R;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.RiskHomeViewModel;

public class StatusPanelBinding extends HomeMenuBinding implements ClickDispatcher.ClickCallback {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views in slots 14 and 15 are located by resource id and get no bound values. The constructor
     * does not clear their tags.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 14);
        viewsWithIds.put(R.id.tv_badge, 15);
    }
    // views
    public final LinearLayout rootLayout;


    /**
     * Bits 0x1 to 0x400 are the eleven observed fields, for local field ids 0 to 10. 0x800 is the
     * view model and 0x1000 a full refresh. The constructor's invalidateAll replaces the starting
     * value of -1 with 0x1000.
     */
    public long dirtyFlags = -1L;
    public final TextView statusText;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final TextView labelText;
    public final ImageView changeIcon;
    // event handlers
    public final View.OnClickListener detailClick;
    public final View.OnClickListener rootClick;
    public final View.OnClickListener deleteClick;
    public final View.OnClickListener editClick;
    public final View.OnClickListener viewClick;

    public StatusPanelBinding(DataBindingComponent bindingComponent, View v) {
        // Sixteen view slots are collected, and slots 14 and 15 come from viewsWithIds.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 16, includes, viewsWithIds));
    }
    public StatusPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields. It matches ids 0 to 10, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 11
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[10];
        this.statusText.setTag(null);
        this.statusIcon = (ImageView) bindings[12];
        this.statusIcon.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        this.iconFirst = (ImageView) bindings[4];
        this.iconFirst.setTag(null);
        this.iconSecond = (ImageView) bindings[6];
        this.iconSecond.setTag(null);
        this.labelText = (TextView) bindings[7];
        this.labelText.setTag(null);
        this.changeIcon = (ImageView) bindings[9];
        this.changeIcon.setTag(null);
        this.menuItemOne.setTag(null);
        this.menuItemTwo.setTag(null);
        this.menuItemThree.setTag(null);
        this.menuItemFour.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(root);
        // rootClick (1) goes on avatarImage, editClick (2) on menuItemOne, viewClick (3) on
        // menuItemTwo, detailClick (4) on menuItemThree and deleteClick (5) on menuItemFour.
        // onItemClick treats all five ids alike.
        detailClick = new ClickDispatcher(this, 4);
        rootClick = new ClickDispatcher(this, 1);
        deleteClick = new ClickDispatcher(this, 5);
        editClick = new ClickDispatcher(this, 2);
        viewClick = new ClickDispatcher(this, 3);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every block mask includes 0x1000. The next pass therefore rebuilds every view
                // and re-registers all eleven fields.
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the view-model variable id. Any other id returns false.
        if (78 == variableId) {
            setViewModel((RiskHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RiskHomeViewModel ViewModel) {
        this.viewModelHolder = ViewModel;
        synchronized(this) {
            // 0x800 is in every block mask, so a new view model reruns all blocks.
            // updateRegistration then moves each listener from the old model's fields to the new
            // model's fields.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 nameText, 1 typeText, 2
        // showError, 3 showNotice, 4 showImageGrid, 5 addressText, 6 remark, 7 showLoading, 8
        // showEmpty, 9 changeRecordField and 10 showDetail. An unknown id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField) object, fieldId);
            case 2 :
                return onExpiredChanged((ObservableField) object, fieldId);
            case 3 :
                return onBadgeChanged((ObservableField) object, fieldId);
            case 4 :
                return onCheckedChanged((ObservableField) object, fieldId);
            case 5 :
                return onDetailChanged((ObservableField) object, fieldId);
            case 6 :
                return onRemarkChanged((ObservableField) object, fieldId);
            case 7 :
                return onFlagChanged((ObservableField) object, fieldId);
            case 8 :
                return onPendingChanged((ObservableField) object, fieldId);
            case 9 :
                return onSwitchChanged((ObservableField) object, fieldId);
            case 10 :
                return onStatusChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        // ObservableField reports a set() with fieldId 0, meaning the whole value changed, and
        // only that case sets the bit. Returning true makes the binding schedule a rebind. Each
        // handler below repeats this with its own bit. This bit, 0x1, is nameText, which feeds the
        // text of titleText.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is typeText, which feeds the text of labelText.
     */
    public final boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is showError, which controls the visibility of statusText.
     */
    public final boolean onExpiredChanged(ObservableField<Boolean> Expired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is showNotice, which controls the visibility of iconSecond and whether menuItemTwo
     * can be clicked.
     */
    public final boolean onBadgeChanged(ObservableField<Boolean> Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is showImageGrid, which controls the visibility of statusIcon and whether
     * menuItemFour can be clicked.
     */
    public final boolean onCheckedChanged(ObservableField<Boolean> Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is addressText, which feeds the text of subtitleLabel.
     */
    public final boolean onDetailChanged(ObservableField<String> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is remark, which feeds the text of statusText.
     */
    public final boolean onRemarkChanged(ObservableField<String> Remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is showLoading, which controls the visibility of labelText.
     */
    public final boolean onFlagChanged(ObservableField<Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is showEmpty, which controls the visibility of titleText.
     */
    public final boolean onPendingChanged(ObservableField<Boolean> Pending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is changeRecordField, which controls the visibility of iconFirst and whether
     * menuItemOne can be clicked.
     */
    public final boolean onSwitchChanged(ObservableField<Boolean> Switch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is showDetail, which controls the visibility of changeIcon and whether
     * menuItemThree can be clicked.
     */
    public final boolean onStatusChanged(ObservableField<Boolean> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock. A field change that lands mid-pass
            // then sets its bit on the fresh value and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RiskHomeViewModel viewModelHolder = this.viewModelHolder;
        String viewModelName = null;
        String viewModelSubtitle = null;
        String viewModelDetail = null;
        String viewModelRemark = null;
        boolean viewModelBadge = false;
        boolean viewModelChecked = false;
        boolean viewModelEdit = false;
        boolean viewModelSnap = false;
        int expiredVisibility = 0;
        int badgeVisibility = 0;
        int checkedVisibility = 0;
        int flagVisibility = 0;
        int pendingVisibility = 0;
        int editVisibility = 0;
        int snapVisibility = 0;

        // 0x1fff is the union of every bit that a setter or field handler can set.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Each block's mask is 0x1800 plus one field bit. Example: showNotice set to true sets
            // 0x8, and 0x8 & 0x1808 is non-zero, so only the badge block runs. 0x8 & 0x1801 is 0,
            // so the name block is skipped.
            if ((dirtyFlags & 0x1801L) != 0L) {
                ObservableField<String> nameField = viewModelHolder != null ? viewModelHolder.nameText : null;
                // Registering before reading keeps the binding subscribed to the field whose value
                // is shown. When there is no view model the field is null and any old registration
                // is dropped.
                updateRegistration(0, nameField);
                viewModelName = nameField != null ? nameField.get() : null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                ObservableField<String> subtitleField = viewModelHolder != null ? viewModelHolder.typeText : null;
                updateRegistration(1, subtitleField);
                viewModelSubtitle = subtitleField != null ? subtitleField.get() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableField<Boolean> expiredField = viewModelHolder != null ? viewModelHolder.showError : null;
                updateRegistration(2, expiredField);
                // safeUnbox turns a null Boolean into false, so a missing value or view model
                // makes the view INVISIBLE. INVISIBLE keeps the view's layout space, unlike GONE.
                boolean viewModelExpired = safeUnbox(expiredField != null ? expiredField.get() : null);
                dirtyFlags |= viewModelExpired ? 0x100000L : 0x80000L;
                expiredVisibility = viewModelExpired ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableField<Boolean> badgeField = viewModelHolder != null ? viewModelHolder.showNotice : null;
                updateRegistration(3, badgeField);
                viewModelBadge = safeUnbox(badgeField != null ? badgeField.get() : null);
                dirtyFlags |= viewModelBadge ? 0x400000L : 0x200000L;
                badgeVisibility = viewModelBadge ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField<Boolean> checkedField = viewModelHolder != null ? viewModelHolder.showImageGrid : null;
                updateRegistration(4, checkedField);
                viewModelChecked = safeUnbox(checkedField != null ? checkedField.get() : null);
                dirtyFlags |= viewModelChecked ? 0x4000000L : 0x2000000L;
                checkedVisibility = viewModelChecked ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                ObservableField<String> detailField = viewModelHolder != null ? viewModelHolder.addressText : null;
                updateRegistration(5, detailField);
                viewModelDetail = detailField != null ? detailField.get() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableField<String> remarkField = viewModelHolder != null ? viewModelHolder.remark : null;
                updateRegistration(6, remarkField);
                viewModelRemark = remarkField != null ? remarkField.get() : null;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableField<Boolean> flagField = viewModelHolder != null ? viewModelHolder.showLoading : null;
                updateRegistration(7, flagField);
                boolean viewModelFlag = safeUnbox(flagField != null ? flagField.get() : null);
                dirtyFlags |= viewModelFlag ? 0x4000L : 0x2000L;
                flagVisibility = viewModelFlag ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                ObservableField<Boolean> pendingField = viewModelHolder != null ? viewModelHolder.showEmpty : null;
                updateRegistration(8, pendingField);
                boolean viewModelPending = safeUnbox(pendingField != null ? pendingField.get() : null);
                dirtyFlags |= viewModelPending ? 0x1000000L : 0x800000L;
                pendingVisibility = viewModelPending ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                ObservableField<Boolean> editField = viewModelHolder != null ? viewModelHolder.changeRecordField : null;
                updateRegistration(9, editField);
                viewModelEdit = safeUnbox(editField != null ? editField.get() : null);
                dirtyFlags |= viewModelEdit ? 0x40000L : 0x20000L;
                editVisibility = viewModelEdit ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                ObservableField<Boolean> snapField = viewModelHolder != null ? viewModelHolder.showDetail : null;
                updateRegistration(10, snapField);
                viewModelSnap = safeUnbox(snapField != null ? snapField.get() : null);
                dirtyFlags |= viewModelSnap ? 0x10000L : 0x8000L;
                snapVisibility = viewModelSnap ? View.VISIBLE : View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x1000L) != 0L) {
            // rootClick is wired only on a full refresh, since it depends on no field.
            this.avatarImage.setOnClickListener(rootClick);
        }
        // statusText takes its text from remark (0x40) and its visibility from showError (0x4) in
        // separate blocks. Either can change without recomputing the other, and titleText and
        // labelText are split the same way.
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelRemark);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.statusText.setVisibility(expiredVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.statusIcon.setVisibility(checkedVisibility);
            // The adapter attaches deleteClick and makes menuItemFour clickable only while
            // showImageGrid is true. When the value is false the listener stays set but the view
            // is not clickable.
            ViewBindingAdapter.setOnClick(this.menuItemFour, deleteClick, viewModelChecked);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.titleText.setVisibility(pendingVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            this.iconFirst.setVisibility(editVisibility);
            // menuItemOne's clickability follows changeRecordField. It is switched together with
            // iconFirst's visibility so that both update from one read.
            ViewBindingAdapter.setOnClick(this.menuItemOne, editClick, viewModelEdit);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.iconSecond.setVisibility(badgeVisibility);
            ViewBindingAdapter.setOnClick(this.menuItemTwo, viewClick, viewModelBadge);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            this.labelText.setVisibility(flagVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            this.changeIcon.setVisibility(snapVisibility);
            // menuItemThree is clickable only while showDetail is true, matching the visibility of
            // changeIcon.
            ViewBindingAdapter.setOnClick(this.menuItemThree, detailClick, viewModelSnap);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleLabel, viewModelDetail);
        }
    }

    @Override
    public final void onItemClick(int viewId, View currentView) {
        // All five dispatcher ids forward the tapped view to the view model's onClick, and that
        // view is the only thing telling the buttons apart. With no view model the tap is dropped.
        switch(viewId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                    RiskHomeViewModel viewModel = viewModelHolder;
                    if (viewModel != null) {
                        viewModel.onClick(currentView);
                    }
                    break;
            }
        }
    }
}
