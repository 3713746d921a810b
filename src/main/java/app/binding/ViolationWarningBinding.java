/*
 * Fills a card from one ViolationWarning with five values: unit name, inspector name, checking
 * text, address, and an audit-status label from DictLabels.checkResultLabel. setViolation and
 * setViewModel OR bits into mDirtyFlags and request a rebind. executeBindings() then rereads the
 * violation under mask 0x9 and writes all five TextViews. A click on the inner RelativeLayout goes
 * through ClickDispatcher to onItemClick, which hands the current violation to the
 * ViolationWarningListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.ViolationWarningListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.entity.ViolationWarning;

public class ViolationWarningBinding extends ViolationWarningBaseBinding implements ClickDispatcher.ClickCallback {
  // views
  @androidx.annotation.NonNull
  public final CardView cardView;
  @androidx.annotation.NonNull
  public final RelativeLayout container;
  @androidx.annotation.NonNull
  public final TextView unitNameView;
  @androidx.annotation.NonNull
  public final TextView inspectorView;
  @androidx.annotation.NonNull
  public final TextView checkingView;
  @androidx.annotation.NonNull
  public final TextView addressView;
  @androidx.annotation.NonNull
  public final TextView statusView;
  public final View.OnClickListener clickListener;

  public ViolationWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ViolationWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields: the entity and the listener are plain objects, so
    // onFieldChange() has nothing to route.
    super(bindingComponent, root, 0);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.container = (RelativeLayout) bindings[1];
    this.container.setTag(null);
    this.unitNameView = (TextView) bindings[2];
    this.unitNameView.setTag(null);
    this.inspectorView = (TextView) bindings[3];
    this.inspectorView.setTag(null);
    this.checkingView = (TextView) bindings[4];
    this.checkingView.setTag(null);
    this.addressView = (TextView) bindings[5];
    this.addressView.setTag(null);
    this.statusView = (TextView) bindings[6];
    this.statusView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickDispatcher(this, 1);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is in mask 0x9, so a full invalidation both attaches the click listener and
        // rewrites every text.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 85, 26 and 60 go to setViolation, setLabel and setViewModel, and any other id returns
      // false. Each cast throws ClassCastException when the value has the wrong type.
      if (85 == variableId) {
            setViolation((ViolationWarning) variable);
        }
        else if (26 == variableId) {
            setLabel((String) variable);
        }
        else if (60 == variableId) {
            setViewModel((ViolationWarningListener) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable ViolationWarningListener ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // No view reads viewModel in executeBindings(). onItemClick takes it at click time, so this bit alone
        // changes no text.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setViolation(@androidx.annotation.Nullable ViolationWarning Violation) {
    this.violation = Violation;
    synchronized(this) {
        // Bit 0x1 pairs with 0x8 in mask 0x9, so a new violation rewrites all five TextViews
        // without touching the click listener.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  public void setLabel(String label) {
    this.keyword = label;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copy-and-clear under the lock keeps bits set during the view updates for the next pass.
        mDirtyFlags = 0;
    }
        ViolationWarning violation = this.violation;
        ViolationWarningListener viewModel = this.viewModel;
        String auditStatusLabel = null;
        String unitName = null;
        String inspectorName = null;
        String violationChecking = null;
        String violationAddress = null;

        if ((dirtyFlags & 0x9L) != 0) {
                SysDept violationInspectionUnit = null;
                SysUser violationInspectionPer = null;
                String violationAuditStatus = null;



                // A null violation leaves every value null. The unit and inspector names are also
                // null when their nested objects are null, and setText with null shows empty text.
                if (violation != null) {
                    // read violation.checking
                    violationChecking = violation.getChecking();
                    // read violation.inspectionUnit
                    violationInspectionUnit = violation.getInspectionUnit();
                    // read violation.address
                    violationAddress = violation.getAddress();
                    // read violation.inspectionPer
                    violationInspectionPer = violation.getInspectionPer();
                    // read violation.auditStatus
                    violationAuditStatus = violation.getAuditStatus();
                }


                // read violation.inspectionUnit != null ? violation.inspectionUnit.name : null
                unitName = (violationInspectionUnit != null) ? violationInspectionUnit.getName() : null;
                // read violation.inspectionPer != null ? violation.inspectionPer.name : null
                inspectorName = (violationInspectionPer != null) ? violationInspectionPer.getName() : null;
                // read DictLabels.checkResultLabel(violation.auditStatus)
                auditStatusLabel = DictLabels.checkResultLabel(violationAuditStatus);
        }

        // Attached only on a full pass. The listener reads violation and viewModel at click time,
        // so later changes to them need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitNameView, unitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectorView, inspectorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkingView, violationChecking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, violationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, auditStatusLabel);
        }
  }
  // callback impls
  @Override
  public final void onItemClick(int position, View callbackArg_0) {
        // violation
        ViolationWarning violation = this.violation;
        // viewModel
        ViolationWarningListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A null viewModel drops the click. position is not used, and the violation passed on is
        // null if none was set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onViolationWarningSelected(violation);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  
      /**
       * Neither included layouts nor views mapped only by id exist, so mapBindings gets null for
       * both and its seven slots hold the seven bound views.
       */
      public static final ViewDataBinding.IncludedLayouts sIncludes = null;
      public static final SparseIntArray sViewsWithIds = null;

  /* flag mapping
      flag 0 (0x1L): violation
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
