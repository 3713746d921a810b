/*
 * Binds the tool-request form to a ToolsApplyViewModel. The view model's four observable fields
 * are registered as local fields 0 to 3, so a change in any of them sets a dirty bit through
 * onFieldChange. executeBindings then copies the quantity, the tool type name, the request's team,
 * work type and date, and the dictionary name into the views. Edits in the three inputs flow back
 * through inverse listeners attached as text watchers. Every click goes through ClickDispatcher to
 * the view model's onClick, with the clicked view. An included toolbar binding is invalidated,
 * bound and checked for pending work together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.ToolsApplyViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ToolsApply;
import com.fendalio.gkpttj.entity.ToolsType;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class ToolsApplyBinding extends StatsRowBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener rootClick;
    public final View.OnClickListener typeClick;
    public final View.OnClickListener dateClick;
    public final View.OnClickListener submitClick;
    public final ToolbarBinding2 titleBack;
    public final LinearLayout rootLayout8;
    public final EditText workTeamEdit;
    public final EditText workTypeEdit;
    public final EditText remarkEdit;
    /**
     * These listeners are attached in executeBindings, as the last setTextWatcher argument, on a
     * full rebind.
     */
    public InverseBindingListener workTeamListener = new ToolsApplyWorkTeamListener(this);
    public InverseBindingListener workTypeListener = new ToolsApplyWorkTypeListener(this);
    public InverseBindingListener remarkListener = new KeywordInputListener(this);
    /**
     * Bits 1, 2, 4 and 8 mark changes to the view model's quantity, toolType, apply and
     * typeDictionary fields. Bit 16 marks a new view model and bit 32 a full rebind.
     */
    public long dirtyFlags = -1;

    static {
        // The included toolbar layout occupies slot 8 inside the root at slot 0, and one more view
        // is looked up by id into slot 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"title_back_more"}, new int[]{8}, new int[]{R.layout.title_back_more});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_logout, 9);
    }

    public ToolsApplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    public ToolsApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves the registration slots 0 to 3 that executeBindings
        // fills through updateRegistration.
        super(bindingComponent, root, 4, (RelativeLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout.setTag(null);
        titleBack = (ToolbarBinding2) bindings[8];
        // Making the toolbar a contained binding routes its rebind requests to this binding.
        setContainedBinding(titleBack);
        rootLayout8 = (LinearLayout) bindings[0];
        rootLayout8.setTag(null);
        workTeamEdit = (EditText) bindings[3];
        workTeamEdit.setTag(null);
        workTypeEdit = (EditText) bindings[4];
        workTypeEdit.setTag(null);
        remarkEdit = (EditText) bindings[5];
        remarkEdit.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        setRootTag(root);
        // The ids only select an onItemClick case, and every case makes the same call. The view
        // model can tell the clicks apart only by the view it receives.
        rootClick = new ClickDispatcher(this, 4);
        typeClick = new ClickDispatcher(this, 2);
        dateClick = new ClickDispatcher(this, 3);
        submitClick = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    public static EditText getWorkTeamEdit(ToolsApplyBinding binding) {
        return binding.workTeamEdit;
    }

    public static EditText getWorkTypeEdit(ToolsApplyBinding binding) {
        return binding.workTypeEdit;
    }

    public static EditText getRemarkEdit(ToolsApplyBinding binding) {
        return binding.remarkEdit;
    }

    @Override
    public final void onItemClick(int num, View selectView) {
        ToolsApplyViewModel viewModel1 = null;
        ToolsApplyViewModel viewModel;
        switch (num) {
            case 1: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel1 = this.viewModel;
                }
                if (viewModel1 != null) {
                    viewModel1.onClick(selectView);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel1 = this.viewModel;
                }
                if (viewModel1 != null) {
                    viewModel1.onClick(selectView);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel1 = this.viewModel;
                }
                if (viewModel1 != null) {
                    viewModel1.onClick(selectView);
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel1 = this.viewModel;
                }
                if (viewModel1 != null) {
                    viewModel1.onClick(selectView);
                }
                break;
            }
            default:
                break;
        }
    }

    public void setViewModel(ToolsApplyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of all four field masks. A new view model therefore causes every
            // field to be re-read and every registration to move to the new model's fields.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((ToolsApplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeRemark(ObservableField<String> remark, int fieldId) {
        // An ObservableField reports set() as field id 0, so only that id marks the quantity
        // dirty. Any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for quantity, 1 for toolType, 2
        // for apply and 3 for typeDictionary. Each handler sets the matching bit: 1, 2, 4 or 8.
        switch (localFieldId) {
            case 0:
                return onChangeRemark((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeType((ObservableField<ToolsType>) object, fieldId);
            case 2:
                return onChangeApply((ObservableField<ToolsApply>) object, fieldId);
            case 3:
                return onChangeDept((ObservableField<Dictionary>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String selDept = null;
        Date needDate = null;
        String needDateText = null;
        ToolsApplyViewModel viewModel = this.viewModel;
        String workTeamId = null;
        String firstApprovalId = null;
        ToolsApply value1 = null;
        ObservableField<String> remark = null;
        ToolsType selType = null;
        String remarkKey = null;
        ObservableField<Dictionary> selDept1 = null;
        ObservableField<ToolsApply> apply = null;
        Dictionary value2 = null;
        ObservableField<ToolsType> type = null;
        String name = null;
        // Mask 63 covers every bit, so this block runs on any change. Inside it, each field is
        // handled when its own bit, bit 16 or bit 32 is set; for example, mask 49 is 32, 16 and 1.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    remark = viewModel.quantity;
                }
                // updateRegistration is also called with a null field, which removes any listener
                // still attached to an earlier view model's field.
                updateRegistration(0, remark);
                if (remark != null) {
                    remarkKey = remark.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                if (viewModel != null) {
                    type = viewModel.toolType;
                }
                updateRegistration(1, type);
                if (type != null) {
                    selType = type.get();
                }
                if (selType != null) {
                    name = selType.getName();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    apply = viewModel.apply;
                }
                updateRegistration(2, apply);
                if (apply != null) {
                    value1 = apply.get();
                }
                // With no request record, the date, work type and team id stay null, and
                // formatDate receives a null date.
                if (value1 != null) {
                    needDate = value1.getNeedDate();
                    firstApprovalId = value1.getWorkType();
                    workTeamId = value1.getWorkTeamId();
                }
                needDateText = DateFormat.formatDate(needDate, "yyyy-MM-dd");
            }
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    selDept1 = viewModel.typeDictionary;
                }
                updateRegistration(3, selDept1);
                if (selDept1 != null) {
                    value2 = selDept1.get();
                }
                if (value2 != null) {
                    selDept = value2.getName();
                }
            }
        }
        // On a full rebind only, this block sets the click listeners, the fixed toolbar title and
        // subtitle, and the inverse listeners, so every text change in the inputs is reported
        // back.
        if ((dirtyFlags & 32) != 0) {
            this.rootLayout.setOnClickListener(this.rootClick);
            this.titleBack.setTitle("申请记录");
            this.titleBack.setSubtitle("工器具领用申请");
            TextViewBindingAdapter.setTextWatcher(this.workTeamEdit, null, null, null, this.workTeamListener);
            TextViewBindingAdapter.setTextWatcher(this.workTypeEdit, null, null, null, this.workTypeListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, this.remarkListener);
            // The date, dictionary and type text views receive the dispatchers with ids 3, 1 and
            // 2.
            this.secondText.setOnClickListener(this.dateClick);
            this.thirdText.setOnClickListener(this.submitClick);
            this.fourthText.setOnClickListener(this.typeClick);
        }
        if ((dirtyFlags & 48) != 0) {
            // Mask 48 passes the view model to the toolbar whenever it is replaced or on a full
            // rebind.
            this.titleBack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 52) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
            // Writing back a value that the inverse listener just stored therefore does not
            // disturb the input.
            TextViewBindingAdapter.setText(this.workTeamEdit, workTeamId);
            TextViewBindingAdapter.setText(this.workTypeEdit, firstApprovalId);
            TextViewBindingAdapter.setText(this.secondText, needDateText);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, remarkKey);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, selDept);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, name);
        }
        // The toolbar's pending bindings run last, after it has received the view model and
        // titles.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    public final boolean onChangeType(ObservableField<ToolsType> type, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or the included toolbar has
        // pending bindings of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        //noinspection SimplifiableIfStatement
        if (this.titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any pending bits, which is safe because every mask includes
            // 32. The toolbar is invalidated as well, so both rebind together.
            this.dirtyFlags = 32;
        }
        this.titleBack.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeApply(ObservableField<ToolsApply> apply, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDept(ObservableField<Dictionary> dept, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
}
