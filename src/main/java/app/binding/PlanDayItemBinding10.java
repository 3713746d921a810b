/*
 * Binds one plan-day list row from a PlanDay, a date string and four listeners, set through
 * setVariable or the typed setters. Each setter only stores its value, marks a bit in dirtyFlags
 * and requests a rebind. executeBindings then turns the PlanDay's address, station, arrival
 * person, managers, status, risk, content, dates and department into text and an icon. The four
 * clickable areas each get a ClickDispatcher built with this binding and an id from 1 to 4,
 * matching the cases in onItemClick. onItemClick reads the current listeners and PlanDay at click
 * time and forwards the PlanDay to the matching listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.PlanDayCompleteListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import app.util.NameJoiner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;
import java.util.List;

public class PlanDayItemBinding10 extends PlanDayBindingBase implements ClickDispatcher.ClickCallback {

    /**
     * This layout has no include tags, so no nested bindings are created.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Four views have ids but no bound expressions, so they get slots 16 to 19 after the tagged
     * views in 0 to 15. The constructor hands them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lab_pro_state, 16);
        sViewsWithIds.put(R.id.tv_val_pro_state, 17);
        sViewsWithIds.put(R.id.tv_nav, 18);
        sViewsWithIds.put(R.id.tv_sign_inout, 19);
    }
    // views
    public final CardView cardView;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayoutMap;
    public final RelativeLayout relativeLayoutSign;
    public final RelativeLayout relativeLayoutProcess;
    public final ImageView imageView;
    public final TextView textViewRisk;
    public final TextView textViewDepartment;
    public final TextView textViewTime;
    public final TextView textViewManagers;
    public final TextView textViewManagerDisplay;
    public final TextView textViewArrivePerson;
    public final TextView textViewAddress;
    /**
     * These listeners are created once in the constructor. The dispatchers read the current
     * listeners and PlanDay at click time, so they never need replacing.
     */
    public final View.OnClickListener callbackNavigate;
    public final View.OnClickListener callbackProcess;
    public final View.OnClickListener callbackMap;
    public final View.OnClickListener callbackSign;

    /**
     * Starts with every bit set, and the constructor's invalidateAll() then replaces it with 0x40. Bits: 0x1
     * startUser, 0x2 periodItem, 0x4 planDay, 0x8 statusItem, 0x10 dateText, 0x20 endUser, 0x40
     * full rebind.
     */
    public long dirtyFlags = -1;
    public PlanDayItemBinding10(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 20 views. Tagged views go into slots 0
        // to 15, and the views listed in sViewsWithIds go into 16 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, sViewsWithIds));
    }
    public PlanDayItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange(int, Object, int) has nothing to handle. The seven
        // views from slots 10, 14, 16, 18, 19, 2 and 17 must stay in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            );
        // Each bound view's binding tag is cleared once the view has been taken from the array.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.relativeLayoutMap = (RelativeLayout) bindings[11];
        this.relativeLayoutMap.setTag(null);
        this.relativeLayoutSign = (RelativeLayout) bindings[12];
        this.relativeLayoutSign.setTag(null);
        this.relativeLayoutProcess = (RelativeLayout) bindings[13];
        this.relativeLayoutProcess.setTag(null);
        this.imageView = (ImageView) bindings[15];
        this.imageView.setTag(null);
        this.textViewRisk = (TextView) bindings[3];
        this.textViewRisk.setTag(null);
        this.textViewDepartment = (TextView) bindings[4];
        this.textViewDepartment.setTag(null);
        this.textViewTime = (TextView) bindings[5];
        this.textViewTime.setTag(null);
        this.textViewManagers = (TextView) bindings[6];
        this.textViewManagers.setTag(null);
        this.textViewManagerDisplay = (TextView) bindings[7];
        this.textViewManagerDisplay.setTag(null);
        this.textViewArrivePerson = (TextView) bindings[8];
        this.textViewArrivePerson.setTag(null);
        this.textViewAddress = (TextView) bindings[9];
        this.textViewAddress.setTag(null);
        // label1, label2 and label6 are base-class fields filled by the super call, so their tags
        // are cleared here as well.
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label6.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        callbackNavigate = new ClickDispatcher(this, 1);
        callbackProcess = new ClickDispatcher(this, 4);
        callbackMap = new ClickDispatcher(this, 2);
        callbackSign = new ClickDispatcher(this, 3);
        // Leaves only 0x40 set, so the first executeBindings() attaches the click listeners and fills every text
        // and image.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40. Every group test in executeBindings() (0x40, 0x44, 0x50) includes
     * that bit, so the whole row is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // Schedules executeBindings() instead of running it at once, so several setter calls in a
        // row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes 0x1, 0x2, 0x8 and 0x20, which
            // executeBindings() clears without testing.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Each recognised id goes to its typed setter. Any other id returns false and leaves
            // every field unchanged.
            if (60 == variableId) {
                setStartUser((PlanDaySelectListener) variable);
            }
            else if (11 == variableId) {
                setPeriodItem((StringPairListener) variable);
            }
            else if (25 == variableId) {
                setPlanDay((PlanDay) variable);
            }
            else if (99 == variableId) {
                setStatusItem((PlanDayCompleteListener) variable);
            }
            else if (27 == variableId) {
                setDateText((String) variable);
            }
            else if (20 == variableId) {
                setEndUser((PlanDaySelectListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setStartUser(PlanDaySelectListener startUser) {
        // executeBindings() never tests bit 0x1, because this listener is only read in
        // onItemClick, so the rebind it requests updates no view. The same holds for periodItem,
        // statusItem and endUser below.
        this.startUser = startUser;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPeriodItem(StringPairListener periodItem) {
        this.periodItem = periodItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPlanDay(PlanDay planDay) {
        // Bit 0x4 feeds the 0x44 tests. A new PlanDay therefore recomputes and rewrites every
        // PlanDay-derived view, the icon included, but not label2 or the listeners.
        this.planDay = planDay;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setStatusItem(PlanDayCompleteListener statusItem) {
        this.statusItem = statusItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setDateText(String dateText) {
        // Bit 0x10 feeds only the 0x50 test, so setting the date rewrites label2 and nothing else.
        this.dateText = dateText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setEndUser(PlanDaySelectListener endUser) {
        this.endUser = endUser;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit afresh and gets its own pass, rather than having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals, so every view written in this pass sees the same set
        // of values.
        PlanDaySelectListener startUser = this.startUser;
        StringPairListener periodItem = this.periodItem;
        PlanDay planDay = this.planDay;
        PlanDayCompleteListener statusItem = this.statusItem;
        String dateText = this.dateText;
        PlanDaySelectListener endUser = this.endUser;
        String planDayGetAddress = null;
        String managerListText = null;
        String managerNames = null;
        boolean managerNamesEmpty = false;
        String timeRange = null;
        String workRiskName = null;
        int processStatusIcon = 0;
        String planDayStation = null;
        String planDayArrivePersonName = null;
        boolean managerListEmpty = false;
        String departmentName = null;
        String planDayContent = null;
        if ((dirtyFlags & 0x44L) != 0) {
            List<SysUser> planDayWorkMangers = null;
            Integer planDayProcessStatus = null;
            Dictionary planDayWorkRisk = null;
            SysDept planDayDepartment = null;
            Date planDayStartDate = null;
            Date planDayEndDate = null;
            // With a null PlanDay every local stays null, and the helpers below receive a null
            // list, status and dates. The texts then show whatever those helpers return for null.
            if(planDay != null) {
                // read planDay.address
                planDayGetAddress = planDay.getAddress();
                // read planDay.station
                planDayStation = planDay.getStation();
                // read planDay.arrivePersonName
                planDayArrivePersonName = planDay.getArrivePersonName();
                // read planDay.workMangers
                planDayWorkMangers = planDay.getWorkMangers();
                // read planDay.processStatus
                planDayProcessStatus = planDay.getProcessStatus();
                // read planDay.workRisk
                planDayWorkRisk = planDay.getWorkRisk();
                // read planDay.content
                planDayContent = planDay.getContent();
                // read planDay.startDate
                planDayStartDate = planDay.getStartDate();
                // read planDay.endDate
                planDayEndDate = planDay.getEndDate();
                // read planDay.department
                planDayDepartment = planDay.getDepartment();
            }
            // Both joins take the same manager list: managerListText is built from user phones and
            // managerNames from user names.
            managerListText = NameJoiner.joinUserPhones(planDayWorkMangers);
            managerNames = NameJoiner.joinUserNames(planDayWorkMangers);
            processStatusIcon = DictLabels.planIconRes(planDayProcessStatus);
            String startDateText = DateFormat.getFormatByStringDate(planDayStartDate, "yyyy-MM-dd HH:mm");
            String endDateText = DateFormat.getFormatByStringDate(planDayEndDate, "yyyy-MM-dd HH:mm");
            workRiskName = planDayWorkRisk != null ? planDayWorkRisk.getName() : null;
            departmentName = planDayDepartment != null ? planDayDepartment.getName() : null;
            // Only a null result counts as missing. An empty string returned by the joiner is
            // shown as it is, not replaced.
            managerListEmpty = managerListText == null;
            managerNamesEmpty = managerNames == null;
            if((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= managerListEmpty ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= managerNamesEmpty ? 0x100L : 0x80L;
            }
            // With formatted texts A and B the range reads A, then 至, then B. A null side appears
            // as the text null through string concatenation.
            timeRange = startDateText + "至" + endDateText;
        }
        String managerNamesText = null;
        String managerListDisplay = null;
        if((dirtyFlags & 0x44L) != 0) {
            // missing manager lists are shown as "无"
            managerNamesText = managerNamesEmpty ? "无" : managerNames;
            managerListDisplay = managerListEmpty ? "无" : managerListText;
        }
        // Listeners are attached only on a full rebind (0x40), so setting a listener variable
        // later needs no re-attachment.
        if((dirtyFlags & 0x40L) != 0) {
            this.linearLayout.setOnClickListener(callbackNavigate);
            this.relativeLayoutMap.setOnClickListener(callbackMap);
            this.relativeLayoutSign.setOnClickListener(callbackSign);
            this.relativeLayoutProcess.setOnClickListener(callbackProcess);
        }
        if((dirtyFlags & 0x44L) != 0) {
            ViewAdapter.setImageUri(this.imageView, null, processStatusIcon);
            TextViewBindingAdapter.setText(this.textViewRisk, workRiskName);
            TextViewBindingAdapter.setText(this.textViewDepartment, departmentName);
            TextViewBindingAdapter.setText(this.textViewTime, timeRange);
            // textViewManagers shows the joined names, and textViewManagerDisplay shows the joined
            // phones.
            TextViewBindingAdapter.setText(this.textViewManagers, managerNamesText);
            TextViewBindingAdapter.setText(this.textViewManagerDisplay, managerListDisplay);
            TextViewBindingAdapter.setText(this.textViewArrivePerson, planDayArrivePersonName);
            TextViewBindingAdapter.setText(this.textViewAddress, planDayGetAddress);
            TextViewBindingAdapter.setText(this.label1, planDayContent);
            TextViewBindingAdapter.setText(this.label6, planDayStation);
        }
        // After setDateText() alone the bits are 0x10, so the 0x44 tests fail and only this write
        // happens. After invalidateAll() the 0x40 bit passes every test.
        if((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.label2, dateText);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg) {
        // There is no default branch, so any id other than 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {


                PlanDay planDay = this.planDay;
                PlanDayCompleteListener statusItem = this.statusItem;

                boolean androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = false;

                //statusItem != null
                androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = (statusItem) != (null);
                // A null listener makes the click do nothing.
                if (androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13) {


                    // Source 1 comes from the whole-row linearLayout, and planDay is passed even
                    // when it is null.
                    statusItem.onPlanDayComplete(planDay);
                }
                break;
            }
            // Source 4 is the process area, which is handled by startUser.
            case 4: {


                PlanDay planDay = this.planDay;
                PlanDaySelectListener startUser = this.startUser;

                boolean androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = false;

                //startUser != null
                androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = (startUser) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13) {


                    //startUser.onPlanDaySelected(planDay)
                    startUser.onPlanDaySelected(planDay);
                }
                break;
            }
            // Source 2 is the map area. Coordinates are sent only when both periodItem and planDay
            // are present, since the getters need a PlanDay.
            case 2: {


                PlanDay planDay = this.planDay;
                StringPairListener periodItem = this.periodItem;

                boolean androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = false;

                //periodItem != null
                androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = (periodItem) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13) {

                    boolean planDayNull = false;

                    //planDay != null
                    planDayNull = (planDay) != (null);
                    if (planDayNull) {


                        //periodItem.onStringPairAction(planDay.longitude, planDay.latitude)
                        periodItem.onStringPairAction(planDay.getLongitude(), planDay.getLatitude());
                    }
                }
                break;
            }
            // Source 3 is the sign area, handled by endUser with the current planDay, which may be
            // null.
            case 3: {


                PlanDay planDay = this.planDay;
                PlanDaySelectListener endUser = this.endUser;

                boolean androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = false;

                //endUser != null
                androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = (endUser) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13) {


                    //endUser.onPlanDaySelected(planDay)
                    endUser.onPlanDaySelected(planDay);
                }
                break;
            }
        }
    }

}
