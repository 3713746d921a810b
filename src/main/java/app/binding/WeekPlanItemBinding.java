/*
 * Binds one weekly plan card whose text views show fields of an ElnoRel, with two click targets
 * that call back a listener. Each setter stores its value, sets a dirty bit and requests a rebind:
 * 0x1 elnoRel handler, 0x2 to-do handler, 0x4 to-do week, 0x8 elnoRel, 0x10 full rebind.
 * executeBindings copies and clears the bits under the lock and derives the labels only when 0x8
 * or 0x10 is set. Handlers and the to-do week are read at click time in onItemClick, so changing
 * them updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ElnoRelSelectListener;
import app.callback.ToDoWeekListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import app.util.NameJoiner;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.entity.ToDoWeek;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;
import java.util.List;

public class WeekPlanItemBinding extends WeekPlanBaseBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are located by resource id at mapped indexes 15 and 16. They carry no binding tag,
     * so the constructor clears none for them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendalio.gkpttj.R.id.tv_lab_pro_state, 15);
        sViewsWithIds.put(com.fendalio.gkpttj.R.id.tv_val_pro_state, 16);
    }
    public final CardView cardView;
    public final RelativeLayout rootLayout;
    public final TextView tvArrivePhones;
    public final TextView tvContent;
    public final TextView tvAddress;
    public final TextView tvProcessState;
    public final TextView tvDept;
    public final TextView tvDepartment;
    public final TextView tvDictionary;
    public final TextView tvDateRange;
    public final TextView tvWorkManager;
    public final TextView tvWorkManagerPhone;
    public final TextView tvArrivePersons;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public WeekPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 17 views from the root, using sViewsWithIds for the two id-based ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public WeekPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the submit button at index 14, the views at 15 and 2, and the
        // id-based view at 16.
        super(bindingComponent, root, 0,
                (Button) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[2],
                (TextView) bindings[16]);
        this.submitButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvArrivePhones = (TextView) bindings[10];
        this.tvArrivePhones.setTag(null);
        this.tvContent = (TextView) bindings[11];
        this.tvContent.setTag(null);
        this.tvAddress = (TextView) bindings[12];
        this.tvAddress.setTag(null);
        this.tvProcessState = (TextView) bindings[13];
        this.tvProcessState.setTag(null);
        this.tvDept = (TextView) bindings[3];
        this.tvDept.setTag(null);
        this.tvDepartment = (TextView) bindings[4];
        this.tvDepartment.setTag(null);
        this.tvDictionary = (TextView) bindings[5];
        this.tvDictionary.setTag(null);
        this.tvDateRange = (TextView) bindings[6];
        this.tvDateRange.setTag(null);
        this.tvWorkManager = (TextView) bindings[7];
        this.tvWorkManager.setTag(null);
        this.tvWorkManagerPhone = (TextView) bindings[8];
        this.tvWorkManagerPhone.setTag(null);
        this.tvArrivePersons = (TextView) bindings[9];
        this.tvArrivePersons.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the case labels onItemClick switches on: 1 for the card's root
        // layout and 2 for the submit button.
        this.mCallback1 = new ClickDispatcher(this, 1);
        this.mCallback2 = new ClickDispatcher(this, 2);
        // Sets only the full-rebind bit 0x10. Because that bit lies inside mask 0x18, the first
        // pass still fills every label from the current elnoRel.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setElnoRelHandler((ElnoRelSelectListener) variable);
        }
        else if (83 == variableId) {
            setToDoWeekHandler((ToDoWeekListener) variable);
        }
        else if (68 == variableId) {
            setToDoWeek((ToDoWeek) variable);
        }
        else if (91 == variableId) {
            setElnoRel((ElnoRel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setElnoRelHandler(ElnoRelSelectListener elnoRelHandler) {
        this.elnoRelHandler = elnoRelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setToDoWeekHandler(ToDoWeekListener toDoWeekHandler) {
        this.toDoWeekHandler = toDoWeekHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setToDoWeek(ToDoWeek toDoWeek) {
        this.toDoWeek = toDoWeek;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setElnoRel(ElnoRel elnoRel) {
        this.elnoRel = elnoRel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElnoRelSelectListener elnoRelHandler = this.elnoRelHandler;
        ToDoWeekListener toDoWeekHandler = this.toDoWeekHandler;
        ToDoWeek toDoWeek = this.toDoWeek;
        ElnoRel elnoRel = this.elnoRel;
        String workMangerPhone;
        List<SysUser> workMangers;
        String processStatusText;
        boolean phoneMissing;
        String managerNames;
        String arrivePersonNames;
        String arrivePersonPhones;
        boolean managerNamesMissing;
        boolean arriveNamesMissing;
        boolean arrivePhonesMissing;
        String dateRange;
        String address;
        String station;
        String content;
        String departmentName;
        String ddgxqName;
        String deptName;
        // 0x18: plan week changed or full rebind
        if ((dirtyFlags & 0x18L) != 0) {
            Date endDate;
            Integer processStatus;
            SysDept department;
            Dictionary ddgxq;
            SysDept dept;
            List<SysUser> arrivePersons;
            Date startDate;
            // Without an ElnoRel every source value is null, so the labels fall back to
            // placeholders or null text.
            if (elnoRel != null) {
                endDate = elnoRel.getEndDate();
                address = elnoRel.getAddress();
                station = elnoRel.getStation();
                startDate = elnoRel.getStartDate();
                processStatus = elnoRel.getProcessStatus();
                workMangerPhone = elnoRel.getWorkMangerPhone();
                content = elnoRel.getContent();
                workMangers = elnoRel.getWorkMangers();
                department = elnoRel.getDepartment();
                ddgxq = elnoRel.getDdgxq();
                dept = elnoRel.getDept();
                arrivePersons = elnoRel.getArrivePersons();
            } else {
                endDate = null;
                startDate = null;
                address = null;
                station = null;
                processStatus = null;
                workMangerPhone = null;
                content = null;
                workMangers = null;
                department = null;
                ddgxq = null;
                dept = null;
                arrivePersons = null;
            }
            String endText = DateFormat.formatDate(endDate, "yyyy-MM-dd  HH:mm:ss");
            String startText = DateFormat.formatDate(startDate, "yyyy-MM-dd HH:mm:ss");
            processStatusText = DictLabels.workStatusLabel(processStatus);
            phoneMissing = workMangerPhone == null;
            // NameJoiner joins the names and phones of the work managers and arrive persons into
            // single strings.
            managerNames = NameJoiner.joinUserNames(workMangers);
            arrivePersonNames = NameJoiner.joinUserNames(arrivePersons);
            arrivePersonPhones = NameJoiner.joinUserPhones(arrivePersons);
            // Inside this block mask 0x38 always overlaps, so exactly one of 0x80 (phone present)
            // or 0x100 (phone missing) is set. The manager-phone step below branches on these
            // bits.
            if ((dirtyFlags & 0x38L) != 0) {
                if (phoneMissing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Names are read only from non-null department, dictionary and dept objects; otherwise
            // that label text is null.
            departmentName = department != null ? department.getName() : null;
            ddgxqName = ddgxq != null ? ddgxq.getName() : null;
            deptName = dept != null ? dept.getName() : null;
            // The range reads as the start text, a fixed separator character, then the end text.
            String startPrefix = startText + "\u81f3";
            managerNamesMissing = managerNames == null;
            arriveNamesMissing = arrivePersonNames == null;
            arrivePhonesMissing = arrivePersonPhones == null;
            // Bits 0x200 to 0x4000 record present or missing choices for the name and phone lists.
            // They live only in this pass's local flags, and the text choice below reads the
            // booleans directly.
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= managerNamesMissing ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= arriveNamesMissing ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= arrivePhonesMissing ? 0x1000L : 0x800L;
            }
            dateRange = startPrefix + endText;
        } else {
            deptName = null;
            departmentName = null;
            ddgxqName = null;
            address = null;
            processStatusText = null;
            workMangerPhone = null;
            workMangers = null;
            arrivePersonPhones = null;
            managerNames = null;
            arrivePersonNames = null;
            station = null;
            dateRange = null;
            content = null;
            managerNamesMissing = false;
            phoneMissing = false;
            arriveNamesMissing = false;
            arrivePhonesMissing = false;
        }
        // elnoRelFlags and bindFlags repeat the same mask 0x18, so all label text below is
        // computed and applied under one condition.
        long elnoRelFlags = dirtyFlags & 0x18L;
        String managerNamesText;
        String arrivePhonesText;
        String arriveNamesText;
        // Missing manager or arrive-person names are shown as a fixed placeholder, while missing
        // arrive-person phones become an empty string.
        if (elnoRelFlags != 0) {
            managerNamesText = managerNamesMissing ? "\u65e0" : managerNames;
            arrivePhonesText = arrivePhonesMissing ? "" : arrivePersonPhones;
            arriveNamesText = arriveNamesMissing ? "\u65e0" : arrivePersonNames;
        } else {
            arriveNamesText = null;
            managerNamesText = null;
            arrivePhonesText = null;
        }
        // without a work manager phone, the joined phones of the work managers are shown
        String managerPhones;
        if ((dirtyFlags & 0x180L) != 0) {
            // Re-reads the same phone value already taken above whenever the phone is present.
            if ((dirtyFlags & 0x80L) != 0 && elnoRel != null) {
                workMangerPhone = elnoRel.getWorkMangerPhone();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // Falls back to the local list when elnoRel is null; that list is then null as
                // well.
                managerPhones = NameJoiner.joinUserPhones(elnoRel != null ? elnoRel.getWorkMangers() : workMangers);
            } else {
                managerPhones = null;
            }
        } else {
            managerPhones = null;
        }
        boolean managerPhoneMissing;
        if (elnoRelFlags != 0) {
            // A present work manager phone overrides the joined phones. For example, phone "123"
            // shows "123" whatever the manager list holds. A null phone with a non-null joined
            // result shows that result, and when both are null the placeholder is shown.
            if (!phoneMissing) {
                managerPhones = workMangerPhone;
            }
            managerPhoneMissing = managerPhones == null;
            if (elnoRelFlags != 0) {
                // Bits 0x20 and 0x40 mark the manager phone present or missing for this pass only.
                dirtyFlags |= managerPhoneMissing ? 0x40L : 0x20L;
            }
        } else {
            managerPhones = null;
            managerPhoneMissing = false;
        }
        long bindFlags = dirtyFlags & 0x18L;
        // Outside a label rebind this text stays null, but it is only applied when bindFlags is
        // set.
        String managerPhoneText = bindFlags != 0 ? (managerPhoneMissing ? "\u65e0" : managerPhones) : null;
        // The listeners never change, so they are attached once on a full rebind, and the handlers
        // are looked up when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Labels are rewritten only when the elnoRel changed or on a full rebind; the base class's
        // date text view shows the station.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.tvArrivePhones, arrivePhonesText);
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvProcessState, processStatusText);
            TextViewBindingAdapter.setText(this.tvDept, deptName);
            TextViewBindingAdapter.setText(this.tvDepartment, departmentName);
            TextViewBindingAdapter.setText(this.tvDictionary, ddgxqName);
            TextViewBindingAdapter.setText(this.tvDateRange, dateRange);
            TextViewBindingAdapter.setText(this.tvWorkManager, managerNamesText);
            TextViewBindingAdapter.setText(this.tvWorkManagerPhone, managerPhoneText);
            TextViewBindingAdapter.setText(this.tvArrivePersons, arriveNamesText);
            TextViewBindingAdapter.setText(this.dateText, station);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Unknown source ids are ignored. Each case calls its handler only when one is set, and
        // passes the current value even if it is null.
        switch (sourceId) {
            case 1: {
                ElnoRel elnoRel = this.elnoRel;
                ElnoRelSelectListener elnoRelHandler = this.elnoRelHandler;
                if (elnoRelHandler != null) {
                    elnoRelHandler.onWeekSelected(elnoRel);
                }
                break;
            }
            case 2: {
                ToDoWeekListener toDoWeekHandler = this.toDoWeekHandler;
                ToDoWeek toDoWeek = this.toDoWeek;
                if (toDoWeekHandler != null) {
                    toDoWeekHandler.onToDoWeekSelected(toDoWeek);
                }
                break;
            }
        }
    }

    /**
     * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 0x10.
     */
    public long mDirtyFlags = -1L;
}
