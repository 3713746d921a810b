/*
 * Binds one PowerCutElnoRel to a card and reports taps on the card to a PowerCutElnoRelListener.
 * setElnoRel() and setItem() store their values, set a dirty bit and request a rebind.
 * executeBindings() takes and clears the bits under the instance lock and reads the record's
 * dates, content, station, task type and voltage dictionaries, department, range and work
 * managers, checking each for null. It formats these values and writes them into nine text views.
 * One ClickDispatcher with request code 1 is attached to the row layout, on the initial pass only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.PowerCutElnoRelListener;
import app.ui.listener.ClickDispatcher;
import app.util.NameJoiner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PowerCutElnoRel;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;
import java.util.List;

/**
 * Card for one PowerCutElnoRel. Dirty bits: 0x1 listener, 0x2 plan week, 0x4 initial pass.
 * Tapping the card reports the plan week to the listener.
 */
public class PowerCutItemBinding extends PowerCutWeekBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null, so views are found only through their binding tags.
     */
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Replaced by 0x4 in invalidateAll() at the end of construction, so the first pass sees only the initial
     * bit.
     */
    public long dirtyFlags = -1L;

    public final CardView cardView;

    public final RelativeLayout rootLayout;

    public final TextView workersText;

    public final TextView departmentText;

    public final TextView voltageText;

    public final TextView startTimeText;

    public final TextView endTimeText;

    public final TextView contentText;

    public final TextView rangeText;

    public final TextView taskTypeText;
    /**
     * Routes taps on the row layout to onItemClick(); it is attached only when bit 0x4 is set.
     */
    public final View.OnClickListener rootClickListener;

    public PowerCutItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the card at 0, the row layout at 1, the title view at 2 (handed to the
        // superclass) and eight text views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public PowerCutItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The title view at slot 2 goes to the superclass, which exposes it as titleView.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.workersText = (TextView) bindings[10];
        this.workersText.setTag(null);
        this.departmentText = (TextView) bindings[3];
        this.departmentText.setTag(null);
        this.voltageText = (TextView) bindings[4];
        this.voltageText.setTag(null);
        this.startTimeText = (TextView) bindings[5];
        this.startTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.contentText = (TextView) bindings[7];
        this.contentText.setTag(null);
        this.rangeText = (TextView) bindings[8];
        this.rangeText.setTag(null);
        this.taskTypeText = (TextView) bindings[9];
        this.taskTypeText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickDispatcher(this, 1);
        // Runs after rootClickListener is created, so the initial pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int requestCode, View v) {
        // The request code is not checked because only one dispatcher exists. The listener and
        // record are read at tap time. With no listener nothing happens, and a null record is
        // passed through.
        PowerCutElnoRelListener selectedItem = this.selectedItem;
        final PowerCutElnoRel elnoRel = this.elnoRel;
        boolean selectedItemJavaLangObjectNull = false;


        selectedItemJavaLangObjectNull = (selectedItem) != (null);
        if (selectedItemJavaLangObjectNull) {


            selectedItem.onPowerCutWeekSelected(elnoRel);
        }
    }

    @Override
    public void setItem(PowerCutElnoRelListener item) {
        // Bit 0x1 lies outside both masks that executeBindings() tests, so this rebind rewrites no
        // view. The new listener is read on the next tap.
        this.selectedItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 60 matches the id that setVariable() maps to setItem().
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setElnoRel(PowerCutElnoRel elnoRel) {
        // Bit 0x2 lies inside mask 0x6, so the next pass rereads the record and rewrites all nine
        // text views while leaving the click listener as it is.
        this.elnoRel = elnoRel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Id 37 matches the setVariable() branch for setElnoRel().
        notifyPropertyChanged(37);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 60 or 37, telling the caller that the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (60 == variableId) {
            setItem((PowerCutElnoRelListener) variable);
        } else if (37 == variableId) {
            setElnoRel((PowerCutElnoRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits in one locked step, so a setter called during the pass
        // schedules a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PowerCutElnoRelListener item = this.selectedItem;
        PowerCutElnoRel mElnoRel = this.elnoRel;

        // Each string, date, dictionary and list stays null when the record or an object in
        // between is null, so the views receive null instead of the code throwing.
        String formatPowerCutElnoRelStartDateYyyyMmDdHhMmSsPowerCutItemBindingMElnoRelStartDate = null;
        Date powerCutElnoRelStartDate = null;
        String powerCutElnoRelContent = null;
        String powerCutElnoRelStation = null;
        Dictionary mElnoRelVoltage = null;
        String joinUserNamesPowerCutElnoRelWorkMangers = null;
        String formatPowerCutElnoRelEndDateYyyyMmDdHhMmSsPowerCutItemBindingMElnoRelEndDate = null;
        String nameMMElnoRelTaskTypeName = null;
        Dictionary mElnoRelTaskType = null;
        String mElnoRelVoltageName = null;
        String nameMElnoRelDeptName = null;
        Date mElnoRelEndDate = null;
        SysDept mElnoRelDept = null;
        String mElnoRelPowerpRange = null;
        List<SysUser> powerCutElnoRelWorkMangers = null;


        // Mask 0x6 covers a new record (0x2) or the initial pass (0x4). For example, if only
        // setItem() has run since the last pass, the flags are 0x1, and 0x1 & 0x6 = 0, so no
        // getter runs.
        if ((dirtyFlags & 0x6L) != 0) {


            if (mElnoRel != null) {
                // read PowerCutElnoRel.startDate
                powerCutElnoRelStartDate = mElnoRel.getStartDate();
                // read PowerCutElnoRel.content
                powerCutElnoRelContent = mElnoRel.getContent();
                // read PowerCutElnoRel.taskType
                mElnoRelTaskType = mElnoRel.getTaskType();
                // read PowerCutElnoRel.voltage
                mElnoRelVoltage = mElnoRel.getVoltage();
                // read PowerCutElnoRel.station
                powerCutElnoRelStation = mElnoRel.getStation();
                // read PowerCutElnoRel.workMangers
                powerCutElnoRelWorkMangers = mElnoRel.getWorkMangers();
                // read PowerCutElnoRel.endDate
                mElnoRelEndDate = mElnoRel.getEndDate();
                // read PowerCutElnoRel.dept
                mElnoRelDept = mElnoRel.getDept();
                // read PowerCutElnoRel.powerpRange
                mElnoRelPowerpRange = mElnoRel.getPowerpRange();
            }

            // read formatDate(PowerCutElnoRel.startDate, "yyyy-MM-dd HH:mm:ss")
            formatPowerCutElnoRelStartDateYyyyMmDdHhMmSsPowerCutItemBindingMElnoRelStartDate = DateFormat.formatDate(powerCutElnoRelStartDate, "yyyy-MM-dd HH:mm:ss");
            // read joinUserNames(PowerCutItemBinding.mElnoRel.workMangers)
            joinUserNamesPowerCutElnoRelWorkMangers = NameJoiner.joinUserNames(powerCutElnoRelWorkMangers);
            // read formatDate(PowerCutElnoRel.endDate, "yyyy-MM-dd HH:mm:ss")
            formatPowerCutElnoRelEndDateYyyyMmDdHhMmSsPowerCutItemBindingMElnoRelEndDate = DateFormat.formatDate(mElnoRelEndDate, "yyyy-MM-dd HH:mm:ss");

            // The task type, voltage and department names are read only when their objects are
            // non-null; otherwise the matching label gets null.
            if (mElnoRelTaskType != null) {
                // read PowerCutElnoRel.taskType.name
                nameMMElnoRelTaskTypeName = mElnoRelTaskType.getName();
            }
            if (mElnoRelVoltage != null) {
                // read PowerCutElnoRel.voltage.name
                mElnoRelVoltageName = mElnoRelVoltage.getName();
            }
            if (mElnoRelDept != null) {
                // read PowerCutElnoRel.dept.name
                nameMElnoRelDeptName = mElnoRelDept.getName();
            }
        }
        // Runs only on the initial pass. Because invalidateAll() resets the bits to 0x4, calling
        // it again reattaches the same listener object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
        // Uses the same 0x6 mask as the reads, so the values gathered above are written in this
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // workersText shows the work managers joined into one string by
            // NameJoiner.joinUserNames().
            TextViewBindingAdapter.setText(this.workersText, joinUserNamesPowerCutElnoRelWorkMangers);
            TextViewBindingAdapter.setText(this.departmentText, nameMElnoRelDeptName);
            TextViewBindingAdapter.setText(this.voltageText, mElnoRelVoltageName);
            // The start and end dates are formatted separately, each with the pattern yyyy-MM-dd
            // HH:mm:ss, into their own views.
            TextViewBindingAdapter.setText(this.startTimeText, formatPowerCutElnoRelStartDateYyyyMmDdHhMmSsPowerCutItemBindingMElnoRelStartDate);
            TextViewBindingAdapter.setText(this.endTimeText, formatPowerCutElnoRelEndDateYyyyMmDdHhMmSsPowerCutItemBindingMElnoRelEndDate);
            TextViewBindingAdapter.setText(this.contentText, powerCutElnoRelContent);
            TextViewBindingAdapter.setText(this.rangeText, mElnoRelPowerpRange);
            TextViewBindingAdapter.setText(this.taskTypeText, nameMMElnoRelTaskTypeName);
            // The inherited title view shows the station.
            TextViewBindingAdapter.setText(this.titleView, powerCutElnoRelStation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the -1 start value, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which discards any pending 0x1 or 0x2 bits. No record change is lost,
            // because 0x4 alone satisfies mask 0x6 and the record is reread.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
