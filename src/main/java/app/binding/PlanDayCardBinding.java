/*
 * Binds one plan-day record to a card view: it fills text fields and a status icon from the
 * PlanDay, and forwards taps on four regions (content, navigate, sign, delete) to listeners the
 * caller supplies. Setters record a change bit in dirtyFlags and request a rebind; executeBindings
 * later clears the bits under a lock and updates only the views whose masks match. Click listeners
 * are ClickDispatcher instances that call back into onItemClick with a fixed source id, where the
 * current handler and planDay are read at tap time. The constructor must finish wiring views and
 * dispatchers before its closing invalidateAll, which triggers the first full pass.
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
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

/**
 * Acts as the ClickCallback for its own dispatchers, so every tap on the card ends up in
 * onItemClick.
 */
public class PlanDayCardBinding extends PlanDayBinding4 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views located by id instead of by binding tag; mapBindings puts each at the given index of
     * its 19-slot array, after the tagged slots 0 to 12.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_lab_pro_state, 13);
        viewsWithIds.put(R.id.tv_val_pro_state, 14);
        viewsWithIds.put(R.id.anchor, 15);
        viewsWithIds.put(R.id.tv_nav, 16);
        viewsWithIds.put(R.id.tv_arrive, 17);
        viewsWithIds.put(R.id.tv_operation, 18);
    }

    public final CardView cardView;

    public final LinearLayout contentLayout;

    public final RelativeLayout signLayout;

    public final RelativeLayout navigateLayout;

    public final RelativeLayout deleteLayout;

    public final ImageView statusImage;
    public final TextView addressText;

    public final TextView departmentText;

    public final TextView nameText;

    public final TextView processText;

    public final TextView timeText;

    /**
     * Created once in the constructor and attached to their layouts only on a full rebind, since
     * they never change afterwards.
     */
    public final View.OnClickListener signClickListener;
    public final View.OnClickListener contentClickListener;
    public final View.OnClickListener navigateClickListener;
    public final View.OnClickListener deleteClickListener;

    /**
     * Change bits: 1 content handler, 2 sign handler, 4 delete handler, 8 navigation handler, 16
     * planDay, 32 full rebind. Starts with every bit set and is reduced to 32 by the constructor's
     * invalidateAll; reads and writes are synchronized on this.
     */
    public long dirtyFlags = -1L;

    public PlanDayCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // Collects the 19 views under root, by tag or through viewsWithIds, into one array for the
        // constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    public PlanDayCardBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slots 15, 7, 17, 13, 16, 18, 2 and 14 go to PlanDayBinding4 in this order; the 0
        // declares no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                ,
                (android.view.View) bindings[15]
                ,
                (android.widget.TextView) bindings[7]
                ,
                (android.widget.TextView) bindings[17]
                ,
                (android.widget.TextView) bindings[13]
                ,
                (android.widget.TextView) bindings[16]
                ,
                (android.widget.TextView) bindings[18]
                ,
                (android.widget.TextView) bindings[2]
                ,
                (android.widget.TextView) bindings[14]
        );
        this.cardView = (CardView) bindings[0];
        // Each view's tag is cleared right after its reference is stored, once mapBindings has
        // used it to place the view.
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // 发起签到
        this.signLayout = (android.widget.RelativeLayout) bindings[10];
        this.signLayout.setTag(null);
        // 删除按钮
        this.deleteLayout = (android.widget.RelativeLayout) bindings[11];
        this.deleteLayout.setTag(null);
        // 状态图片
        this.statusImage = (android.widget.ImageView) bindings[12];
        this.statusImage.setTag(null);
        // 风险名称
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.departmentText = (android.widget.TextView) bindings[4];
        this.departmentText.setTag(null);
        // 时间
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        // 地址
        this.addressText = (android.widget.TextView) bindings[6];
        this.addressText.setTag(null);
        // 文本状态
        this.processText = (android.widget.TextView) bindings[8];
        this.processText.setTag(null);
        this.navigateLayout = (android.widget.RelativeLayout) bindings[9];
        this.navigateLayout.setTag(null);
        // contentView and stationView are inherited fields; executeBindings writes the planDay
        // content and station into them.
        this.contentView.setTag(null);
        this.stationView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);


        // 点击事件配置
        this.signClickListener = new ClickDispatcher(this, 3);
        // Source ids 1 to 4, including the 3 given to the sign dispatcher above, must match the
        // cases in onItemClick.
        this.contentClickListener = new ClickDispatcher(this, 1);
        this.deleteClickListener = new ClickDispatcher(this, 4);
        this.navigateClickListener = new ClickDispatcher(this, 2);
        // Runs last so the first executeBindings pass finds every view and dispatcher set; it
        // requests a rebind rather than binding immediately.
        invalidateAll();
    }

    /**
     * 点击事件响应方法
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Handlers and planDay are read from the fields at tap time, so replacing a handler takes
        // effect on the next tap without any view update. Unknown source ids do nothing.
        switch (sourceId) {
            case 1: {
                // Only the handler is null-checked; a null planDay is passed through.
                PlanDayCompleteListener contentHandler = PlanDayCardBinding.this.contentListener;
                PlanDay planDay = PlanDayCardBinding.this.planDay;
                // (contentHandler) != null
                boolean contentHandlerJavaLangObjectNull = (contentHandler) != null;
                if (contentHandlerJavaLangObjectNull) {

                    contentHandler.onPlanDayComplete(planDay);
                }
                break;
            }

            case 2: {
                PlanDay planDay = PlanDayCardBinding.this.planDay;
                StringPairListener navigationHandler = PlanDayCardBinding.this.navigationListener;
                // Needs both a handler and a planDay because it reads the coordinates; longitude
                // is passed first, then latitude.
                if ((navigationHandler != null) && (planDay != null)) {
                    navigationHandler.onStringPairAction(planDay.getLongitude(), planDay.getLatitude());

                }

                break;
            }

            case 3: {
                // Same pattern as the content case: skipped when no handler is set, with planDay
                // forwarded even if null.
                PlanDaySelectListener signHandler = PlanDayCardBinding.this.signListener;
                PlanDay planDay = PlanDayCardBinding.this.planDay;
                // (signHandler) != null
                boolean signHandlerJavaLangObjectNull = (signHandler != null);
                if (signHandlerJavaLangObjectNull) {

                    signHandler.onPlanDaySelected(planDay);
                }
                break;
            }

            case 4: {
                PlanDayRemoveListener deleteHandler = PlanDayCardBinding.this.deleteListener;
                PlanDay planDay = PlanDayCardBinding.this.planDay;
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
            // Only bit 32 is set, yet both masks tested in executeBindings (48 and 32) include 32,
            // so one pass refreshes all planDay views and reattaches the four listeners.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the all-ones starting value before the
            // constructor's invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes each variable id to its typed setter: 40 content, 60 sign, 96 delete, 11
        // navigation, 25 planDay. A value of the wrong type fails the cast with
        // ClassCastException; any other id changes nothing and returns false.
        if (40 == variableId) {
            setContentHandler((PlanDayCompleteListener) variable);
        }
        else if (60 == variableId) {
            setSignHandler((PlanDaySelectListener) variable);
        }
        else if (96 == variableId) {
            setDeleteHandler((PlanDayRemoveListener) variable);
        }
        else if (11 == variableId) {
            setNavigationHandler((StringPairListener) variable);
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
    public void setContentHandler(@Nullable PlanDayCompleteListener contentHandler) {
        this.contentListener = contentHandler;
        synchronized(this) {
            // Handler bits 1, 2, 4 and 8 are outside both masks executeBindings tests (48 and 32),
            // so a handler change schedules a pass that touches no view.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSignHandler(@Nullable PlanDaySelectListener signHandler) {
        this.signListener = signHandler;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setDeleteHandler(@Nullable PlanDayRemoveListener deleteHandler) {
        this.deleteListener = deleteHandler;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setNavigationHandler(@Nullable StringPairListener navigationHandler) {
        this.navigationListener = navigationHandler;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPlanDay(@Nullable com.fendalio.gkpttj.entity.PlanDay planDay) {
        this.planDay = planDay;
        synchronized(this) {
            // Example: bit 16 gives 16 & 48 = 16, so every planDay view is refreshed, while 16 &
            // 32 = 0 leaves the click listeners alone.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so every notification is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied to a local and cleared under the lock; a setter that runs during the
        // pass sets new bits and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String planDayEndDate = null;
        java.lang.String planDayProcessName = null;
        java.lang.String planDayStartDateFmtDayTime = null;
        java.lang.String planDayDdgxqName = null;
        java.lang.String planDayStation = null;
        int planDayProcessStatusIcRes = 0;
        java.lang.String planDayStartDateFmtDayTimePlanDayEndDateFmtDayTime = null;
        java.lang.String planDayWorkRiskName = null;
        PlanDay planDay = PlanDayCardBinding.this.planDay;
        java.lang.String planDayStartDateFmtDayTimePlan = null;
        java.lang.Integer planDayProcessStatus = null;
        Date planDayEndDateDate = null;
        Dictionary planDayDdgxq = null;
        java.lang.String planDayAddress = null;
        Dictionary planDayWorkRisk = null;
        java.lang.String planDayContent = null;
        Date planDayStartDateDate = null;

        if ((dirtyFlags & 48L) != 0) {

                // With a null planDay every read is skipped, and the null dates and status still
                // go to the formatter and DictLabels below, whose results are then bound.
                if (planDay != null) {
                    // read planDay.address
                    planDayAddress = planDay.getAddress();
                    // read planDay.endDate
                    planDayEndDateDate = planDay.getEndDate();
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
                    planDayStartDateDate = planDay.getStartDate();
                }


                // 格式化结束时间
                planDayEndDate = DateFormat.getFormatByStringDate(planDayEndDateDate, "yyyy-MM-dd HH:mm");
                // read DictLabels.planIconRes(planDay.processStatus)
                planDayProcessStatusIcRes = DictLabels.planIconRes(planDayProcessStatus);
                // read DictLabels.workProgressLabel(planDay.processStatus)
                planDayProcessName = DictLabels.workProgressLabel(planDayProcessStatus);
                // 格式化开始时间
                planDayStartDateFmtDayTime = DateFormat.getFormatByStringDate(planDayStartDateDate, "yyyy-MM-dd HH:mm");
                // read planDay.workRisk != null ? planDay.workRisk.name
                planDayWorkRiskName = planDayWorkRisk != null ? planDayWorkRisk.getName() : null;
                // read planDay.ddgxq != null ? planDay.ddgxq.name
                planDayDdgxqName = planDayDdgxq != null ? planDayDdgxq.getName() : null;
            // 开始时间 + "至" + 结束时间
            planDayStartDateFmtDayTimePlan = planDayStartDateFmtDayTime + ("至");
            planDayStartDateFmtDayTimePlanDayEndDateFmtDayTime = planDayStartDateFmtDayTimePlan + planDayEndDate;
        }
        // batch finished
        if ((dirtyFlags & 32L) != 0) {

            // Runs on bit 32 only, which the constructor sets once; the listeners are final, so
            // they never need reattaching on a planDay change.
            this.contentLayout.setOnClickListener(this.contentClickListener);
            this.signLayout.setOnClickListener(this.signClickListener);
            this.deleteLayout.setOnClickListener(this.deleteClickListener);
            this.navigateLayout.setOnClickListener(this.navigateClickListener);
        }
        if ((dirtyFlags & 48L) != 0) {

            // The icon is passed as a resource id with a null uri; the same process status selects
            // both this icon and the processText label.
            ViewAdapter.setImageUri(this.statusImage, null, planDayProcessStatusIcRes);
            TextViewBindingAdapter.setText(this.nameText, planDayWorkRiskName);
            TextViewBindingAdapter.setText(this.departmentText, planDayDdgxqName);
            TextViewBindingAdapter.setText(this.timeText, planDayStartDateFmtDayTimePlanDayEndDateFmtDayTime);
            TextViewBindingAdapter.setText(this.addressText, planDayAddress);
            TextViewBindingAdapter.setText(this.processText, planDayProcessName);
            TextViewBindingAdapter.setText(this.contentView, planDayContent);
            TextViewBindingAdapter.setText(this.stationView, planDayStation);
        }
    }
}
