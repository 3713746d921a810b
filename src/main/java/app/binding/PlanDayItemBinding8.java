/*
 * Binds one plan-day record to a list item card and forwards taps on four regions to listeners the
 * caller supplies, while also showing a separate date string in an inherited view. Setters store
 * the value, OR a change bit into dirtyFlags and request a rebind; executeBindings snapshots and
 * clears the bits under a lock, then updates only the views whose masks match. Four
 * ClickDispatcher objects call back into onItemClick with source ids 1 to 4, where the current
 * handler and planDay are read at tap time. The constructor's closing invalidateAll triggers the
 * first full pass, so every view and dispatcher must be set before it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.PlanDayCompleteListener;
import app.callback.PlanDayRemoveListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

/**
 * Acts as the ClickCallback for its own dispatchers, so taps on content, navigate, sign and delete
 * all arrive in onItemClick.
 */
public class PlanDayItemBinding8 extends PlanDayItemBinding7 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id rather than by tag, placed at indexes 16 to 19 of the 20-slot array that
     * mapBindings fills; the constructor reads tagged views from slots 0 to 15.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_lab_pro_state, 16);
        viewsWithIds.put(R.id.tv_val_pro_state, 17);
        viewsWithIds.put(R.id.tv_nav, 18);
        viewsWithIds.put(R.id.tv_sign_inout, 19);
    }

    public final CardView cardView;
    public final LinearLayout contentLayout;

    public final ImageView statusImage;
    public final RelativeLayout signLayout;

    public final RelativeLayout navigateLayout;

    public final RelativeLayout deleteLayout;
    public final TextView addressText;

    public final TextView departmentText;

    public final TextView nameText;

    public final TextView managerPhoneText;

    public final TextView managerText;

    public final TextView personText;

    public final TextView timeText;

    /**
     * Created once in the constructor and attached only when the full-rebind bit is set.
     */
    public final View.OnClickListener contentClickListener;
    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener navigateClickListener;
    public final View.OnClickListener signClickListener;

    /**
     * Change bits: 1 date, 2 complete listener, 4 select listener, 8 remove listener, 16
     * string-pair listener, 32 planDay, 64 full rebind. All bits start set; invalidateAll replaces
     * them with 64, and every access is synchronized on this.
     */
    public long dirtyFlags = -1L;

    public PlanDayItemBinding8(final DataBindingComponent bindingComponent, final View root) {
        // Gathers the 20 views under root, by binding tag or through viewsWithIds, into the array
        // the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    public PlanDayItemBinding8(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots 10, 14, 16, 18, 19, 2 and 17 go to PlanDayItemBinding7 in this order, with no
        // observed local fields declared.
        super(bindingComponent, root, 0
                ,
                (android.widget.TextView) bindings[10]
                ,
                (android.widget.TextView) bindings[14]
                ,
                (android.widget.TextView) bindings[16]
                ,
                (android.widget.TextView) bindings[18]
                ,
                (android.widget.TextView) bindings[19]
                ,
                (android.widget.TextView) bindings[2]
                ,
                (android.widget.TextView) bindings[17]
        );
        this.cardView = (CardView) bindings[0];
        // Tags are cleared as each reference is stored, after mapBindings has used them to place
        // the views.
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // 导航
        this.navigateLayout = (android.widget.RelativeLayout) bindings[11];
        this.navigateLayout.setTag(null);
        // 发起签到
        this.signLayout = (android.widget.RelativeLayout) bindings[12];
        this.signLayout.setTag(null);
        // 删除按钮
        this.deleteLayout = (android.widget.RelativeLayout) bindings[13];
        this.deleteLayout.setTag(null);
        // 状态图片
        this.statusImage = (android.widget.ImageView) bindings[15];
        this.statusImage.setTag(null);
        // 风险名称
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        // 部门名称
        this.departmentText = (android.widget.TextView) bindings[4];
        this.departmentText.setTag(null);
        // 时间
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        // 责任人
        this.managerText = (android.widget.TextView) bindings[6];
        this.managerText.setTag(null);
        // 责任人电话
        this.managerPhoneText = (android.widget.TextView) bindings[7];
        this.managerPhoneText.setTag(null);
        // 执行人
        this.personText = (android.widget.TextView) bindings[8];
        this.personText.setTag(null);
        // 地址
        this.addressText = (android.widget.TextView) bindings[9];
        this.addressText.setTag(null);
        // nameView, timeView and countView are inherited; executeBindings writes the planDay
        // content, the date string and the station into them respectively.
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);

        // 点击事件配置
        this.deleteClickListener = new ClickDispatcher(this, 4);
        this.navigateClickListener = new ClickDispatcher(this, 2);
        this.contentClickListener = new ClickDispatcher(this, 1);
        // Ids 1 to 4 must stay in step with onItemClick: 1 content, 2 navigate, 3 sign, 4 delete.
        this.signClickListener = new ClickDispatcher(this, 3);

        // Runs after all views and dispatchers exist, so the first pass can attach the listeners
        // and bind every text.
        invalidateAll();
    }

    /**
     * 点击事件响应方法
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Nothing is cached at bind time: each case reads the listener field and planDay when the
        // tap happens, and an unknown id is ignored.
        switch (sourceId) {
            case 1: {
                // The complete listener is the only check; a null planDay is still handed to it.
                PlanDayCompleteListener contentHandler = PlanDayItemBinding8.this.completeListener;
                PlanDay planDay = PlanDayItemBinding8.this.planDay;
                // (contentHandler) != null
                boolean contentHandlerJavaLangObjectNull = (contentHandler) != null;
                if (contentHandlerJavaLangObjectNull) {

                    contentHandler.onPlanDayComplete(planDay);
                }
                break;
            }

            case 2: {
                PlanDay planDay = PlanDayItemBinding8.this.planDay;
                StringPairListener navigationHandler = PlanDayItemBinding8.this.stringPairListener;
                // Both the listener and planDay must be present because the coordinates are read
                // from planDay, longitude first and latitude second.
                if ((navigationHandler != null) && (planDay != null)) {
                    navigationHandler.onStringPairAction(planDay.getLongitude(), planDay.getLatitude());

                }

                break;
            }

            case 3: {
                // Skipped without a select listener; otherwise planDay is forwarded even when
                // null.
                PlanDaySelectListener signHandler = PlanDayItemBinding8.this.selectListener;
                PlanDay planDay = PlanDayItemBinding8.this.planDay;
                // (signHandler) != null
                boolean signHandlerJavaLangObjectNull = (signHandler) != null;
                if (signHandlerJavaLangObjectNull) {

                    signHandler.onPlanDaySelected(planDay);
                }
                break;
            }

            case 4: {
                PlanDayRemoveListener deleteHandler = PlanDayItemBinding8.this.removeListener;
                // Same rule for removal: no listener means no call, and a null planDay is passed
                // unchanged.
                PlanDay planDay = PlanDayItemBinding8.this.planDay;
                // (deleteHandler) != null
                boolean deleteHandlerJavaLangObjectNull = (deleteHandler) != null;
                if (deleteHandlerJavaLangObjectNull) {

                    deleteHandler.onPlanDayRemove(planDay);
                }

                break;
            }

        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set; all three masks in executeBindings (96, 65 and 64) contain it,
            // so one pass rebinds the date, the planDay views and the listeners.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, including the starting all-ones value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches each id to its typed setter: 13 date, 40 complete, 60 select, 96 remove, 11
        // string pair, 25 planDay. A wrongly typed value throws ClassCastException at the cast;
        // other ids are left alone and yield false.
        if (13 == variableId) {
            setDate((String) variable);
        }
        else if (40 == variableId) {
            setCompleteListener((PlanDayCompleteListener) variable);
        }
        else if (60 == variableId) {
            setSelectListener((PlanDaySelectListener) variable);
        }
        else if (96 == variableId) {
            setRemoveListener((PlanDayRemoveListener) variable);
        }
        else if (11 == variableId) {
            setStringPairListener((StringPairListener) variable);
        }
        else if (25 == variableId) {
            setPlanDay((PlanDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String date) {
        this.planDate = date;
        synchronized(this) {
            // Example: setDate ORs in 1; 1 & 65 = 1 rebinds timeView, while 1 & 96 and 1 & 64 are
            // both 0, so the planDay views and listeners are skipped.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCompleteListener(@Nullable PlanDayCompleteListener contentHandler) {
        this.completeListener = contentHandler;
        synchronized(this) {
            // Listener bits 2, 4, 8 and 16 lie outside every mask, so changing a listener requests
            // a pass that updates no view.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSelectListener(@Nullable PlanDaySelectListener signHandler) {
        this.selectListener = signHandler;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setRemoveListener(@Nullable PlanDayRemoveListener deleteHandler) {
        this.removeListener = deleteHandler;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setStringPairListener(@Nullable StringPairListener navigationHandler) {
        this.stringPairListener = navigationHandler;
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPlanDay(@Nullable PlanDay planDay) {
        this.planDay = planDay;
        synchronized(this) {
            // Bit 32 falls in mask 96, so a new planDay recomputes and rebinds every planDay view
            // but neither the date nor the listeners.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change notification is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed in one synchronized step; changes made during this pass
        // set new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String planDayEndDate = null;
        int planDayProcessStatusIcRes = 0;
        java.lang.String planDayDepartmentName = null;
        java.lang.String planDayWorkRiskName = null;
        Date planDayEndDateDate = null;
        java.lang.String planDayWorkMangerNames = null;
        java.lang.String planDayStartDateFmtDayTime = null;
        java.lang.String planDayAddress = null;
        java.lang.String planDayWorkMangerPhone = null;
        PlanDay planDay = PlanDayItemBinding8.this.planDay;
        java.lang.String planDayStation = null;
        java.lang.Integer planDayProcessStatus = null;
        java.lang.String planDayArrivePersonName = null;
        Dictionary planDayWorkRisk = null;
        SysDept planDayDepartment = null;
        java.lang.String planDayStartDateFmtDayTimePlanDayEndDateFmtDayTime = null;
        java.lang.String planDayContent = null;
        Date planDayStartDateDate = null;
        java.lang.String planDayStartDateFmtDayTimePlan = null;

        if ((dirtyFlags & 96L) != 0) {

                // A null planDay skips every read; the null dates and status still flow into the
                // formatter and DictLabels, and their results are bound.
                if (planDay != null) {
                    // read planDay.address
                    planDayAddress = planDay.getAddress();
                    // read planDay.workMangerNames
                    planDayWorkMangerNames = planDay.getWorkMangerNames();
                    // read planDay.workMangerPhone
                    planDayWorkMangerPhone = planDay.getWorkMangerPhone();
                    // read planDay.endDate
                    planDayEndDateDate = planDay.getEndDate();
                    // read planDay.station
                    planDayStation = planDay.getStation();
                    // read planDay.arrivePersonName
                    planDayArrivePersonName = planDay.getArrivePersonName();
                    // read planDay.department
                    planDayDepartment = planDay.getDepartment();
                    // read planDay.processStatus
                    planDayProcessStatus = planDay.getProcessStatus();
                    // read planDay.workRisk
                    planDayWorkRisk = planDay.getWorkRisk();
                    // read planDay.content
                    planDayContent = planDay.getContent();
                    // read planDay.startDate
                    planDayStartDateDate = planDay.getStartDate();
                }


                // 格式化结束时间
                planDayEndDate = DateFormat.getFormatByStringDate(planDayEndDateDate, "yyyy-MM-dd HH:mm");
                // read DictLabels.planIconRes(planDay.processStatus)
                planDayProcessStatusIcRes = DictLabels.planIconRes(planDayProcessStatus);
                // 格式化开始时间
                planDayStartDateFmtDayTime = DateFormat.getFormatByStringDate(planDayStartDateDate, "yyyy-MM-dd HH:mm");
                // read planDay.department != null ? planDay.department.name
                planDayDepartmentName = planDayDepartment != null ? planDayDepartment.getName() : null;
                // read planDay.workRisk != null ? planDay.workRisk.name
                planDayWorkRiskName = planDayWorkRisk != null ? planDayWorkRisk.getName() : null;
            // 开始时间 + "至" + 结束时间
            planDayStartDateFmtDayTimePlan = planDayStartDateFmtDayTime + ("至");
            planDayStartDateFmtDayTimePlanDayEndDateFmtDayTime = planDayStartDateFmtDayTimePlan + planDayEndDate;
        }
        // batch finished
        if ((dirtyFlags & 65L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, planDate);
        }
        if ((dirtyFlags & 64L) != 0) {

            // Final listeners need attaching only once, which the full-rebind bit from the
            // constructor provides.
            this.contentLayout.setOnClickListener(this.contentClickListener);
            this.navigateLayout.setOnClickListener(this.navigateClickListener);
            this.signLayout.setOnClickListener(this.signClickListener);
            this.deleteLayout.setOnClickListener(this.deleteClickListener);
        }
        if ((dirtyFlags & 96L) != 0) {

            // The status icon is set by resource id with a null uri; this layout binds no status
            // label.
            ViewAdapter.setImageUri(this.statusImage, null, planDayProcessStatusIcRes);
            TextViewBindingAdapter.setText(this.nameText, planDayWorkRiskName);
            TextViewBindingAdapter.setText(this.departmentText, planDayDepartmentName);
            TextViewBindingAdapter.setText(this.timeText, planDayStartDateFmtDayTimePlanDayEndDateFmtDayTime);
            TextViewBindingAdapter.setText(this.managerText, planDayWorkMangerNames);
            TextViewBindingAdapter.setText(this.managerPhoneText, planDayWorkMangerPhone);
            TextViewBindingAdapter.setText(this.personText, planDayArrivePersonName);
            TextViewBindingAdapter.setText(this.addressText, planDayAddress);
            // Content and station go into the inherited views unformatted.
            TextViewBindingAdapter.setText(this.nameView, planDayContent);
            TextViewBindingAdapter.setText(this.countView, planDayStation);
        }
    }
}
