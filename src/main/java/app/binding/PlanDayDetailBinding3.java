/*
 * Binds an AuditViewModel to an audit detail layout that includes a title bar. dirtyFlags holds
 * one bit per observed view-model field (0x1 to 0x800, local ids 0 to 11), 0x1000 for a new view
 * model and 0x2000 for a full rebind. Field callbacks and setViewModel() set bits;
 * executeBindings() takes and clears them, re-reads only the fields whose mask matches, and pushes
 * text, hints and visibility into the views. Five ClickDispatcher listeners send clicks back
 * through onItemClick() to the view model, and the included title bar is fed and run from the same
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.AuditViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.widget.EmptyMarkTextView;

public class PlanDayDetailBinding3 extends RadioGroupBinding2 implements ClickDispatcher.ClickCallback{

    /**
     * Slot 0 of the mapped bindings holds the title_back include, which is stored in slot 17;
     * rg_status and tv_logout are found by id and land in slots 18 and 19, which the
     * three-argument constructor casts to RadioGroup and TextView.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array and matches the count given to mapBindings(), so
        // slots run from 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"title_back"},
            new int[]{17}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_status, 18);
        sViewsWithIds.put(R.id.tv_logout, 19);
    }
    // views
    public final LinearLayout bottomContainer;
    public final View bottomDivider;
    public final LinearLayout endContainer;
    public final EditText inputEdit;
    public final LinearLayout startContainer;
    public final View startDivider;
    public final EmptyMarkTextView startText;
    public final LinearLayout statusContainer;
    public final EmptyMarkTextView statusText;
    // listeners
    public androidx.databinding.InverseBindingListener inverseListener = new SearchTextSync3(this);
    /**
     * The constructor ends in invalidateAll(), which replaces this value with 0x2000.
     */
    public long dirtyFlags = -1L;

    // Listener Stubs
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener saveClickListener;
    /**
     * Receives its view model and title from executeBindings(), and invalidateAll() and hasPendingBindings() pass through to it as well.
     */
    public final TitleBarBinding2 titleBack;
    public final View timeDivider;
    public final LinearLayout timeContainer;
    public final EmptyMarkTextView timeText;

    public static EditText getInputEdit(PlanDayDetailBinding3 binding) {
        return binding.inputEdit;
    }

    public PlanDayDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks root and fills a 20-slot array that the next constructor reads by
        // fixed index, so each index there must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PlanDayDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 here must equal the number of observed fields: local ids 0 to 11 in onFieldChange() and in
        // the updateRegistration(n, field) calls in executeBindings().
        super(bindingComponent, root, 12
            , (RelativeLayout) bindings[16]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            );
        // setTag(null) on each bound view clears the tag mapBindings() used to find it.
        this.layoutRoot.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[17];
        // Makes titleBack a child of this binding, so its rebind requests go through this binding.
        setContainedBinding(this.titleBack);
        this.startContainer = (LinearLayout) bindings[0];
        this.startContainer.setTag(null);
        this.endContainer = (LinearLayout) bindings[1];
        this.endContainer.setTag(null);
        this.startText = (EmptyMarkTextView) bindings[10];
        this.startText.setTag(null);
        this.startDivider = (View) bindings[12];
        this.startDivider.setTag(null);
        this.statusContainer = (LinearLayout) bindings[13];
        this.statusContainer.setTag(null);
        this.statusText = (EmptyMarkTextView) bindings[14];
        this.statusText.setTag(null);
        this.inputEdit = (EditText) bindings[2];
        this.inputEdit.setTag(null);
        this.timeDivider = (View) bindings[3];
        this.timeDivider.setTag(null);
        this.timeContainer = (LinearLayout) bindings[4];
        this.timeContainer.setTag(null);
        this.timeText = (EmptyMarkTextView) bindings[5];
        this.timeText.setTag(null);
        this.bottomDivider = (View) bindings[8];
        this.bottomDivider.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[9];
        this.bottomContainer.setTag(null);
        this.rbFirst.setTag(null);
        this.rbSecond.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        // The click listeners are final and executeBindings() reads them under bit 0x2000, so they are assigned
        // before the closing invalidateAll() call.
        setRootTag(root);
        // listeners
        cancelClickListener = new ClickDispatcher(this, 2);
        confirmClickListener = new ClickDispatcher(this, 3);
        deleteClickListener = new ClickDispatcher(this, 4);
        saveClickListener = new ClickDispatcher(this, 5);
        backClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View item) {
        boolean res;
        switch (sourceId) {
            case 1:
                AuditViewModel vm1 = viewModel;
                res = vm1 != null;
                if (res) {
                    vm1.onClick(item);
                }
                break;
            case 2:
                AuditViewModel vm2 = viewModel;
                res = vm2 != null;
                if (res) {
                    vm2.onClick(item);
                }
                break;
            case 3:
                AuditViewModel vm3 = viewModel;
                res = vm3 != null;
                if (res) {
                    vm3.onClick(item);
                }
                break;
            case 4:
                AuditViewModel vm4 = viewModel;
                res = vm4 != null;
                if (res) {
                    vm4.onClick(item);
                }
                break;
            case 5:
                AuditViewModel vm5 = viewModel;
                res = vm5 != null;
                if (res) {
                    vm5.onClick(item);
                }
                break;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone is enough because every mask in executeBindings() includes it, so the
            // next pass re-reads all twelve fields, rewires the listeners and pushes the view
            // model to the title bar; any bits set earlier are replaced.
            dirtyFlags = 0x2000L;
        }
        // The included title bar keeps its own dirty flags, so it has to be invalidated separately
        // to rebind in full.
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that guards every write of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, because this binding's pass ends by running the title bar's
        // bindings.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the only variable id handled here; any other id returns false and changes nothing,
        // which tells the caller the variable does not belong to this layout.
        if (78 == variableId) {
            setViewModel((AuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1000 is in every field mask, so the next pass re-reads all twelve fields from the new
     * model and moves each registration onto its fields, while the 0x2000 listener wiring is
     * skipped. A null model is accepted: every field read gives null, booleans unbox to false and
     * the matching views become GONE.
     */
    public void setViewModel(AuditViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        // Uses the same id 78 that setVariable() accepts for this variable.
        notifyPropertyChanged(78);
        // requestRebind() schedules executeBindings() instead of running it now, so several setter
        // calls and field changes made together are applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlagO((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeUser((ObservableField<SysUser>) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFlagU((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeTitleG((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeOtherUser((ObservableField<SysUser>) object, fieldId);
            case 8 :
                return onChangeInput((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVisibleFlag((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeFlagY((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField.set() reports for a whole-value change; only then is the
     * bit set and true returned so a rebind follows. Each handler below has the same shape: index
     * n sets 1 << n, so index 8 sets 0x100 and index 11 sets 0x800.
     */
    public final boolean onChangeFlagO(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContent(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 2 is registered on deputyUser, an ObservableField<SysUser>; only replacing the held
     * user sets 0x4, because this binding does not listen for changes inside the SysUser itself.
     */
    public final boolean onChangeUser(ObservableField<SysUser> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagU(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleG(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHint(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 7 is registered on nextUser; as with index 2, only replacing the held user sets 0x80
     * and refreshes tvThree.
     */
    public final boolean onChangeOtherUser(ObservableField<SysUser> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInput(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagY(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: opinion changes, onChangeInput() sets 0x100, and only the masks containing 0x100
     * (0x3fff and 0x3100) match, so only opinion is re-read and only inputEdit's text is set;
     * titleBack still runs its own pending bindings at the end.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a field change that lands during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass uses the same instance even if
        // setViewModel() runs meanwhile.
        AuditViewModel vm = viewModel;
        // Each local is written to a view only under the same mask that computed it, so these
        // defaults are never applied on their own.
        int endVisibility = 0;
        String nextStepText = null;
        String deputyUserName = null;
        String resultText = null;
        int nextUserVisibility = 0;
        AuditViewModel titleViewModel = null;
        String actionText = null;
        String hintText = null;
        String nextUserName = null;
        String opinionText = null;
        int deputyVisibility = 0;
        int changeVisibility = 0;
        String deputyText = null;

        // Every bit from 0x1 to 0x2000 lies in 0x3fff. Each inner mask is one field bit plus
        // 0x1000 and 0x2000, for example 0x3001 = 0x1 | 0x1000 | 0x2000, so a new view model or a
        // full rebind re-reads every field.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                // When vm is null the field is null, and updateRegistration() then drops any
                // listener left at index 0 from an earlier view model.
                ObservableField<Boolean> opinionRequired = (vm != null) ? vm.opinionRequired : null;
                // The index 0 here has to match case 0 in onFieldChange() and bit 0x1. Each later updateRegistration(n, field)
                // call keeps the same pairing.
                updateRegistration(0, opinionRequired);
                // safeUnbox turns a null Boolean into false, so opinionRequired holding true gives
                // VISIBLE, while false, null, a missing field or a missing view model all give
                // GONE.
                boolean opinionRequiredValue = ViewDataBinding.safeUnbox(opinionRequired != null ? opinionRequired.get() : null);
                if ((dirtyFlags & 0x3001L) != 0) {
                    // remembers which visibility branch was taken
                    dirtyFlags |= opinionRequiredValue ? 0x80000L : 0x40000L;
                }
                endVisibility = opinionRequiredValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> nextStepLabel = (vm != null) ? vm.nextStepLabel : null;
                updateRegistration(1, nextStepLabel);
                nextStepText = (nextStepLabel != null) ? nextStepLabel.get() : null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<SysUser> deputyUser = (vm != null) ? vm.deputyUser : null;
                updateRegistration(2, deputyUser);
                // Only the user's name is shown; a null field, a null user or a null name all pass
                // null to tvTwo's setText.
                SysUser user = (deputyUser != null) ? deputyUser.get() : null;
                deputyUserName = (user != null) ? user.getName() : null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> resultLabel = (vm != null) ? vm.resultLabel : null;
                updateRegistration(3, resultLabel);
                resultText = (resultLabel != null) ? resultLabel.get() : null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<Boolean> nextUserRequired = (vm != null) ? vm.nextUserRequired : null;
                updateRegistration(4, nextUserRequired);
                // One flag drives three views below: startDivider, bottomDivider and
                // bottomContainer show or hide together.
                boolean nextUserRequiredValue = ViewDataBinding.safeUnbox(nextUserRequired != null ? nextUserRequired.get() : null);
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= nextUserRequiredValue ? 0x200000L : 0x100000L;
                }
                nextUserVisibility = nextUserRequiredValue ? View.VISIBLE : View.GONE;
            }
            // On a pass caused only by field changes 0x3000 is clear, so titleViewModel stays
            // null, but the title bar's view model is then left untouched rather than reset.
            titleViewModel = ((dirtyFlags & 0x3000L) != 0 && vm != null) ? vm : null;
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> actionLabel = (vm != null) ? vm.actionLabel : null;
                updateRegistration(5, actionLabel);
                actionText = (actionLabel != null) ? actionLabel.get() : null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // The same hint is given to both tvTwo and tvThree.
                ObservableField<String> selectHint = (vm != null) ? vm.selectHint : null;
                updateRegistration(6, selectHint);
                hintText = (selectHint != null) ? selectHint.get() : null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<SysUser> nextUser = (vm != null) ? vm.nextUser : null;
                updateRegistration(7, nextUser);
                SysUser user = (nextUser != null) ? nextUser.get() : null;
                nextUserName = (user != null) ? user.getName() : null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> opinion = (vm != null) ? vm.opinion : null;
                updateRegistration(8, opinion);
                opinionText = (opinion != null) ? opinion.get() : null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<Boolean> deputyRequired = (vm != null) ? vm.deputyRequired : null;
                updateRegistration(9, deputyRequired);
                boolean deputyRequiredValue = ViewDataBinding.safeUnbox(deputyRequired != null ? deputyRequired.get() : null);
                if ((dirtyFlags & 0x3200L) != 0) {
                    dirtyFlags |= deputyRequiredValue ? 0x20000L : 0x10000L;
                }
                deputyVisibility = deputyRequiredValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                // changeFlag shows or hides timeDivider and timeContainer together.
                ObservableField<Boolean> changeFlag = (vm != null) ? vm.changeFlag : null;
                updateRegistration(10, changeFlag);
                boolean changeFlagValue = ViewDataBinding.safeUnbox(changeFlag != null ? changeFlag.get() : null);
                if ((dirtyFlags & 0x3400L) != 0) {
                    dirtyFlags |= changeFlagValue ? 0x8000L : 0x4000L;
                }
                changeVisibility = changeFlagValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> deputyLabel = (vm != null) ? vm.deputyLabel : null;
                updateRegistration(11, deputyLabel);
                deputyText = (deputyLabel != null) ? deputyLabel.get() : null;
            }
        }

        // Listener wiring runs only on a pass started by invalidateAll(), because no handler sets 0x2000.
        if ((dirtyFlags & 0x2000L) != 0) {
            // The listeners are final fields, so a later invalidateAll() just sets the same
            // objects again.
            this.layoutRoot.setOnClickListener(saveClickListener);
            // Only the after-change callback is supplied; the null before and on-change callbacks
            // leave those hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inverseListener);
            this.rbFirst.setOnClickListener(cancelClickListener);
            this.rbSecond.setOnClickListener(backClickListener);
            this.tvTwo.setOnClickListener(deleteClickListener);
            this.tvThree.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The title bar receives the view model before its title, and both are in place when
            // its bindings run at the end of this method.
            this.titleBack.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // actionLabel (index 5) supplies the title bar's title, not a view of this layout.
            this.titleBack.setTitle(actionText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.endContainer.setVisibility(endVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, nextStepText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.startDivider.setVisibility(nextUserVisibility);
            this.bottomDivider.setVisibility(nextUserVisibility);
            this.bottomContainer.setVisibility(nextUserVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.statusContainer.setVisibility(deputyVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, deputyText);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // setText leaves inputEdit untouched when the new text equals its current content,
            // which keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, opinionText);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.timeDivider.setVisibility(changeVisibility);
            this.timeContainer.setVisibility(changeVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, resultText);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // tvTwo and tvThree show this hint while their text is empty, for example when
            // deputyUser or nextUser holds no user.
            this.tvTwo.setHint(hintText);
            this.tvThree.setHint(hintText);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwo, deputyUserName);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThree, nextUserName);
        }
        // Runs the title bar's pending bindings in this pass, so its new view model and title
        // appear together with this layout's changes.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }
}
