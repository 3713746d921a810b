/*
 * Keeps a date-and-time picker screen in step with a DatePickerViewModel. The selected date fills
 * the year and month labels, hour and minute drive the TimePicker, and timeEnabled shows or hides
 * it. The model's listeners are attached to the MonthCalendar and the TimePicker. Observable
 * fields and setViewModel() only set bits in mDirtyFlags and request a rebind; executeBindings()
 * later takes those bits and rewrites just the views whose masks they hit. The back icon and the
 * confirm label are wired through ClickDispatcher instances back to onItemClick(), which forwards
 * to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.DatePickerViewModel;

import com.necer.ncalendar.calendar.MonthCalendar;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.ncalendar.ViewAdapter;

import java.util.Date;

/**
 * 选择日期 时间行为
 */

public class CalendarTimeBinding2 extends CalendarTimeBinding implements ClickDispatcher.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and stored at the given index of the
        // bindings array. Indexes 7, 8 and 9 follow the tagged views 0 to 6, which is why
        // mapBindings is given an array size of 10.
        sViewsWithIds.put(R.id.ic_title,7);
        sViewsWithIds.put(R.id.toolbar,8);
        sViewsWithIds.put(R.id.title,9);
    }
    /**
     * Dirty bits: 0x1 selectedDate, 0x2 timeEnabled, 0x4 minute, 0x8 hour, 0x10 view model
     * replaced, 0x20 full bind. Every bit starts set, and the constructor narrows this to 0x20
     * through invalidateAll().
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mRootLayout;
    // listeners
    public final View.OnClickListener mCallbackTwo;
    public final View.OnClickListener mCallbackOne;

    public CalendarTimeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds the views under root and places them in a ten-slot array by binding index; the
        // three-argument constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CalendarTimeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, 0 through 3 in
        // executeBindings(). The casts must match the slot order built by mapBindings: slot 5 is
        // the MonthCalendar, slot 6 the TimePicker.
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[7], (ImageView) bindings[1], (MonthCalendar) bindings[5]
                , (TextView) bindings[9]
                , (Toolbar) bindings[8]
                , (TimePicker) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // Clears the marker tag that mapBindings used to locate each view.
        this.ivBack.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.monthCalendar.setTag(null);
        this.timePicker.setTag(null);
        this.tvYear.setTag(null);
        this.tvMonth.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTwo = new ClickDispatcher(this, 2);
        // The numbers 1 and 2 match the two sourceId cases in onItemClick(). executeBindings()
        // gives 1 to the back icon and 2 to the confirm label.
        mCallbackOne = new ClickDispatcher(this, 1);
        // Sets only the full-bind bit 0x20 and requests the first rebind, after all views and
        // listeners have been assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits are read and cleared under the lock, so a change flagged while this pass runs stays
        // set for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dateFieldYearText = null;
        String dateFieldMonthText = null;
        com.necer.ncalendar.listener.OnMonthCalendarChangedListener countEvent3Count = null;
        com.necer.ncalendar.listener.OnMonthChangedListener dateClickEventCustomDate = null;
        TimePicker.OnTimeChangedListener timeChangeListenerRefresh = null;
        int timePickerVisibility = 0;
        int countFieldGet1 = 0;
        int countFieldGet3 = 0;
        // mViewModel is read once, so every block of this pass uses the same model even if
        // setViewModel() runs meanwhile. With a null model every value below keeps its default of
        // null, false or 0.
        DatePickerViewModel iViewModel = mViewModel;

        // Worked mask: a minute change alone sets 0x4. That hits only the 0x34 tests, so just the
        // minute is re-read and set on the picker.
        if ((dirtyFlags & 0x3fL) != 0) {

            // These three listener fields are plain fields with no registration, so a new value in
            // them is picked up only when the model is replaced or on a full bind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (iViewModel != null) {
                    // read iViewModel.dateClickListener
                    dateClickEventCustomDate = iViewModel.dateClickListener;
                    // read iViewModel.timeChangeListener
                    timeChangeListenerRefresh = iViewModel.timeChangeListener;
                    // read iViewModel.dateChangeListener
                    countEvent3Count = iViewModel.dateChangeListener;
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Date> dateField = null;
                if (iViewModel != null) {
                    // read iViewModel.selectedDate
                    dateField = iViewModel.selectedDate;
                }
                // Slot 0 is the slot onFieldChange(...) routes to onChangeDateField, which sets 0x1. The slot
                // number and the bit must stay paired. It is registered even when dateField is
                // null.
                updateRegistration(0, dateField);

                // Both labels are formatted from this one Date, so they always describe the same
                // selected date.
                Date dateFieldGet = null;
                if (dateField != null) {
                    // read iViewModel.selectedDate.get()
                    dateFieldGet = dateField.get();
                }

                // read DateFormat.getFormatByStringDate(iViewModel.selectedDate.get(), "MM月")
                dateFieldMonthText = DateFormat.getFormatByStringDate(dateFieldGet, "MM月");

                // read DateFormat.getFormatByStringDate(iViewModel.selectedDate.get(), "yyyy年")
                dateFieldYearText = DateFormat.getFormatByStringDate(dateFieldGet, "yyyy年");
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> enabledField = null;
                if (iViewModel != null) {
                    // read iViewModel.timeEnabled
                    enabledField = iViewModel.timeEnabled;
                }
                // As with slot 0, a null field still goes through updateRegistration, which drops
                // the listener held on an earlier model's field.
                updateRegistration(1, enabledField);

                // read iViewModel.timeEnabled.get(), unboxed with false for null
                boolean enabledFieldGet1 = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (enabledFieldGet1) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // the time picker is gone unless the time is enabled
                timePickerVisibility = enabledFieldGet1 ? 0 : 8;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> countField = null;
                if (iViewModel != null) {
                    // read iViewModel.minute
                    countField = iViewModel.minute;
                }
                // The value below goes through safeUnbox, so with no model or an empty field the
                // picker is set to minute 0. The hour block behaves the same way.
                updateRegistration(2, countField);

                // read iViewModel.minute.get()
                countFieldGet1 = ViewDataBinding.safeUnbox(countField != null ? countField.get() : null);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> indexField = null;
                if (iViewModel != null) {
                    // read iViewModel.hour
                    indexField = iViewModel.hour;
                }
                updateRegistration(3, indexField);

                // read iViewModel.hour.get()
                countFieldGet3 = ViewDataBinding.safeUnbox(indexField != null ? indexField.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full bind, because the dispatchers reach whatever mViewModel
            // holds at click time.
            this.ivBack.setOnClickListener(mCallbackOne);
            this.tvConfirm.setOnClickListener(mCallbackTwo);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.setOnMonthCalendarChangedListener(this.monthCalendar, countEvent3Count);
            ViewAdapter.setOnMonthChangedListener(this.monthCalendar, dateClickEventCustomDate);
            com.fendalio.mvvmlibrary.viewadapter.timepicker.ViewAdapter.setRefresh(this.timePicker, timeChangeListenerRefresh);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TimePickerBindingAdapter.setMinute(this.timePicker, countFieldGet1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TimePickerBindingAdapter.setHour(this.timePicker, countFieldGet3);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.timePicker.setVisibility(timePickerVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves a label untouched when its text already
            // matches, so rebinding the same date changes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, dateFieldYearText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, dateFieldMonthText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. Pending bits are replaced by 0x20, which every
            // block mask in executeBindings() contains, so the next pass rewrites all views.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField sends when the whole value is set, marks the field
     * dirty. Returning true is what makes the library schedule a rebind; any other id returns
     * false and leaves the flags alone. The three handlers below follow the same rule with bits
     * 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeDateField(ObservableField<Date> dateField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEnabledField(ObservableField<Boolean> enabledField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCountField(ObservableField<Integer> countField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIndexField(ObservableField<Integer> indexField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration(...) in executeBindings(): 0 selectedDate, 1 timeEnabled, 2
        // minute, 3 hour. Unknown slots return false. A slot holding another type fails the cast
        // with ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeDateField((ObservableField<Date>) object, fieldId);
            case 1 :
                return onChangeEnabledField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCountField((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeIndexField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the only variable id accepted; any other id returns false and changes nothing.
        if (78 == variableId) {
            setViewModel((app.viewmodel.DatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.viewmodel.DatePickerViewModel viewModel) {
        // The field is assigned before the bit is set, so a pass that sees 0x10 reads the new
        // model. Bit 0x10 alone hits 0x30, 0x31, 0x32, 0x34 and 0x38 but not 0x20, so every model
        // value is re-read while the click listeners stay as they are.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // The model is read at click time. Ids 1 (back icon) and 2 (confirm label) both forward
        // the clicked view to onClick, and a click made while no model is set is dropped.
        final DatePickerViewModel iViewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                boolean iViewModelJavaLangObjectNull = (iViewModel) != (null);
                if (iViewModelJavaLangObjectNull) {
                    iViewModel.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                boolean iViewModelJavaLangObjectNull = (iViewModel) != (null);
                if (iViewModelJavaLangObjectNull) {
                    iViewModel.onClick(callbackArg);
                }
                break;
            }
        }
    }
}
