/*
 * Binds one rectification card in a list: a Rectify record, a status number and two listener
 * objects are set as variables and turned into text and visibility on about twenty views. Each
 * setter ORs its own bit (0x1 reviewer, 0x2 status, 0x4 department, 0x8 rectify) and requests a
 * rebind, while invalidateAll uses 0x10. executeBindings snapshots and clears the bits, then
 * derives display strings and View.VISIBLE or GONE values from the record's typeZg, status, people
 * and plan day. Clicks on the row and the action area are routed back through onItemClick to the
 * two listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;
import app.callback.RectifyListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * The inherited planner, department, rectify and rectifyStatus fields are written by the setters
 * below; nameView is also inherited and shows the plan day's station.
 */
public class RectifyItemBinding extends ReviewDetailBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts. Of the 21 slots, btn_audit (19) and tv_val_pro_state (20) are found
     * only by id and passed to the superclass.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_audit, 19);
        sViewsWithIds.put(R.id.tv_val_pro_state, 20);
    }
    public long dirtyFlags = -1L;
    // views
    public final CardView cardRoot;
    public final RelativeLayout itemRoot;
    public final TextView hieText;
    public final TextView typeText;
    public final TextView planText;
    public final TextView stationText;
    public final TextView offenderText;
    public final TextView checkText;
    public final TextView auditerText;
    public final TextView contentText;
    public final RelativeLayout actionRoot;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView dateValue;
    public final TextView hieValue;
    public final TextView hieDeptValue;
    public final TextView condValue;
    public final TextView statusText;
    // listeners
    public final android.view.View.OnClickListener rootClick;
    public final android.view.View.OnClickListener actionClick;

    public RectifyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RectifyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0
                , (Button) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[20]
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.itemRoot = (RelativeLayout) bindings[1];
        this.itemRoot.setTag(null);
        this.hieText = (TextView) bindings[10];
        this.hieText.setTag(null);
        this.typeText = (TextView) bindings[11];
        this.typeText.setTag(null);
        this.planText = (TextView) bindings[12];
        this.planText.setTag(null);
        this.stationText = (TextView) bindings[13];
        this.stationText.setTag(null);
        this.offenderText = (TextView) bindings[14];
        this.offenderText.setTag(null);
        this.checkText = (TextView) bindings[15];
        this.checkText.setTag(null);
        this.auditerText = (TextView) bindings[16];
        this.auditerText.setTag(null);
        this.contentText = (TextView) bindings[17];
        this.contentText.setTag(null);
        this.actionRoot = (RelativeLayout) bindings[18];
        this.actionRoot.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.dateValue = (TextView) bindings[5];
        this.dateValue.setTag(null);
        this.hieValue = (TextView) bindings[6];
        this.hieValue.setTag(null);
        this.hieDeptValue = (TextView) bindings[7];
        this.hieDeptValue.setTag(null);
        this.condValue = (TextView) bindings[8];
        this.condValue.setTag(null);
        this.statusText = (TextView) bindings[9];
        this.statusText.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClick = new ClickDispatcher(this, 1);
        this.actionClick = new ClickDispatcher(this, 2);
        invalidateAll();
    }


    // 1: item row clicked, 2: action row clicked
    @Override
    public final void onItemClick(int position, View view){
        PlanDaySelectListener reviewer;

        switch(position){
            case  1:
                // The department listener is called even when rectify is null, which passes null
                // through.
                Rectify rectify  = this.rectify;
                RectifyListener dept = this.department;

                boolean dept_variableSet = dept!= null;

                if (dept_variableSet){
                    dept.onRectifySelected(rectify);
                }
                break;
            case  2:
                rectify  = this.rectify;
                reviewer = this.planner;

                boolean reviewer_variableSet = reviewer!= null;
                boolean rectify_variableSet = rectify != null;

                // Both are checked because rectify.getPlanDay() is dereferenced; a missing rectify
                // or listener makes the click do nothing.
                if (reviewer_variableSet && rectify_variableSet){
                    reviewer.onPlanDaySelected(rectify.getPlanDay());
                }

                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so no field change can mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known variable id maps to one setter, and an unknown id returns false. A value of
        // the wrong type, such as a non-Integer for id 14, throws ClassCastException at the cast.
        boolean variableSet = true;
        if (55 == variableId) {
            setReviewer((PlanDaySelectListener) variable);
        }
        else if (14 == variableId) {
            setRectifyStatus((Integer) variable);
        }
        else if (62 == variableId) {
            setDepartment((RectifyListener) variable);
        }
        else if (8 == variableId) {
            setRectify((Rectify) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setReviewer(PlanDaySelectListener reviewer) {
        // Kept in planner, where onItemClick case 2 reads it. Bit 0x1 is not part of any mask in
        // executeBindings, so setting it changes no view.
        this.planner = reviewer;
        synchronized(this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setRectifyStatus(Integer rectifyStatus) {
        // Bit 0x2 passes the 0x12 test, which refreshes dateText.
        this.rectifyStatus = rectifyStatus;
        synchronized(this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDepartment(RectifyListener department) {
        // Only the click path reads department; bit 0x4 is not part of any mask in
        // executeBindings.
        this.department = department;
        synchronized(this) {
            dirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setRectify(Rectify rectify) {
        // Bit 0x8 triggers every derived text and visibility in the 0x18 block.
        this.rectify = rectify;
        synchronized(this) {
            dirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock. Later ORs in this method touch only the local
            // copy, so they never leave work pending for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlanDaySelectListener reviewer = this.planner;
        Integer rectifyStatus = this.rectifyStatus;
        RectifyListener department = this.department;
        Rectify rectify = this.rectify;
        String rectifyStatusText;
        if ((dirtyFlags & 0x12L) != 0L) {
            // safeUnbox turns a null status into 0, so dateText shows "0" for a missing value; a
            // status of 3 shows "3".
            rectifyStatusText = Integer.toString(ViewDataBinding.safeUnbox(rectifyStatus));
        } else {
            rectifyStatusText = null;
        }
        // 0x18: the rectify variable changed (or everything is invalidated)
        long rectifyDirty = dirtyFlags & 0x18L;
        String condContent;
        boolean noOffender;
        String offenderName;
        int typeZgOneVisibility;
        boolean noAuditer;
        int statusTwoVisibility;
        String hieDept;
        String station;
        boolean noCondContent;
        int noTypeZgVisibility;
        int statusZeroVisibility;
        String auditerName;
        String content;
        String checkDateText;
        int statusThreeVisibility;
        String hie;
        int typeZgZeroVisibility;
        int statusOneVisibility;
        if (rectifyDirty != 0L) {
            PlanDay planDay;
            SysUser auditer;
            Integer status;
            SysUser offender;
            Integer typeZg;
            Date checkDate;
            // A null record makes every derived value null, which later counts as status 0 with no
            // typeZg.
            if (rectify != null) {
                hie = rectify.getHie();
                planDay = rectify.getPlanDay();
                typeZg = rectify.getTypeZg();
                auditer = rectify.getAuditerId();
                condContent = rectify.getCondContent();
                checkDate = rectify.getCheckDate();
                hieDept = rectify.getHieDept();
                status = rectify.getStatus();
                offender = rectify.getOffender();
            } else {
                typeZg = null;
                checkDate = null;
                planDay = null;
                offender = null;
                auditer = null;
                condContent = null;
                hie = null;
                hieDept = null;
                status = null;
            }
            if (planDay != null) {
                station = planDay.getStation();
                content = planDay.getContent();
            } else {
                content = null;
                station = null;
            }
            boolean typeZgZero;
            boolean typeZgOne;
            // Both flags are false for null and for any other value. For example, typeZg 2 hides
            // hieText and statusText, and typeText stays hidden as well because typeZg is not
            // null.
            if (typeZg != null) {
                typeZgZero = typeZg.intValue() == 0;
                typeZgOne = typeZg.intValue() == 1;
            } else {
                typeZgZero = false;
                typeZgOne = false;
            }
            if (rectifyDirty != 0L) {
                // These ORs record each branch outcome as extra bits in the local snapshot only.
                // The added bits lie outside 0x18, so the 0x18 tests that follow are unaffected.
                dirtyFlags |= typeZgZero ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= typeZgOne ? 0x10000L : 0x8000L;
            }
            boolean noTypeZg = typeZg == null;
            noCondContent = condContent == null;
            // The check date is shown as year-month-day through the library formatter.
            checkDateText = DateFormat.formatDate(checkDate, "yyyy-MM-dd");
            // A null status unboxes to 0, so a record with no status behaves as status 0 and shows
            // planText.
            int statusValue = ViewDataBinding.safeUnbox(status);
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= noTypeZg ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= noCondContent ? 0x400L : 0x200L;
            }
            if (auditer != null) {
                auditerName = auditer.getName();
            } else {
                auditerName = null;
            }
            if (offender != null) {
                offenderName = offender.getName();
            } else {
                offenderName = null;
            }
            // typeZg 1 shows only hieText, null shows only typeText and 0 shows only statusText;
            // any other value hides all three.
            typeZgZeroVisibility = typeZgZero ? View.VISIBLE : View.GONE;
            typeZgOneVisibility = typeZgOne ? View.VISIBLE : View.GONE;
            noTypeZgVisibility = noTypeZg ? View.VISIBLE : View.GONE;
            // Status values 0 to 3 each reveal one label (planText, stationText, offenderText,
            // checkText); any other value, such as 5, hides all four.
            boolean statusThree = statusValue == 3;
            boolean statusTwo = statusValue == 2;
            boolean statusOne = statusValue == 1;
            boolean statusZero = statusValue == 0;
            // A person with a null name counts as absent, just like a missing person, so both
            // cases get the placeholder text below.
            noAuditer = auditerName == null;
            noOffender = offenderName == null;
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= statusThree ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= statusTwo ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= statusOne ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= statusZero ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= noAuditer ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= noOffender ? 0x100L : 0x80L;
            }
            statusOneVisibility = statusOne ? View.VISIBLE : View.GONE;
            statusTwoVisibility = statusTwo ? View.VISIBLE : View.GONE;
            statusZeroVisibility = statusZero ? View.VISIBLE : View.GONE;
            statusThreeVisibility = statusThree ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view: every setter that reads them runs only under the
            // 0x18 test, which is false on this branch.
            noTypeZgVisibility = 0;
            hie = null;
            hieDept = null;
            statusZeroVisibility = 0;
            statusThreeVisibility = 0;
            statusTwoVisibility = 0;
            statusOneVisibility = 0;
            content = null;
            checkDateText = null;
            typeZgOneVisibility = 0;
            noOffender = false;
            offenderName = null;
            auditerName = null;
            condContent = null;
            station = null;
            typeZgZeroVisibility = 0;
            noCondContent = false;
            noAuditer = false;
        }
        // Holds the same bits as rectifyDirty, because the ORs above only add bits outside 0x18.
        long rectifyDirtyAfter = 0x18L & dirtyFlags;
        String offenderLabel;
        String auditerLabel;
        String condContentLabel;
        if (rectifyDirtyAfter != 0L) {
            // An absent offender, auditor or condition content is replaced by one fixed
            // placeholder string instead of blank text; content, hie and hieDept are shown as they
            // are, including null.
            offenderLabel = noOffender ? "\u65e0" : offenderName;
            auditerLabel = noAuditer ? "\u65e0" : auditerName;
            condContentLabel = noCondContent ? "\u65e0" : condContent;
        } else {
            auditerLabel = null;
            offenderLabel = null;
            condContentLabel = null;
        }
        // Listeners are attached only on a full invalidate; setting a new rectify does not
        // reinstall them.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.itemRoot.setOnClickListener(rootClick);
            this.actionRoot.setOnClickListener(actionClick);
        }
        if (rectifyDirtyAfter != 0L) {
            this.hieText.setVisibility(typeZgOneVisibility);
            this.typeText.setVisibility(noTypeZgVisibility);
            this.planText.setVisibility(statusZeroVisibility);
            this.stationText.setVisibility(statusOneVisibility);
            this.offenderText.setVisibility(statusTwoVisibility);
            this.checkText.setVisibility(statusThreeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditerText, auditerLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, offenderLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, checkDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hieValue, hie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hieDeptValue, hieDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.condValue, condContentLabel);
            this.statusText.setVisibility(typeZgZeroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, station);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // dateText depends only on rectifyStatus and the full invalidate, not on the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, rectifyStatusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because it has no included child binding to query.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x10 lies within both 0x12 and 0x18, so the first
                // pass refreshes every view and attaches the listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
