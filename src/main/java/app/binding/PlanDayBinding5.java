/*
 * Binds a daily plan card to a PlanDay and two callback objects. Setting planModel sets bit 0x1,
 * noticeModel sets 0x2, planDay sets 0x4, and invalidateAll sets 0x8. executeBindings recomputes
 * every text on 0x4 or 0x8 and attaches the three click listeners only on 0x8. Each listener is a
 * ClickDispatcher with its own id. onItemClick maps id 2 to delete, id 3 to edit (both on
 * noticeModel) and id 1 to select (on planModel), using the planDay bound at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.util.DateFormat;

public class PlanDayBinding5 extends PlanDayItemBinding9 implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final android.widget.TextView workRiskView;
    public final android.widget.TextView ddgxqView;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView periodView;
    public final android.widget.TextView addressView;
    public final android.widget.TextView stateView;
    public final androidx.cardview.widget.CardView cardView;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener viewClickListener;
    public long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // These two views have no binding expressions, so they are found by id at slots 11 and 12
        // and passed to the superclass untouched. They receive no setTag(null) or text here.
        viewsWithIds.put(R.id.tv_lab_pro_state, 11);
        viewsWithIds.put(R.id.tv_val_pro_state, 12);
    }

    public PlanDayBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indexes 0 through 12. This covers the card, the root layout, the text
        // views, the two buttons and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public PlanDayBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons and four text views owned by the superclass are passed in by slot index.
        // Their tags are cleared below through the inherited fields.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
        );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.workRiskView = (android.widget.TextView) bindings[3];
        this.workRiskView.setTag(null);
        this.ddgxqView = (android.widget.TextView) bindings[4];
        this.ddgxqView.setTag(null);
        this.periodView = (android.widget.TextView) bindings[5];
        this.periodView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[6];
        this.addressView.setTag(null);
        this.stateView = (android.widget.TextView) bindings[8];
        this.stateView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new app.ui.listener.ClickDispatcher(this, 2);
        editClickListener = new app.ui.listener.ClickDispatcher(this, 3);
        viewClickListener = new app.ui.listener.ClickDispatcher(this, 1);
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
            // 8 is contained in both the 0xc and the 0x8 masks, so the first pass fills every text
            // and attaches every listener.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setPlanModel((app.callback.PlanDaySelectListener) variable);
        }
        else if (83 == variableId) {
            setNoticeModel((app.callback.PlanDayListener) variable);
        }
        else if (25 == variableId) {
            setPlanDay((com.fendalio.gkpttj.entity.PlanDay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoticeModel(app.callback.PlanDayListener NoticeModel) {
        this.noticeModel = NoticeModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setPlanModel(app.callback.PlanDaySelectListener PlanModel) {
        this.planModel = PlanModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setPlanDay(com.fendalio.gkpttj.entity.PlanDay PlanDay) {
        this.planDay = PlanDay;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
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
        app.callback.PlanDaySelectListener planModel = this.planModel;
        app.callback.PlanDayListener noticeModel = this.noticeModel;
        com.fendalio.gkpttj.entity.PlanDay planDay = this.planDay;
        java.util.Date planDayStartDate = null;
        com.fendalio.gkpttj.entity.Dictionary planDayDdgxq = null;
        com.fendalio.gkpttj.entity.Dictionary planDayWorkRisk = null;
        java.lang.String planDayContent = null;
        java.lang.String planDdgxqName = null;
        java.lang.String planWorkRiskName = null;
        java.lang.String planAddress = null;
        java.util.Date planDayEndDate = null;
        java.lang.Integer planDayProcessStatus = null;
        java.lang.String planDayStation = null;
        java.lang.String planDayStatusText = null;
        java.lang.String planDayPeriod = null;

        // 0xc matches a new planDay (0x4) or a full invalidate (0x8). A change to either listener
        // (0x1 or 0x2) alone produces a pass that updates nothing.
        if ((dirtyFlags & 0xcL) != 0) {



                if (planDay != null) {
                    // read planDay.address
                    planAddress = planDay.getAddress();
                    // read planDay.endDate
                    planDayEndDate = planDay.getEndDate();
                    // read planDay.station
                    planDayStation = planDay.getStation();
                    // read planDay.processStatus
                    planDayProcessStatus = planDay.getProcessStatus();
                    // read planDay.workRisk
                    planDayWorkRisk = planDay.getWorkRisk();
                    // read planDay.ddgxq
                    planDayDdgxq = planDay.getDdgxq();
                    // read planDay.content
                    planDayContent = planDay.getContent();
                    // read planDay.startDate
                    planDayStartDate = planDay.getStartDate();
                }
                // Both dates use a zero-padded 24-hour pattern, so a time of five past two in the
                // afternoon appears as 14:05 after the date.
                java.lang.String planDayEndText = DateFormat.getFormatByStringDate(planDayEndDate, "yyyy-MM-dd HH:mm");
                // The numeric process status becomes the text for stateView. When planDay is null,
                // a null status is passed in.
                planDayStatusText = app.util.DictLabels.workStatusLabel(planDayProcessStatus);
                java.lang.String planDayStartText = DateFormat.getFormatByStringDate(planDayStartDate, "yyyy-MM-dd HH:mm");
                if (planDayWorkRisk != null) {
                    // read planDay.workRisk.name
                    planWorkRiskName = planDayWorkRisk.getName();
                }
                if (planDayDdgxq != null) {
                    // read planDay.ddgxq.name
                    planDdgxqName = planDayDdgxq.getName();
                }
                // start + "至" + end
                planDayPeriod = planDayStartText + "至" + planDayEndText;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListener);
            this.confirmButton.setOnClickListener(editClickListener);
            this.rootLayout.setOnClickListener(viewClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All seven texts are set together. Note the mapping that follows: dateView receives
            // the station string and titleView receives the content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workRiskView, planWorkRiskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ddgxqView, planDdgxqName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodView, planDayPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, planAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, planDayStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, planDayContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, planDayStation);
        }
    }

    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg) {
        // planModel
        app.callback.PlanDaySelectListener planModel = this.planModel;
        // planDay
        com.fendalio.gkpttj.entity.PlanDay planDay = this.planDay;
        // planModel != null
        boolean planModelJavaLangObjectNull = false;
        // noticeModel != null
        boolean noticeModelJavaLangObjectNull = false;
        // noticeModel
        app.callback.PlanDayListener noticeModel = this.noticeModel;



        // The ids are the ones given to the three dispatchers in the constructor. Any other id
        // does nothing.
        switch(sourceViewId) {
            case 2: {
                noticeModelJavaLangObjectNull = (noticeModel) != (null);
                if (noticeModelJavaLangObjectNull) {



                    // Each callback receives the planDay bound when the tap happens, which may be
                    // null. A missing callback means the tap is ignored.
                    noticeModel.onPlanDayDelete(planDay);
                }
                break;
            }
            case 3: {
                noticeModelJavaLangObjectNull = (noticeModel) != (null);
                if (noticeModelJavaLangObjectNull) {



                    noticeModel.onPlanDayEdit(planDay);
                }
                break;
            }
            case 1: {
                planModelJavaLangObjectNull = (planModel) != (null);
                if (planModelJavaLangObjectNull) {




                    planModel.onPlanDaySelected(planDay);
                }
                break;
            }
        }
    }
}
