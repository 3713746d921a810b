/*
 * Binds an edit form for an AwardPunish record to an AwardPunishViewModel2. The form has a label,
 * an owner name, money, score and remark fields, and an included toolbar. Setting the view model,
 * or a change in its awardPunish or awardType ObservableField, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views that depend on them. The three InverseBindingListener fields are attached as text-change
 * callbacks on the EditTexts, and the included toolbar binding is rebound at the end of every
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.AwardPunishViewModel2;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.AwardPunish;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;

public class AwardPunishEditBinding extends ContentBindingBase3{
    /**
     * Seven binding slots. The static block registers the title_back_more layout as included into
     * the root (slot 0) and stored in slot 6, which the constructor casts to ToolbarBinding2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    /**
     * Null, so every view is located through its binding tag rather than by resource id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Field initializers run before the constructor body, so these listeners exist before the
     * first full pass attaches them. Each receives this binding as its owner.
     */
    public InverseBindingListener firstEditListener = new MoneyTextWatcher(this);
    public InverseBindingListener secondEditListener = new PunishScoreListener(this);
    public InverseBindingListener thirdEditListener = new RemarkWatcher(this);
    /**
     * Bit map: 0x1 awardPunish field changed, 0x2 awardType field changed, 0x4 view model
     * replaced, 0x8 full invalidation. Bits 0x10 to 0x80 are only set on the local copy inside
     * executeBindings. The -1 start value is overwritten with 0x8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ToolbarBinding2 includedTitle;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView deptText;
    public final EditText moneyEditText;
    public final EditText scoreEditText;
    public final EditText remarkEditText;

    static {
        sIncludes.setIncludes(0, new String[]{"title_back_more"}, new int[]{6}, new int[]{R.layout.title_back_more});
        sViewsWithIds = null;
    }

    public AwardPunishEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AwardPunishEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots: slot 0 tracks
        // viewModel.awardPunish and slot 1 tracks viewModel.awardType, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.includedTitle = (ToolbarBinding2)bindings[6];
        setContainedBinding(this.includedTitle);

        this.rootLayout = (LinearLayout)bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);
        this.deptText = (TextView)bindings[2];
        this.deptText.setTag(null);
        this.moneyEditText = (EditText)bindings[3];
        this.moneyEditText.setTag(null);
        this.scoreEditText = (EditText)bindings[4];
        this.scoreEditText.setTag(null);
        this.remarkEditText = (EditText)bindings[5];
        this.remarkEditText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 and queues the first full binding pass.
        invalidateAll();
    }

    public static EditText getMoneyEditText(AwardPunishEditBinding binding) {
        return binding.moneyEditText;
    }

    public static EditText getScoreEditText(AwardPunishEditBinding binding) {
        return binding.scoreEditText;
    }

    public static EditText getRemarkEditText(AwardPunishEditBinding binding) {
        return binding.remarkEditText;
    }

    /**
     * Stores the view model in the inherited titleBinding field and marks bit 0x4. The 0xd, 0xc
     * and 0xe masks in executeBindings all contain 0x4, so the record fields, the toolbar's view
     * model and the toolbar title all refresh. The change is reported as variable id 78.
     */
    public void setPunishViewModel(AwardPunishViewModel2 viewModel) {
        this.titleBinding = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 78 is accepted. Any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (78 == variableId) {
            setPunishViewModel((AwardPunishViewModel2) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reached through onFieldChange for slot 0. fieldId 0, which ObservableField reports on set(),
     * marks 0x1 and returns true so a rebind is scheduled; other field ids are ignored.
     */
    public final boolean onChangeViewModelPunish(ObservableField<AwardPunish> ViewModelPunish, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for awardPunish, 1 for
        // awardType. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPunish((ObservableField<AwardPunish>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Same pattern for slot 1 (awardType), marking bit 0x2.
     */
    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a change flagged while this pass runs lands
        // in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AwardPunishViewModel2 viewModel = this.titleBinding;
        boolean hasUser = false;
        AwardPunish viewModelPunish;
        SysUser viewModelPunishGetUser;
        String viewModelMenuTitle;
        String viewModelPunishGetMoney;
        String nameLabel;
        String viewModelPunishGetRemark;
        String viewModelPunishGetScore;
        AwardPunishViewModel2 titleViewModel;
        // 0xf covers every externally set bit. With none set, all values stay null and only the
        // included toolbar is rebound.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd = awardPunish change (0x1) | new view model (0x4) | full invalidation (0x8). An
            // awardType change alone (0x2) leaves the record fields untouched.
            long punishFlags = dirtyFlags & 0xdL;
            if (punishFlags != 0L) {
                ObservableField<AwardPunish> punishField;
                if (viewModel != null) {
                    punishField = viewModel.awardPunish;
                }
                else {
                    punishField = null;
                }
                // Re-registering on every read moves the listener to the current view model's
                // field, or drops it when the view model or field is null. A replaced view model
                // therefore stops driving this binding.
                updateRegistration(0, punishField);
                if (punishField != null) {
                    viewModelPunish = punishField.get();
                }
                else {
                    viewModelPunish = null;
                }
                if (viewModelPunish != null) {
                    viewModelPunishGetMoney = viewModelPunish.getMoney();
                    viewModelPunishGetRemark = viewModelPunish.getRemark();
                    viewModelPunishGetUser = viewModelPunish.getUser();
                    viewModelPunishGetScore = viewModelPunish.getScore();
                }
                else {
                    viewModelPunishGetMoney = null;
                    viewModelPunishGetRemark = null;
                    viewModelPunishGetUser = null;
                    viewModelPunishGetScore = null;
                }
                if (viewModelPunishGetUser != null) {
                    hasUser = true;
                }
                // 0x20/0x80: show the user's name, 0x10/0x40: show the department's name
                if (punishFlags != 0L) {
                    if (hasUser) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    }
                }
                // The label follows the same choice as the owner name: one fixed string when the
                // record has a user, another when it does not.
                if (hasUser) {
                    nameLabel = "\u4eba\u5458\u540d\u79f0";
                }
                else {
                    nameLabel = "\u5355\u4f4d\u540d\u79f0";
                }
            }
            else {
                viewModelPunish = null;
                viewModelPunishGetMoney = null;
                nameLabel = null;
                viewModelPunishGetRemark = null;
                viewModelPunishGetUser = null;
                viewModelPunishGetScore = null;
            }
            // 0xc = new view model (0x4) | full invalidation (0x8); only then is the view model
            // handed to the toolbar.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                titleViewModel = viewModel;
            }
            else {
                titleViewModel = null;
            }
            // 0xe = awardType change (0x2) | 0x4 | 0x8. awardType is re-read, re-registered in
            // slot 1, and becomes the toolbar title.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<String> menuTitleField;
                if (viewModel != null) {
                    menuTitleField = viewModel.awardType;
                }
                else {
                    menuTitleField = null;
                }
                updateRegistration(1, menuTitleField);
                if (menuTitleField != null) {
                    viewModelMenuTitle = menuTitleField.get();
                }
                else {
                    viewModelMenuTitle = null;
                }
            }
            else {
                viewModelMenuTitle = null;
            }
        }
        else {
            titleViewModel = null;
            viewModelPunish = null;
            nameLabel = null;
            viewModelMenuTitle = null;
            viewModelPunishGetUser = null;
            viewModelPunishGetMoney = null;
            viewModelPunishGetScore = null;
            viewModelPunishGetRemark = null;
        }
        // 0x80 is added above only when the record was re-read and has a user, so the user's name
        // is fetched just in that case.
        String viewModelPunishGetUserGetName = (dirtyFlags & 0x80L) != 0L && viewModelPunishGetUser != null
                ? viewModelPunishGetUser.getName() : null;
        String viewModelPunishGetSysDeptGetName;
        // 0x40 is set only when the record was re-read and has no user. The department lookup and
        // its null checks run just then, and a missing department yields a null name.
        if ((0x40L & dirtyFlags) != 0L) {
            SysDept viewModelPunishGetSysDept;
            if (viewModelPunish != null) {
                viewModelPunishGetSysDept = viewModelPunish.getSysDept();
            }
            else {
                viewModelPunishGetSysDept = null;
            }
            if (viewModelPunishGetSysDept != null) {
                viewModelPunishGetSysDeptGetName = viewModelPunishGetSysDept.getName();
            }
            else {
                viewModelPunishGetSysDeptGetName = null;
            }
        }
        else {
            viewModelPunishGetSysDeptGetName = null;
        }
        long bindFlags = dirtyFlags & 0xdL;
        // Worked case: awardPunish.set(record with a user) marks 0x1. Here 0x1 & 0xd != 0, hasUser
        // is true and 0x80 was added, so ownerName is the user's name. 0xc and 0xe are clear, so
        // the toolbar's view model and title are not touched.
        String ownerName = bindFlags != 0L
                ? (hasUser ? viewModelPunishGetUserGetName : viewModelPunishGetSysDeptGetName) : null;
        if ((0xcL & dirtyFlags) != 0L) {
            this.includedTitle.setViewModel(titleViewModel);
        }
        // 0x8 is set only by invalidateAll, so the fixed subtitle and the three text watchers are
        // installed once per full invalidation rather than on every data change.
        if ((0x8L & dirtyFlags) != 0L) {
            this.includedTitle.setSubtitle("\u786e\u5b9a");
            // Passing the InverseBindingListener as the last argument makes the adapter call it
            // after each text change, which is how typed text is reported back.
            TextViewBindingAdapter.setTextWatcher(this.moneyEditText, null, null, null, this.firstEditListener);
            TextViewBindingAdapter.setTextWatcher(this.scoreEditText, null, null, null, this.secondEditListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkEditText, null, null, null, this.thirdEditListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.includedTitle.setTitle(viewModelMenuTitle);
        }
        // All five views refresh together whenever the record may have changed. A null record or
        // view model sets them all to null.
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, nameLabel);
            TextViewBindingAdapter.setText(this.deptText, ownerName);
            TextViewBindingAdapter.setText(this.moneyEditText, viewModelPunishGetMoney);
            TextViewBindingAdapter.setText(this.scoreEditText, viewModelPunishGetScore);
            TextViewBindingAdapter.setText(this.remarkEditText, viewModelPunishGetRemark);
        }
        // Runs the toolbar's own pending bindings after its view model and title were set above,
        // so it applies the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }
}
