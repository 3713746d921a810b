/*
 * List item binding that shows the risk factor of a DutyList and sends taps on the row to a
 * DutyListListener. Setting duty sets bit 0x1, setting dutyModel sets 0x2, and invalidateAll sets
 * 0x4. executeBindings refreshes the text on 0x1 or 0x4 and attaches the click listener only on
 * 0x4. The tap goes through a ClickDispatcher back into onItemClick, which reads the current duty
 * and listener at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;

public class DutyItemBinding4 extends DutyItemBinding3 implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView riskFactorView;
    public final View.OnClickListener itemClickListener;
    public long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // cb_box has no binding expression, so it is found by id at slot 2 and handed to the
        // superclass as the checkbox.
        viewsWithIds.put(R.id.cb_box, 2);
    }

    public DutyItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public DutyItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.riskFactorView = (android.widget.TextView) bindings[1];
        this.riskFactorView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new app.ui.listener.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is contained in both masks (0x5 and 0x4), so the first pass sets both the text and
            // the click listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setDuty((com.fendalio.gkpttj.entity.DutyList) variable);
        }
        else if (60 == variableId) {
            setDutyModel((app.callback.DutyListListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDuty(com.fendalio.gkpttj.entity.DutyList Duty) {
        this.duty = Duty;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setDutyModel(app.callback.DutyListListener DutyModel) {
        this.dutyModel = DutyModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fendalio.gkpttj.entity.DutyList duty = this.duty;
        java.lang.String dutyRiskFactor = null;
        com.fendalio.gkpttj.entity.PersonSafetyOutlineContent dutyPersonSafetyOutlineContent = null;
        app.callback.DutyListListener dutyModel = this.dutyModel;

        // Only a new duty or a full invalidate recomputes the text. A dutyModel change (0x2) alone
        // updates no view, because the listener is looked up at click time.
        if ((dirtyFlags & 0x5L) != 0) {


                if (duty != null) {
                    // read duty.personSafetyOutlineContent
                    dutyPersonSafetyOutlineContent = duty.getPersonSafetyOutlineContent();
                }


                // A null duty or a null personSafetyOutlineContent leaves the risk factor null,
                // and the text view is then set to null.
                if (dutyPersonSafetyOutlineContent != null) {
                    // read duty.personSafetyOutlineContent.riskFactor
                    dutyRiskFactor = dutyPersonSafetyOutlineContent.getRiskFactor();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riskFactorView, dutyRiskFactor);
        }
    }

    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg) {
        // duty
        com.fendalio.gkpttj.entity.DutyList duty = this.duty;
        // dutyModel
        app.callback.DutyListListener dutyModel = this.dutyModel;
        // dutyModel != null
        boolean dutyModelJavaLangObjectNull = (dutyModel) != (null);
        // sourceViewId is not checked because only one dispatcher exists. Without a listener, the
        // tap is ignored.
        if (dutyModelJavaLangObjectNull) {


            dutyModel.onDutyListSelected(duty);
        }
    }
}
