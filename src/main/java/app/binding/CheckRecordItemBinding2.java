/*
 * Binds one check-record list item to a CheckRecord, a separate PlanDay, two plain strings and a
 * PlanDaySelectListener. Each setter stores its value, ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings() takes and clears those bits under the lock, reads only the inputs
 * whose groups are dirty, and writes the matching text views. The department name comes from the
 * CheckRecord's own PlanDay, while station, managers and contract department come from the
 * separate planDay variable. A click on the container hands that separate planDay to the listener,
 * read at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * Bit map for mDirtyFlags: 0x1 checkRecord, 0x2 planDay, 0x4 detail (set by setName), 0x8
 * planDayListener, 0x10 title, 0x20 full refresh set by invalidateAll(). executeBindings() rewrites a view group only when
 * that group's bit or 0x20 is set.
 */
public class CheckRecordItemBinding2 extends CheckRecordItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon carries no binding tag, so it is mapped by id into slot 10 and passed to the
        // parent as its ImageView.
        sViewsWithIds.put(R.id.iv_icon, 10);
    }
    // views
    public final LinearLayout mRootLayout;
    public final TextView tvStation;
    public final TextView tvCheckDate;
    public final TextView tvContent;
    public final TextView tvWorkManagers;
    public final TextView tvName;
    public final TextView tvContractDept;
    public final TextView tvHie;
    public final TextView tvDepartment;
    // listeners
    public final View.OnClickListener mOnClickCallback1;

    public CheckRecordItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: indices 0 to 9 come from view tags and index 10 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CheckRecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. onFieldChange() always returns false, and
        // text changes only through the setters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[9]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvStation = (TextView) bindings[1];
        this.tvStation.setTag(null);
        this.tvCheckDate = (TextView) bindings[2];
        this.tvCheckDate.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvWorkManagers = (TextView) bindings[4];
        this.tvWorkManagers.setTag(null);
        this.tvName = (TextView) bindings[5];
        this.tvName.setTag(null);
        this.tvContractDept = (TextView) bindings[6];
        this.tvContractDept.setTag(null);
        this.tvHie = (TextView) bindings[7];
        this.tvHie.setTag(null);
        this.tvDepartment = (TextView) bindings[8];
        this.tvDepartment.setTag(null);
        // container is slot 9, the RelativeLayout handed to the parent. Its tag is cleared like
        // those of the other tagged views.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier setter bits are dropped, and 0x20 alone selects
                // every group in executeBindings().
                mDirtyFlags = 0x20L;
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
            // Ids 22, 25, 21, 4 and 1 map to checkRecord, planDay, name, planDayListener and
            // title. Any other id returns false and changes nothing.
            if (22 == variableId) {
                setCheckRecord((CheckRecord) variable);
            }
            else if (25 == variableId) {
                setPlanDay((PlanDay) variable);
            }
            else if (21 == variableId) {
                setName((String) variable);
            }
            else if (4 == variableId) {
                setPlanDayListener((PlanDaySelectListener) variable);
            }
            else if (1 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 refreshes the three views derived from the record, including the department taken
     * from the record's own PlanDay.
     */
    public void setCheckRecord(CheckRecord CheckRecord) {
        this.checkRecord = CheckRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPlanDay(PlanDay PlanDay) {
        this.planDay = PlanDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setName(String Name) {
        // The name is stored in the detail field, which executeBindings() writes to tvContent
        // under mask 0x24. setTitle() feeds tvName instead.
        this.detail = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPlanDayListener(PlanDaySelectListener PlanDayListener) {
        // No mask in executeBindings() tests 0x8, so a new listener rewrites no view. onItemClick reads the
        // field at click time instead.
        this.planDayListener = PlanDayListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits that setters set during this pass stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every input is read once into a local, so all view groups in this pass see the same
        // values.
        CheckRecord checkRecord = this.checkRecord;
        PlanDay planDay = this.planDay;
        String detail = this.detail;
        PlanDaySelectListener planDayListener = this.planDayListener;
        String title = this.title;
        String planDayContractDeptName = null;
        String checkRecordHie;
        String dateFormatFormatByStringDateCheckRecordCheckDateYyyyMmDd;
        String departmentName;

        // Example: setCheckRecord() alone leaves 0x1, so 0x21 matches and tvCheckDate, tvHie and
        // tvDepartment are rewritten. Masks 0x22, 0x24 and 0x30 miss, and the other five text
        // views keep their text.
        if ((dirtyFlags & 0x21L) != 0) {
            PlanDay checkRecordItemPlanDay;
            Date checkRecordCheckDate;
            if(checkRecord != null) {
                // read checkRecord.planDay
                checkRecordItemPlanDay = checkRecord.getPlanDay();
                // read checkRecord.checkDate
                checkRecordCheckDate = checkRecord.getCheckDate();
                // read checkRecord.hie
                checkRecordHie = checkRecord.getHie();
            } else {
                checkRecordHie = null;
                checkRecordItemPlanDay = null;
                checkRecordCheckDate = null;
            }
            SysDept textViewDepartmentPlanDayDepartment;
            // A null record, or a record without a PlanDay, gives a null department and so a null
            // department name. The check date is still formatted even when it is null.
            if(checkRecordItemPlanDay != null) {
                // read checkRecord.planDay.department
                textViewDepartmentPlanDayDepartment = checkRecordItemPlanDay.getDepartment();
            } else {
                textViewDepartmentPlanDayDepartment = null;
            }
                // read DateFormat.getFormatByStringDate(checkRecord.checkDate,"yyyy-MM-dd")
                dateFormatFormatByStringDateCheckRecordCheckDateYyyyMmDd = DateFormat.getFormatByStringDate(checkRecordCheckDate,"yyyy-MM-dd");
                // read checkRecord.planDay.department.name
                departmentName = textViewDepartmentPlanDayDepartment != null ? textViewDepartmentPlanDayDepartment.getName() : null;
        } else {
            checkRecordHie = null;
            departmentName = null;
            dateFormatFormatByStringDateCheckRecordCheckDateYyyyMmDd = null;
        }
        String planDayWorkMangerNames;
        String planDayStation;
        // Mask 0x22 is the planDay bit plus full refresh. A null planDay writes null into all
        // three of its views, and a missing contract department leaves only that name null.
        if ((dirtyFlags & 0x22L) != 0) {
            SysDept planDayContractDept;
            if(planDay != null) {
                // read planDay.workMangerNames
                planDayWorkMangerNames = planDay.getWorkMangerNames();
                // read planDay.station
                planDayStation = planDay.getStation();
                // read planDay.contractDept
                planDayContractDept = planDay.getContractDept();
            } else {
                planDayContractDept = null;
                planDayWorkMangerNames = null;
                planDayStation = null;
            }
            if(planDayContractDept != null) {
                // read planDay.contractDept.name
                planDayContractDeptName = planDayContractDept.getName();
            }
        } else {
            planDayWorkMangerNames = null;
            planDayStation = null;
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.tvCheckDate, dateFormatFormatByStringDateCheckRecordCheckDateYyyyMmDd);
            TextViewBindingAdapter.setText(this.tvHie, checkRecordHie);
            TextViewBindingAdapter.setText(this.tvDepartment, departmentName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvStation, planDayStation);
            TextViewBindingAdapter.setText(this.tvWorkManagers, planDayWorkMangerNames);
            TextViewBindingAdapter.setText(this.tvContractDept, planDayContractDeptName);
        }
        // detail and title each have a single-bit group, so setName() or setTitle() rewrites only
        // one view.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, detail);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, title);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only invalidateAll() sets 0x20, so the single click source is attached once per full
            // refresh. onItemClick() does not read sourceId.
            this.container.setOnClickListener(mOnClickCallback1);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        // localize variables for thread safety
        // planDay
        com.fendalio.gkpttj.entity.PlanDay planDay = this.planDay;
        // planDayListener
        app.callback.PlanDaySelectListener planDayListener = this.planDayListener;
        // planDayListener != null
        boolean planDayListenerJavaLangObjectNull = false;



        // A null listener drops the click, while a null planDay is still passed on.
        planDayListenerJavaLangObjectNull = (planDayListener) != (null);
        if (planDayListenerJavaLangObjectNull) {


            planDayListener.onPlanDaySelected(planDay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
