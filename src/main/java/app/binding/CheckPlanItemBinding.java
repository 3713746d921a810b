/*
 * Binds a CheckPlan and its string and listener variables onto the views of one card, and routes
 * taps on four layouts back to whichever listener is set. Each setter stores a value, sets one bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings() then takes and
 * clears those bits and rewrites only the TextViews whose masks match. Listener holders get bits
 * too, but no view depends on them, because onItemClick reads the current holder fields when a tap
 * arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.CheckPlanListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import app.ui.listener.ClickDispatcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckPlan;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * Binds one CheckPlan card. Each setter marks its own dirty bit, and executeBindings() rewrites only the views
 * that depend on the bits that are set.
 */
public class CheckPlanItemBinding extends CheckPlanBinding implements ClickDispatcher.ClickCallback {
    /**
     * There are no included layouts, so mapBindings finds only plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-only views to slots 12 and 13 of the 14-slot array that mapBindings builds;
     * the constructor hands slots 11 to 13 to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_nav, 12);
        sViewsWithIds.put(R.id.tv_sign_inout, 13);
    }
    public final RelativeLayout layoutPlan;
    public final RelativeLayout layoutSign;
    public final TextView textStation;
    public final TextView textRemark;
    public final TextView textEndTime;
    public final TextView textStatus;
    public final TextView textUser;
    public final TextView textStartTime;
    public final RelativeLayout layoutStart;
    public final RelativeLayout layoutEnd;
    /**
     * These are fixed for the life of the binding, so they are attached once, on a full rebind.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces it with 0x80.
     * Bits: 0x1 plan, 0x2 status holder, 0x4 user holder, 0x8 plan name, 0x10 plan code, 0x20 unit
     * holder, 0x40 unit holder 2, 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final CardView cardRoot;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setPlan((CheckPlan) variable);
        }
        else if (60 == variableId) {
            setStatusHolder((CheckPlanListener) variable);
        }
        else if (11 == variableId) {
            setUserHolder((StringPairListener) variable);
        }
        else if (28 == variableId) {
            setPlanName((String) variable);
        }
        else if (21 == variableId) {
            setPlanCode((String) variable);
        }
        else if (4 == variableId) {
            setUnitHolder((PlanDaySelectListener) variable);
        }
        else if (20 == variableId) {
            setUnitHolder2((PlanDaySelectListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public CheckPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the 14-slot view array from the inflated root, then delegates to the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CheckPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.cardRoot = (CardView) bindings[0];
        // The layout tags only served to let mapBindings locate these views; clearing them leaves
        // each view's tag slot empty.
        this.cardRoot.setTag(null);
        this.layoutPlan = (RelativeLayout) bindings[1];
        this.layoutPlan.setTag(null);
        this.layoutSign = (RelativeLayout) bindings[10];
        this.layoutSign.setTag(null);
        this.textStation = (TextView) bindings[2];
        this.textStation.setTag(null);
        this.textRemark = (TextView) bindings[3];
        this.textRemark.setTag(null);
        this.textEndTime = (TextView) bindings[4];
        this.textEndTime.setTag(null);
        this.textStatus = (TextView) bindings[5];
        this.textStatus.setTag(null);
        this.textUser = (TextView) bindings[6];
        this.textUser.setTag(null);
        this.textStartTime = (TextView) bindings[7];
        this.textStartTime.setTag(null);
        this.layoutStart = (RelativeLayout) bindings[8];
        this.layoutStart.setTag(null);
        this.layoutEnd = (RelativeLayout) bindings[9];
        this.layoutEnd.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Each dispatcher receives this binding and a number from 1 to 4, and onItemClick switches
        // on the same numbers, so these constants and its case labels must stay in step.
        mCallback10 = new ClickDispatcher(this, 2);
        mCallback12 = new ClickDispatcher(this, 4);
        mCallback11 = new ClickDispatcher(this, 3);
        mCallback9 = new ClickDispatcher(this, 1);
        // Comes after the callbacks are built, because the 0x80 branch of executeBindings() attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including holder bits for which executeBindings()
            // changes no view.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x80 alone satisfies every mask in executeBindings().
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied once, so the whole pass works from one set of values.
        CheckPlan planModel = plan;
        CheckPlanListener statusHolder = this.statusHolder;
        StringPairListener userHolder = this.userHolder;
        String planName = this.planName;
        String planCode = this.planCode;
        PlanDaySelectListener unitHolder = this.unitHolder;
        PlanDaySelectListener unitHolder2 = this.unitHolder2;
        // The 0x81 mask means the plan was replaced or everything was invalidated. Example with a
        // null plan: the status unboxes to 0, so statusText is 作废; there is no update user, so
        // textStartTime shows 无; station and creator become null.
        long planFlags = dirtyFlags & 0x81L;
        String modelUpdateUserName;
        String modelCreateUserName;
        String timeRange;
        String statusText;
        String modelPlanDayStation;
        boolean noUpdateUser;
        if (planFlags != 0L) {
            SysUser updateUser;
            Date startTime;
            SysUser createUser;
            PlanDay planDay;
            Integer planModelStatus;
            Date endTime;
            if (planModel != null) {
                updateUser = planModel.getUpdateUser();
                startTime = planModel.getStartTime();
                createUser = planModel.getCreateUser();
                endTime = planModel.getEndTime();
                planDay = planModel.getPlanDay();
                planModelStatus = planModel.getStatus();
            } else {
                endTime = null;
                updateUser = null;
                startTime = null;
                createUser = null;
                planModelStatus = null;
                planDay = null;
            }
            if (updateUser != null) {
                modelUpdateUserName = updateUser.getName();
            } else {
                modelUpdateUserName = null;
            }
            String startText = DateFormat.formatDate(startTime, "yyyy-MM-dd HH:mm:ss");
            String endText = DateFormat.formatDate(endTime, "yyyy-MM-dd HH:mm:ss");
            // safeUnbox turns a null status into 0, which takes the 作废 branch.
            int status = ViewDataBinding.safeUnbox(planModelStatus);
            modelCreateUserName = createUser != null ? createUser.getName() : null;
            modelPlanDayStation = planDay != null ? planDay.getStation() : null;
            noUpdateUser = modelUpdateUserName == null;
            // The range text is the start time, then 至, then the end time, both formatted with the
            // same pattern.
            String startPrefix = startText + "至";
            boolean valid = status == 1;
            if (planFlags != 0L) {
                dirtyFlags |= noUpdateUser ? 512L : 256L;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                dirtyFlags |= valid ? 2048L : 1024L;
            }
            timeRange = startPrefix + endText;
            statusText = valid ? "有效" : "作废";
        } else {
            // These nulls never reach a view, because the setText calls below run only under the
            // same 0x81 mask.
            statusText = null;
            modelPlanDayStation = null;
            modelUpdateUserName = null;
            timeRange = null;
            modelCreateUserName = null;
            noUpdateUser = false;
        }
        // Example: after only setPlanCode, dirtyFlags is 0x10, so only textRemark is rewritten.
        // After invalidateAll(), 0x80 matches all three masks.
        long planNameFlags = 0x88L & dirtyFlags;
        long planCodeFlags = 0x90L & dirtyFlags;
        long planTextFlags = 0x81L & dirtyFlags;
        // without an updating user the view shows "无"
        String updateUserText = planTextFlags != 0L ? (noUpdateUser ? "无" : modelUpdateUserName) : null;
        // Attached only on a full rebind, since the dispatchers are final and never need
        // replacing.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.layoutPlan.setOnClickListener(mCallback9);
            this.layoutSign.setOnClickListener(mCallback12);
            this.layoutStart.setOnClickListener(mCallback10);
            this.layoutEnd.setOnClickListener(mCallback11);
        }
        // textStartTime receives the update-user text, and textEndTime receives the joined
        // start-至-end range.
        if (planTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.textStation, modelPlanDayStation);
            TextViewBindingAdapter.setText(this.textEndTime, timeRange);
            TextViewBindingAdapter.setText(this.textStatus, statusText);
            TextViewBindingAdapter.setText(this.textUser, modelCreateUserName);
            TextViewBindingAdapter.setText(this.textStartTime, updateUserText);
        }
        if (planCodeFlags != 0L) {
            TextViewBindingAdapter.setText(this.textRemark, planCode);
        }
        if (planNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, planName);
        }
    }

    @Override
    public final void onItemClick(int callbackArg, View view) {
        switch(callbackArg) {
            // Dispatcher 1, on layoutPlan: the plan is passed even when it is null, because only
            // the holder is checked.
            case 1: {
                CheckPlan planModel = plan;
                CheckPlanListener statusHolder = this.statusHolder;
                if (statusHolder != null) {
                    statusHolder.onCheckPlanSelected(planModel);
                }
                break;
            }
            // Dispatcher 2, on layoutStart: this needs a plan with a PlanDay, and passes that
            // PlanDay's longitude and latitude.
            case 2: {
                CheckPlan planModel = plan;
                StringPairListener userHolder = this.userHolder;
                if (userHolder != null && planModel != null) {
                    PlanDay planDay = planModel.getPlanDay();
                    if (planDay != null) {
                        userHolder.onStringPairAction(planDay.getLongitude(), planDay.getLatitude());
                    }
                }
                break;
            }
            // Dispatcher 3, on layoutEnd, and dispatcher 4, on layoutSign, each pass the plan's
            // PlanDay to their own holder; the holder receives null when the plan has no PlanDay.
            case 3: {
                CheckPlan planModel = plan;
                PlanDaySelectListener unitHolder2 = this.unitHolder2;
                if (unitHolder2 != null && planModel != null) {
                    unitHolder2.onPlanDaySelected(planModel.getPlanDay());
                }
                break;
            }
            case 4: {
                CheckPlan planModel = plan;
                PlanDaySelectListener unitHolder = this.unitHolder;
                if (unitHolder != null && planModel != null) {
                    unitHolder.onPlanDaySelected(planModel.getPlanDay());
                }
                break;
            }
            // Numbers other than 1 to 4 are ignored.
            default:
                break;
        }
    }

    @Override
    public void setStatusHolder(CheckPlanListener StatusHolder) {
        this.statusHolder = StatusHolder;
        synchronized(this) {
            // Holder bits 0x2, 0x4, 0x20 and 0x40 match no mask in executeBindings(), so these
            // setters only schedule a pass that changes no view; taps pick up the new holder
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setUserHolder(StringPairListener UserHolder) {
        this.userHolder = UserHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUnitHolder(PlanDaySelectListener UnitHolder) {
        this.unitHolder = UnitHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPlan(CheckPlan Plan) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also sees the new plan.
        this.plan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setPlanName(String PlanName) {
        this.planName = PlanName;
        synchronized(this) {
            // Bit 0x8 matches only the 0x88 mask, so only titleText is rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPlanCode(String PlanCode) {
        this.planCode = PlanCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUnitHolder2(PlanDaySelectListener UnitHolder2) {
        this.unitHolder2 = UnitHolder2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
