/*
 * Binds one CheckRecord to a card layout and turns taps into calls on a CheckRecordListener.
 * Setters store the record or listener, set a dirty bit and request a rebind. executeBindings()
 * then takes and clears the bits under the instance lock. It reads the record's plan day, auditor,
 * check date and question list, checking each link for null, and writes the results into the text
 * views. Two ClickDispatcher instances, with request codes 1 and 2, route taps on the row layout
 * and the submit button back into onItemClick(). The dirty bits are 0x1 for the listener, 0x2 for
 * the record and 0x8 for the initial pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.CheckRecordListener;
import app.ui.listener.ClickDispatcher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.CheckRecordQuestion;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;
import java.util.List;

public class CheckRecordItemBinding3 extends CheckRecordBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings() to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null, so mapBindings() finds views only through their binding tags, not by view id alone.
     */
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Replaced by 0x8 in invalidateAll() when construction ends, so the first pass binds listeners and record
     * text together.
     */
    public long dirtyFlags = -1L;

    public final CardView cardView;

    public final RelativeLayout rootLayout;

    public final TextView addressText;

    public final TextView dateText;

    public final TextView countText;

    public final TextView nameText;

    public final TextView departmentText;

    public final TextView timeRangeText;

    public final TextView companyText;

    public final TextView deptText;

    public final TextView personNameText;

    public final TextView workMangerNamesText;
    /**
     * Sends request code 2 to onItemClick(), which asks the listener to select the record; it is
     * attached to the submit button on the initial pass.
     */
    public final View.OnClickListener buttonClickListener;
    /**
     * Sends request code 1 to onItemClick(), which asks the listener to edit the record; it is
     * attached to the row layout on the initial pass.
     */
    public final View.OnClickListener itemClickListener;

    public CheckRecordItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the card at 0, the row layout at 1, the title text at 2, ten record text
        // views at 3 to 12 and the submit button at 13. The second constructor casts them by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public CheckRecordItemBinding3(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The submit button (slot 13) and the title text (slot 2) go to the superclass, which
        // exposes them as mSubmitButton and mTitleText.
        super(bindingComponent, root, 0
                , (Button) bindings[13]
                , (TextView) bindings[2]
        );

        // Each setTag(null) clears the marker tag that mapBindings() used to find the view.
        this.mSubmitButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.addressText = (TextView) bindings[10];
        this.addressText.setTag(null);
        this.dateText = (TextView) bindings[11];
        this.dateText.setTag(null);
        this.countText = (TextView) bindings[12];
        this.countText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.departmentText = (TextView) bindings[4];
        this.departmentText.setTag(null);
        this.timeRangeText = (TextView) bindings[5];
        this.timeRangeText.setTag(null);
        this.companyText = (TextView) bindings[6];
        this.companyText.setTag(null);
        this.deptText = (TextView) bindings[7];
        this.deptText.setTag(null);
        this.personNameText = (TextView) bindings[8];
        this.personNameText.setTag(null);
        this.workMangerNamesText = (TextView) bindings[9];
        this.workMangerNamesText.setTag(null);
        this.mTitleText.setTag(null);
        // Ties this binding to the root view so the binding can later be retrieved from that view.
        setRootTag(root);
        // listeners
        buttonClickListener = new ClickDispatcher(this, 2);
        // The listeners exist before invalidateAll() runs, so the initial pass, which tests bit
        // 0x8, has non-null listeners to attach.
        itemClickListener = new ClickDispatcher(this, 1);
        // Replaces the -1 start value with 0x8 and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public final void onItemClick(int requestCode, View v) {
        // The request code tells which dispatcher fired: 1 comes from the row layout and 2 from
        // the submit button. Any other code is ignored.
        switch (requestCode) {
            case 1:
                // The listener and the record are read at tap time, so a listener set after the
                // last bind is still used. With no listener the tap does nothing. A null record is
                // passed on as is.
                CheckRecordListener mCallback = this.mCallback;
                final CheckRecord mCheckRecord = this.mCheckRecord;
                boolean mCallbackJavaLangObjectNull = false;


                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {


                    mCallback.onCheckRecordEdit(mCheckRecord);
                }
                break;
            case 2:
                // Same pattern as case 1, but it reports a selection instead of an edit.
                CheckRecordListener mCallback1 = this.mCallback;
                CheckRecord mCheckRecord1 = this.mCheckRecord;
                boolean mCallbackJavaLangObjectNull1 = false;


                mCallbackJavaLangObjectNull1 = (mCallback1) != (null);
                if (mCallbackJavaLangObjectNull1) {


                    mCallback1.onCheckRecordSelected(mCheckRecord1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setCallback(CheckRecordListener callback) {
        // Only bit 0x1 is set. No view shows the listener, so the rebind changes no text, and the
        // click handler picks up the new value on the next tap.
        this.mCallback = callback;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 60 is the same id that setVariable() routes to this setter.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setCheckRecord(CheckRecord checkRecord) {
        // Bit 0x2 falls inside mask 0xa, so on the next pass the new record rewrites all eleven
        // text views but leaves the click listeners alone.
        mCheckRecord = checkRecord;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }


    @Override
    public void setContent(String content) {
        this.mContent = content;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids, so the caller learns that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (60 == variableId) {
            setCallback((CheckRecordListener) variable);
        } else if (22 == variableId) {
            setCheckRecord((CheckRecord) variable);
        } else if (21 == variableId) {
            setContent((String) variable);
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
        // Copies and clears the bits in one locked step. A setter that runs during the pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckRecordListener callback = mCallback;
        CheckRecord checkRecord = mCheckRecord;
        // Each derived value starts as null, or 0 for the question count, and keeps that value
        // when any link in the chain is null. A missing record therefore writes empty values
        // instead of throwing.
        List<CheckRecordQuestion> checkRecordQuestionsList = null;
        PlanDay checkRecordPlanDay = null;
        SysUser checkRecordAuditor = null;
        Date checkRecordCheckDate = null;
        int checkRecordCheckRecordQuestionsListSize = 0;
        SysDept planDayDepartment = null;
        SysDept checkRecordAuditorCompany = null;
        String formatDateCheckRecordCheckDateYyyyMmDd = null;
        SysDept planDayDept = null;
        Date planDayEndDate = null;
        String checkRecordPlanDayStation = null;
        String stringValueOfCheckRecord = null;
        SysDept checkRecordAuditorDept = null;
        String formatByStringDatePlanDayEndDateYyyyMmDdHhMm = null;
        String formatByStringDatePlanDayStartDateYyyyMmDdHhMm = null;
        Date planDayStartDate = null;
        String planDayAddress = null;
        String planDayWorkMangerNames = null;
        String planDayDepartmentName = null;
        String planDayDeptName = null;
        String checkRecordAuditorCompanyName = null;
        String checkRecordAuditorDeptName = null;
        String checkRecordAuditorName = null;


        // Mask 0xa means bit 0x2 (record) or bit 0x8 (initial pass). For example, flags of 0x1
        // give 0x1 & 0xa = 0, so a listener-only change skips every read below.
        if ((dirtyFlags & 0xaL) != 0) {


            if (checkRecord != null) {
                // read checkRecord.questions
                checkRecordQuestionsList = checkRecord.getQuestions();
                // read checkRecord.planDay
                checkRecordPlanDay = checkRecord.getPlanDay();
                // read checkRecord.auditor
                checkRecordAuditor = checkRecord.getAuditor();
                // read checkRecord.checkDate
                checkRecordCheckDate = checkRecord.getCheckDate();
            }


            // With no record or no question list the count stays 0, and String.valueOf(0) makes
            // countText show "0".
            if (checkRecordQuestionsList != null) {
                // read checkRecord.questions.size()
                checkRecordCheckRecordQuestionsListSize = checkRecordQuestionsList.size();
            }
            if (checkRecordPlanDay != null) {
                // read checkRecord.planDay.department
                planDayDepartment = checkRecordPlanDay.getDepartment();
                // read checkRecord.planDay.dept
                planDayDept = checkRecordPlanDay.getDept();
                // read checkRecord.planDay.endDate
                planDayEndDate = checkRecordPlanDay.getEndDate();
                // read checkRecord.planDay.station
                checkRecordPlanDayStation = checkRecordPlanDay.getStation();
                // read checkRecord.planDay.startDate
                planDayStartDate = checkRecordPlanDay.getStartDate();
                // read checkRecord.planDay.address
                planDayAddress = checkRecordPlanDay.getAddress();
                // read checkRecord.planDay.workMangerNames
                planDayWorkMangerNames = checkRecordPlanDay.getWorkMangerNames();
            }
            if (checkRecordAuditor != null) {
                // read checkRecord.auditor.company
                checkRecordAuditorCompany = checkRecordAuditor.getCompany();
                // read checkRecord.auditor.dept
                checkRecordAuditorDept = checkRecordAuditor.getDept();
                // read checkRecord.auditor.name
                checkRecordAuditorName = checkRecordAuditor.getName();
            }

            // read formatDate(checkRecord.checkDate, "yyyy-MM-dd")
            formatDateCheckRecordCheckDateYyyyMmDd = DateFormat.formatDate(checkRecordCheckDate, "yyyy-MM-dd");
            // read String.valueOf(checkRecord.questions.size())
            stringValueOfCheckRecord = String.valueOf(checkRecordCheckRecordQuestionsListSize);
            // read getFormatByStringDate(checkRecord.planDay.endDate, "yyyy-MM-dd HH:mm")
            formatByStringDatePlanDayEndDateYyyyMmDdHhMm = DateFormat.getFormatByStringDate(planDayEndDate, "yyyy-MM-dd HH:mm");
            // read getFormatByStringDate(checkRecord.planDay.startDate, "yyyy-MM-dd HH:mm")
            formatByStringDatePlanDayStartDateYyyyMmDdHhMm = DateFormat.getFormatByStringDate(planDayStartDate, "yyyy-MM-dd HH:mm");

            // Each name lookup runs only after its parent object has been read, and each one can
            // be null on its own.
            if (planDayDepartment != null) {
                // read checkRecord.planDay.department.name
                planDayDepartmentName = planDayDepartment.getName();
            }
            if (planDayDept != null) {
                // read checkRecord.planDay.dept.name
                planDayDeptName = planDayDept.getName();
            }
            if (checkRecordAuditorCompany != null) {
                // read checkRecord.auditor.company.name
                checkRecordAuditorCompanyName = checkRecordAuditorCompany.getName();
            }
            if (checkRecordAuditorDept != null) {
                // read checkRecord.auditor.dept.name
                checkRecordAuditorDeptName = checkRecordAuditorDept.getName();
            }
        }
        // The listeners are attached only on the initial pass (bit 0x8). The listener fields are
        // final, so later passes have nothing to change here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mSubmitButton.setOnClickListener(buttonClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        // The writes use the same 0xa mask as the reads, so every value computed above is written
        // in the same pass.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.addressText, planDayAddress);
            TextViewBindingAdapter.setText(this.dateText, formatDateCheckRecordCheckDateYyyyMmDd);
            TextViewBindingAdapter.setText(this.countText, stringValueOfCheckRecord);
            // nameText shows the name from planDay.getDept(), while departmentText shows the name
            // from planDay.getDepartment(); these come from two separate getters.
            TextViewBindingAdapter.setText(this.nameText, planDayDeptName);
            TextViewBindingAdapter.setText(this.departmentText, planDayDepartmentName);
            // The start and end times are both formatted with the pattern yyyy-MM-dd HH:mm and
            // joined by a fixed separator character between them.
            TextViewBindingAdapter.setText(this.timeRangeText, formatByStringDatePlanDayStartDateYyyyMmDdHhMm + "至" + formatByStringDatePlanDayEndDateYyyyMmDdHhMm);
            TextViewBindingAdapter.setText(this.companyText, checkRecordAuditorCompanyName);
            TextViewBindingAdapter.setText(this.deptText, checkRecordAuditorDeptName);
            TextViewBindingAdapter.setText(this.personNameText, checkRecordAuditorName);
            TextViewBindingAdapter.setText(this.workMangerNamesText, planDayWorkMangerNames);
            // The inherited title view shows the plan day's station.
            TextViewBindingAdapter.setText(this.mTitleText, checkRecordPlanDayStation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the -1 start value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending listener or record bits are dropped.
            // Everything is still rewritten, because 0x8 falls inside mask 0xa.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
