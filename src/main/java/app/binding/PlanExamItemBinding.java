/*
 * Binds one card of a plan list to a PlanDay, a PlanExam and two listener objects. Each setter ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings then copies the four values,
 * refreshing the day texts when the day changed and the exam texts when the exam changed. Three
 * ClickDispatcher instances route taps on the card body and the two buttons through onItemClick to
 * whichever listener is current at tap time, passing the current day or exam. No observable fields
 * are watched, so changes inside a PlanDay or PlanExam appear only after its setter is called
 * again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.PlanDaySelectListener;
import app.callback.PlanExamListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanExam;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class PlanExamItemBinding extends PlanExamDayBinding implements ClickDispatcher.ClickCallback {

    /**
     * Bits: 0x1 day listener, 0x2 exam listener, 0x4 PlanDay, 0x8 PlanExam, 0x10 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    public static final IncludedLayouts sIncludes = null;
    /**
     * Id-only views without expressions; mapBindings places them in slots 13 to 16 of its 17-slot
     * array, and the constructor passes them to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public final CardView rootContainer;
    public final RelativeLayout itemsContainer;
    public final TextView opinionTextView;
    public final TextView deptTextView;
    public final TextView ddgxqTextView;
    public final TextView dateRangeTextView;
    public final TextView addressTextView;
    public final TextView contentTextView;
    public final TextView processStatusTextView;
    public final TextView accountTextView;
    /**
     * Click handlers built with indices 1 (card body), 3 (cancelButton) and 2 (confirmButton), the
     * values that onItemClick switches on.
     */
    public final View.OnClickListener dayClickHandler;
    public final View.OnClickListener examEditHandler;
    public final View.OnClickListener examSelectHandler;
     
    static {
        sViewsWithIds.put(R.id.tv_lab_pro_state, 13);
        sViewsWithIds.put(R.id.tv_val_pro_state, 14);
        sViewsWithIds.put(R.id.ll_del_plan_account, 15);
        sViewsWithIds.put(R.id.ll_del_plan_opinion, 16);
    }

    public PlanExamItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    public PlanExamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootContainer = (CardView) bindings[0];
        this.rootContainer.setTag(null);
        this.itemsContainer = (RelativeLayout) bindings[1];
        this.itemsContainer.setTag(null);
        this.opinionTextView = (TextView) bindings[10];
        this.opinionTextView.setTag(null);
        this.deptTextView = (TextView) bindings[3];
        this.deptTextView.setTag(null);
        this.ddgxqTextView = (TextView) bindings[4];
        this.ddgxqTextView.setTag(null);
        this.dateRangeTextView = (TextView) bindings[5];
        this.dateRangeTextView.setTag(null);
        this.addressTextView = (TextView) bindings[6];
        this.addressTextView.setTag(null);
        this.contentTextView = (TextView) bindings[7];
        this.contentTextView.setTag(null);
        this.processStatusTextView = (TextView) bindings[8];
        this.processStatusTextView.setTag(null);
        this.accountTextView = (TextView) bindings[9];
        this.accountTextView.setTag(null);
        this.examText.setTag(null);
        setRootTag(root);
        // listeners
        this.dayClickHandler = new ClickDispatcher(this, 1);
        this.examEditHandler = new ClickDispatcher(this, 3);
        this.examSelectHandler = new ClickDispatcher(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set. It is part of both section masks, so the
                // first pass fills every text and attaches the click handlers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 60, 83, 25 and 76 map to the four setters and match the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (60 == variableId) {
            setPlanDayListener((PlanDaySelectListener) variable);
        }
        else if (83 == variableId) {
            setPlanExamListener((PlanExamListener) variable);
        }
        else if (25 == variableId) {
            setPlanDay((PlanDay) variable);
        }
        else if (76 == variableId) {
            setPlanExam((PlanExam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanDayListener(PlanDaySelectListener DayClickListener) {
        this.mPlanDayListener = DayClickListener;
        synchronized(this) {
            // No apply block in executeBindings tests the listener bits 0x1 and 0x2, because
            // onItemClick reads the listener field at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPlanExamListener(PlanExamListener ExamClickListener) {
        this.mPlanExamListener = ExamClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setPlanDay(PlanDay Day) {
        this.mPlanDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPlanExam(PlanExam Exam) {
        this.mPlanExam = Exam;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceFlag, View view) {
        // Each case reads the current fields, so taps after a setter call use the new objects. A
        // null listener makes the tap a no-op, while a null day or exam is still passed on.
        switch(sourceFlag) {
            case 1: {
                PlanDay day = this.mPlanDay;
                PlanDaySelectListener dayClickListener = this.mPlanDayListener;
                if (dayClickListener != null) {
                    dayClickListener.onPlanDaySelected(day);
                }
                break;
            }
            case 2: {
                PlanExamListener examClickListener = this.mPlanExamListener;
                PlanExam exam = this.mPlanExam;
                if (examClickListener != null) {
                    examClickListener.onPlanExamSelected(exam);
                }
                break;
            }
            case 3: {
                PlanExamListener examClickListener = this.mPlanExamListener;
                PlanExam exam = this.mPlanExam;
                if (examClickListener != null) {
                    examClickListener.onPlanExamEdit(exam);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanDaySelectListener dayClickListener = this.mPlanDayListener;
        PlanExamListener examClickListener = this.mPlanExamListener;
        PlanDay day = this.mPlanDay;
        PlanExam exam = this.mPlanExam;
        // 0x14 means the PlanDay changed or a full invalidation is pending.
        long dayFlags = 0x14L & dirtyFlags;
        String address;
        String station;
        String content;
        String processStatusName;
        String ddgxqName;
        String deptName;
        String dateRange;
        if (dayFlags != 0) {
            Date endDate;
            Integer processStatus;
            Dictionary ddgxq;
            SysDept dept;
            Date startDate;
            // Without a PlanDay every field is null, and the date formatter and label lookup below
            // are still called with those nulls.
            if (day != null) {
                address = day.getAddress();
                endDate = day.getEndDate();
                station = day.getStation();
                processStatus = day.getProcessStatus();
                ddgxq = day.getDdgxq();
                content = day.getContent();
                dept = day.getDept();
                startDate = day.getStartDate();
            } else {
                startDate = null;
                address = null;
                endDate = null;
                station = null;
                processStatus = null;
                ddgxq = null;
                content = null;
                dept = null;
            }
            // Both dates use the pattern yyyy-MM-dd HH:mm:ss; the range is the start text, then a
            // fixed separator character, then the end text.
            String endDateText = DateFormat.getFormatByStringDate(endDate, "yyyy-MM-dd HH:mm:ss");
            // DictLabels turns the Integer process status into the text shown in
            // processStatusTextView.
            processStatusName = DictLabels.workStatusLabel(processStatus);
            String startDateText = DateFormat.getFormatByStringDate(startDate, "yyyy-MM-dd HH:mm:ss");
            ddgxqName = ddgxq != null ? ddgxq.getName() : null;
            deptName = dept != null ? dept.getName() : null;
            String startWithSeparator = startDateText + "\u81f3";
            dateRange = startWithSeparator + endDateText;
        } else {
            dateRange = null;
            address = null;
            processStatusName = null;
            station = null;
            ddgxqName = null;
            deptName = null;
            content = null;
        }
        long examFlags = dirtyFlags & 0x18L;
        String examOpinion;
        String examAccount;
        // Exam texts are read only when the exam changed or on a full invalidation, and they fall
        // back to null when there is no exam.
        if (examFlags != 0 && exam != null) {
            examOpinion = exam.getOpinion();
            examAccount = exam.getAccount();
        } else {
            examAccount = null;
            examOpinion = null;
        }
        // Click handlers are attached only on a full invalidation: confirmButton selects the exam,
        // cancelButton edits it and the card body selects the day.
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton.setOnClickListener(examSelectHandler);
            this.cancelButton.setOnClickListener(examEditHandler);
            this.itemsContainer.setOnClickListener(dayClickHandler);
        }
        if (examFlags != 0) {
            TextViewBindingAdapter.setText(this.opinionTextView, examOpinion);
            TextViewBindingAdapter.setText(this.accountTextView, examAccount);
        }
        if (dayFlags != 0) {
            TextViewBindingAdapter.setText(this.deptTextView, deptName);
            TextViewBindingAdapter.setText(this.ddgxqTextView, ddgxqName);
            TextViewBindingAdapter.setText(this.dateRangeTextView, dateRange);
            TextViewBindingAdapter.setText(this.addressTextView, address);
            TextViewBindingAdapter.setText(this.contentTextView, content);
            TextViewBindingAdapter.setText(this.processStatusTextView, processStatusName);
            // station is shown in examText, a view held by the base class.
            TextViewBindingAdapter.setText(this.examText, station);
        }
    }
}
