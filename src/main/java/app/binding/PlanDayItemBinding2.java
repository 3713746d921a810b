/*
 * Binds one PlanDay card: the plan's department, type, start and end time, address, content,
 * progress label and station are written into text views. Four clickable areas forward clicks to
 * four handlers. Setters store their variable, mark a dirty bit and request a rebind, and
 * executeBindings reads and clears the bits. Handlers are read from their fields when a click
 * arrives, so changing one needs no rebind, and only planDay or the initial bind refills the text.
 * The fixed click listeners are attached once, on the initial bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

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

import java.util.Date;

/**
 * Binds one PlanDay card. Dirty bits: 0x1 to 0x8 the four handlers, 0x10 planDay, 0x20 initial
 * bind. Handlers are read only at click time, so executeBindings() rebinds text only for 0x30.
 */
public class PlanDayItemBinding2 extends PlanDayBinding implements ClickDispatcher.ClickCallback {

    /**
     * The layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS;

    static {
        // These five views have ids but no binding tags, so they map to slots 12 to 16, after the
        // tagged slots 0 to 11.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_lab_pro_state, 12);
        VIEW_IDS.put(R.id.tv_val_pro_state, 13);
        VIEW_IDS.put(R.id.tv_nav, 14);
        VIEW_IDS.put(R.id.tv_arrive, 15);
        VIEW_IDS.put(R.id.tv_operation, 16);
    }

    public final CardView cardView;

    public final LinearLayout listLayout;

    public final RelativeLayout navButton;

    public final RelativeLayout arriveButton;

    public final TextView deptText;

    public final TextView typeText;

    public final TextView timeText;

    public final TextView addressText;

    public final TextView contentText;

    public final TextView statusText;

    public final RelativeLayout operationButton;

    public final View.OnClickListener operationClick;

    public final View.OnClickListener arriveClick;

    public final View.OnClickListener navClick;

    public final View.OnClickListener itemClick;

    /**
     * All bits stay set until invalidateAll() in the constructor replaces them with the initial-bind bit.
     */
    public long dirtyFlags = -1L;

    public PlanDayItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 17 slots: tagged views 0 to 11 plus the five id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, INCLUDES, VIEW_IDS));
    }

    public PlanDayItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable fields are watched, which is why onFieldChange always returns false;
        // slot 2 and slots 12 to 16 go to the superclass's views.
        super(bindingComponent, view, 0
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
        );

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        this.listLayout = (LinearLayout) bindings[1];
        this.listLayout.setTag(null);

        this.navButton = (RelativeLayout) bindings[10];
        this.navButton.setTag(null);

        this.arriveButton = (RelativeLayout) bindings[11];
        this.arriveButton.setTag(null);

        this.deptText = (TextView) bindings[3];
        this.deptText.setTag(null);

        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);

        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);

        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);

        this.contentText = (TextView) bindings[7];
        this.contentText.setTag(null);

        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);

        this.operationButton = (RelativeLayout) bindings[9];
        this.operationButton.setTag(null);

        // nameView comes from the superclass but is bound here, so its binding tag is cleared too.
        this.nameView.setTag(null);

        setRootTag(view);

        // Ids 1 to 4 match the cases in onItemClick: 1 is the card body, 2 the operation button, 3
        // nav and 4 arrive.
        this.operationClick = new ClickDispatcher(this, 2);
        this.arriveClick = new ClickDispatcher(this, 4);
        this.navClick = new ClickDispatcher(this, 3);
        this.itemClick = new ClickDispatcher(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int _index, View view) {
        switch (_index) {
            // The card body reports completion of the current planDay; planDay is passed as is,
            // even when null.
            case 1: {
                final PlanDayCompleteListener statusHandler = this.statusHandler;
                final PlanDay planDay = this.planDay;

                final boolean _onClickItemComplete =  statusHandler != null ;
                if (_onClickItemComplete) {
                    statusHandler.onPlanDayComplete(planDay);
                }
                break;
            }
            case 2: {
                final PlanDay planDay = this.planDay;
                final StringPairListener dateHandler = this.dateHandler;

                // Both the handler and planDay are required here because the coordinates are read
                // from planDay; longitude is passed first, then latitude.
                final boolean _onClickCoordinate =  dateHandler != null  && planDay != null ;
                if (_onClickCoordinate) {
                    // read planDay.longitude
                    final String longitude = planDay.getLongitude();
                    // read planDay.latitude
                    final String latitude = planDay.getLatitude();

                    dateHandler.onStringPairAction(longitude, latitude);
                }
                break;
            }
            // The nav button hands planDay to the select handler, even when planDay is null.
            case 3: {
                final PlanDay planDay = this.planDay;
                final PlanDaySelectListener itemHandler = this.itemHandler;

                final boolean _onClickNavigation =  itemHandler != null ;
                if (_onClickNavigation) {
                    itemHandler.onPlanDaySelected(planDay);
                }
                break;
            }
            // The arrive button asks textHandler to remove the current planDay.
            case 4: {
                final PlanDay planDay = this.planDay;
                final PlanDayRemoveListener textHandler = this.textHandler;

                final boolean _onClickItemRemove =  textHandler != null ;
                if (_onClickItemRemove) {
                    textHandler.onPlanDayRemove(planDay);
                }
                break;
            }
        }
    }

    @Override
    public void setDateHandler(StringPairListener dateHandler) {
        this.dateHandler = dateHandler;
        synchronized (this) {
            // Handler setters only mark their bit and notify; executeBindings() does not rebind anything for
            // them.
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x4 and notify id 96 pair this setter with its branch in setVariable.
     */
    @Override
    public void setTextHandler(PlanDayRemoveListener textHandler) {
        this.textHandler = textHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setStatusHandler(PlanDayCompleteListener statusHandler) {
        this.statusHandler = statusHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(PlanDaySelectListener itemHandler) {
        this.itemHandler = itemHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * 0x10 is the only variable bit that changes views: the next executeBindings refills all seven
     * texts from the new planDay.
     */
    @Override
    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one its setter notifies; any other id returns false so the caller knows
        // the variable is not used here.
        if (40 == variableId) {
            setStatusHandler((PlanDayCompleteListener) variable);
        }
        else if (60 == variableId) {
            setItemHandler((PlanDaySelectListener) variable);
        }
        else if (96 == variableId) {
            setTextHandler((PlanDayRemoveListener) variable);
        }
        else if (11 == variableId) {
            setDateHandler((StringPairListener) variable);
        }
        else if (25 == variableId) {
            setPlanDay((PlanDay) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * No observable field is ever registered, so no field change can arrive here.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object field, int fieldRemove) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlanDayCompleteListener statusHandler = this.statusHandler;
        PlanDaySelectListener itemHandler = this.itemHandler;
        PlanDayRemoveListener textHandler = this.textHandler;
        StringPairListener dateHandler = this.dateHandler;
        PlanDay planDay = this.planDay;
        String deptTextGetDeptGetName = null;
        // 0x30 joins the planDay bit and the initial-bind bit. For example, after setPlanDay the
        // flags hold 0x10, 0x10 & 0x30 is nonzero, and every text is refilled. After only
        // setDateHandler they hold 0x8, the result is 0, and no view is touched.
        long planDayFlags = 0x30L & dirtyFlags;
        String addressTextAddressGetAddress;
        String nameViewValueOfPlanDaySt;
        String contentTextGetContent;
        String nameViewValueOfPlanDayStat;
        String typeTextPlanDayDdgxqGetName;
        String timeTextOrBetweenToPlanDayE;
        if (planDayFlags != 0L) {
            Date planDayEndDate;
            Integer planDayProcessStatus;
            Dictionary planDayDdgxq;
            SysDept planDayDept;
            Date planDayStartDate;
            // With no planDay, every value read from it is null.
            if (planDay != null) {
                addressTextAddressGetAddress = planDay.getAddress();
                planDayEndDate = planDay.getEndDate();
                nameViewValueOfPlanDaySt = planDay.getStation();
                planDayProcessStatus = planDay.getProcessStatus();
                planDayDdgxq = planDay.getDdgxq();
                contentTextGetContent = planDay.getContent();
                planDayDept = planDay.getDept();
                planDayStartDate = planDay.getStartDate();
            } else {
                planDayStartDate = null;
                addressTextAddressGetAddress = null;
                planDayEndDate = null;
                nameViewValueOfPlanDaySt = null;
                planDayProcessStatus = null;
                planDayDdgxq = null;
                contentTextGetContent = null;
                planDayDept = null;
            }
            String timeTextMConverted = DateFormat.getFormatByStringDate(planDayEndDate, "yyyy-MM-dd HH:mm");
            // read planDay.processStatus.workProgressLabel()
            nameViewValueOfPlanDayStat = DictLabels.workProgressLabel(planDayProcessStatus);
            String timeTextMConverted1 = DateFormat.getFormatByStringDate(planDayStartDate, "yyyy-MM-dd HH:mm");
            // read planDay.ddgxq.name
            typeTextPlanDayDdgxqGetName = (planDayDdgxq != null) ? planDayDdgxq.getName() : null;
            // deptText gets null when the plan has no department, because this variable starts out
            // as null.
            if (planDayDept != null) {
                // read planDay.dept.name
                deptTextGetDeptGetName = planDayDept.getName();
            }
            // The time text is the start text, then 至, then the end text.
            timeTextOrBetweenToPlanDayE = timeTextMConverted1 + "至" + timeTextMConverted;
        } else {
            timeTextOrBetweenToPlanDayE = null;
            addressTextAddressGetAddress = null;
            nameViewValueOfPlanDaySt = null;
            nameViewValueOfPlanDayStat = null;
            typeTextPlanDayDdgxqGetName = null;
            contentTextGetContent = null;
        }
        // The four click listeners are fixed objects, so they are attached once, on the initial
        // bind.
        if ((0x20L & dirtyFlags) != 0L) {
            this.listLayout.setOnClickListener(this.itemClick);

            this.navButton.setOnClickListener(this.navClick);

            this.arriveButton.setOnClickListener(this.arriveClick);

            this.operationButton.setOnClickListener(this.operationClick);
        }
        // nameView shows the station, and statusText shows the label DictLabels gives for
        // processStatus.
        if (planDayFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptText, deptTextGetDeptGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextPlanDayDdgxqGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextOrBetweenToPlanDayE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextAddressGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, nameViewValueOfPlanDayStat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewValueOfPlanDaySt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a handler-only bit for which executeBindings
        // updates nothing.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x20 alone; since 0x20 is in 0x30, the next pass still
        // refills the texts from planDay.
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
