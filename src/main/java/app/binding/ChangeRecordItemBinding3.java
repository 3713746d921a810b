/*
 * Binds one change record, and the plan day it points to, onto a card: text fields, a status or
 * appeal icon, and a position label. It also routes three clicks through ClickDispatcher to a
 * presenter or a plan-day handler. Each setter stores its value, ORs a bit into dirtyFlags under
 * the object lock and asks for a rebind. executeBindings then takes a copy of the bits, clears
 * them, and redraws only the view groups whose bits are set. Bit 0x40 (invalidate all) is part of
 * every group's mask, so a full pass redraws everything and also attaches the click listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ChangeRecordListener;
import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import app.util.NameJoiner;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;
import java.util.List;

public class ChangeRecordItemBinding3 extends ChangeRecordBinding3 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps two view ids to binding slots 17 and 18, so mapBindings can place those views in the
     * array; the constructor reads slot 17 as a TextView and slot 18 as a NineGridView.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fendalio.gkpttj.R.id.tv_lab_pro_state, 17);
        viewsWithIds.put(com.fendalio.gkpttj.R.id.commu_circle_flower_nine_grid1, 18);
    }
    // views
    public final CardView card;
    public final RelativeLayout container;
    public final TextView hieDeptText;
    public final TextView hieText;
    public final TextView appealConnectText;
    public final TextView addressText;
    public final ImageView image;
    public final TextView stationText;
    public final TextView deptNameText;
    public final TextView departmentNameText;
    public final TextView dateText3;
    public final TextView workMangersText;
    public final TextView statusText3;
    // variables
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    public ChangeRecordItemBinding3(DataBindingComponent bindingComponent, View root) {
        // The array has 19 slots, and the constructor below reads every index from 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public ChangeRecordItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (NineGridView) bindings[18]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            );
        this.submitButton.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.hieDeptText = (TextView) bindings[10];
        this.hieDeptText.setTag(null);
        this.hieText = (TextView) bindings[11];
        this.hieText.setTag(null);
        this.appealConnectText = (TextView) bindings[12];
        this.appealConnectText.setTag(null);
        this.addressText = (TextView) bindings[13];
        this.addressText.setTag(null);
        this.image = (ImageView) bindings[16];
        this.image.setTag(null);
        this.stationText = (TextView) bindings[3];
        this.stationText.setTag(null);
        this.deptNameText = (TextView) bindings[4];
        this.deptNameText.setTag(null);
        this.departmentNameText = (TextView) bindings[5];
        this.departmentNameText.setTag(null);
        this.dateText3 = (TextView) bindings[6];
        this.dateText3.setTag(null);
        this.workMangersText = (TextView) bindings[7];
        this.workMangersText.setTag(null);
        this.statusText3 = (TextView) bindings[8];
        this.statusText3.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.statusText.setTag(null);
        // Links the root view to this binding after the per-view tags have been cleared.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        // Replaces the all-ones starting value of dirtyFlags with 0x40 and schedules the first
        // full pass, which sets both the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any bits already pending are dropped;
                // nothing is lost, because every group check in executeBindings also tests 0x40.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter
                ChangeRecordListener presenter = this.presenter;
                // record
                ChangeRecord record = this.record;

                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The record is passed even when it is null; only the presenter is checked.
                    presenter.onChangeRecordEdit(record);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // record
                ChangeRecord record = this.record;
                // handler
                PlanDaySelectListener handler = this.handler;

                boolean handlerJavaLangObjectNull = false;
                boolean recordJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // record != null
                recordJavaLangObjectNull = (record) != (null);

                // Both values must be non-null because getPlanDay is called on the record; the
                // plan day itself may still be null when it is handed to the handler.
                if ((handlerJavaLangObjectNull) && (recordJavaLangObjectNull)) {

                    PlanDay callHandlerOnPlanDaySelectedRecordPlanDay = null;

                    callHandlerOnPlanDaySelectedRecordPlanDay = record.getPlanDay();

                    handler.onPlanDaySelected(callHandlerOnPlanDaySelectedRecordPlanDay);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                ChangeRecordListener presenter = this.presenter;
                // record
                ChangeRecord record = this.record;

                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Uses the same null rule as case 3, but calls the select callback instead of
                    // the edit callback.
                    presenter.onChangeRecordSelected(record);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered; data reaches the views
        // only through the setters.
        return false;
    }

    // setters

    @Override
    public void setPresenter(ChangeRecordListener Presenter) {
        // Sets bit 0x1, but no group in executeBindings tests that bit; the presenter is used only
        // when onItemClick reads it.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();

    }

    @Override
    public void setHandler(PlanDaySelectListener Handler) {
        // Like the presenter, bit 0x2 only schedules a pass; the handler matters only for source
        // id 2 in onItemClick.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();

    }

    @Override
    public void setRecord(ChangeRecord Record) {
        // Bit 0x20 falls inside the 0x60 mask, so the next pass recomputes every record and
        // plan-day text and the icon.
        this.record = Record;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();

    }

    @Override
    public void setNote(String Note) {
        // Only stores the value: no bit is set and no rebind is requested, and executeBindings
        // never reads note.
        this.note = Note;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Matches each variable id to its setter and returns false for any other id, so callers
        // can tell the variable is not part of this layout. A value of the wrong type makes the
        // cast throw a ClassCastException.
        if (60 == variableId) {
            setPresenter((ChangeRecordListener) variable);
        }
        else if (55 == variableId) {
            setHandler((PlanDaySelectListener) variable);
        }
        else if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (21 == variableId) {
            setNote((String) variable);
        }
        else if (23 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (87 == variableId) {
            setRecord((ChangeRecord) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setChecked(Boolean Checked) {
        // Like setNote, this only stores the value; executeBindings never reads checked.
        this.checked = Checked;
    }

    @Override
    public void setPosition(Integer Position) {
        // Bit 0x4 falls inside the 0x44 mask, so only the position label is redrawn.
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen together under the lock, so a setter that runs during
            // the pass adds its bit for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChangeRecordListener presenter = this.presenter;
        PlanDaySelectListener handler = this.handler;
        Integer position = this.position;
        ChangeRecord record = this.record;
        // safeUnbox turns a null position into 0, so a null position shows "0" rather than blank.
        String positionText = (dirtyFlags & 0x44L) != 0L ? Integer.toString(ViewDataBinding.safeUnbox(position)) : null;
        long recordFlags = dirtyFlags & 0x60L;
        String hie;
        Integer appeal;
        int appealValue;
        boolean appealIsOne;
        String dateText;
        String hieDept;
        String appealConnect;
        String departmentName;
        String deptName;
        String managerNames;
        String content;
        String address;
        String station;
        // Recomputed only when the record changed or on a full pass; every value falls back to
        // null when the record or its plan day is missing.
        if (recordFlags != 0L) {
            PlanDay planDay;
            if (record != null) {
                hie = record.getHie();
                planDay = record.getPlanDay();
                hieDept = record.getHieDept();
                appealConnect = record.getAppealConnect();
                appeal = record.getAppeal();
            } else {
                hie = null;
                planDay = null;
                hieDept = null;
                appealConnect = null;
                appeal = null;
            }
            SysDept department;
            SysDept dept;
            List<SysUser> workMangers;
            Date startDate;
            if (planDay != null) {
                department = planDay.getDepartment();
                dept = planDay.getDept();
                workMangers = planDay.getWorkMangers();
                station = planDay.getStation();
                startDate = planDay.getStartDate();
                address = planDay.getAddress();
                content = planDay.getContent();
            } else {
                startDate = null;
                department = null;
                dept = null;
                workMangers = null;
                station = null;
                content = null;
                address = null;
            }
            // A null appeal unboxes to 0, which counts as "not 1" when the branch below picks its
            // bit.
            appealValue = ViewDataBinding.safeUnbox(appeal);
            departmentName = department != null ? department.getName() : null;
            deptName = dept != null ? dept.getName() : null;
            managerNames = NameJoiner.joinUserNames(workMangers);
            dateText = DateFormat.formatDate(startDate, "yyyy-MM-dd");
            appealIsOne = appealValue == 1;
            // The 0x80 and 0x100 bits are set only on the local copy; they steer the icon choice
            // in this pass and are never written back to the field.
            if (recordFlags != 0L) {
                if (appealIsOne) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            deptName = null;
            appealValue = 0;
            departmentName = null;
            hie = null;
            appealIsOne = false;
            appeal = null;
            dateText = null;
            managerNames = null;
            hieDept = null;
            station = null;
            appealConnect = null;
            address = null;
            content = null;
        }
        // appeal 1 or 2 shows the appeal icon, anything else the status icon
        boolean useAppealIcon = (0x80L & dirtyFlags) != 0L && appealValue == 2;
        long iconFlags = dirtyFlags & 0x60L;
        if (iconFlags != 0L) {
            if (appealIsOne) {
                useAppealIcon = true;
            }
            if (iconFlags != 0L) {
                if (useAppealIcon) {
                    // 0x400 selects the appeal icon and 0x200 the status icon, so only one of the
                    // two resource lookups below runs in a pass.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            useAppealIcon = false;
        }
        // The status lookup reads record.get_status() only when a record exists, and passes null
        // otherwise.
        int statusIcon = (dirtyFlags & 0x200L) != 0L ? DictLabels.rectifyIconRes(record != null ? record.get_status() : null) : 0;
        int appealIcon = (dirtyFlags & 0x400L) != 0L ? DictLabels.appealIconRes(appeal) : 0;
        long bindFlags = 0x60L & dirtyFlags;
        // When no record group is dirty, icon stays 0, but it is not applied then, because the
        // image is set only inside the bindFlags block.
        int icon = bindFlags != 0L ? useAppealIcon ? appealIcon : statusIcon : 0;
        // Listeners are attached only on a full pass, since no setter sets 0x40; they never change
        // after that because they are final.
        if ((0x40L & dirtyFlags) != 0L) {
            submitButton.setOnClickListener(mCallback3);
            container.setOnClickListener(mCallback1);
            contentLayout.setOnClickListener(mCallback2);
        }
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(hieDeptText, hieDept);
            TextViewBindingAdapter.setText(hieText, hie);
            TextViewBindingAdapter.setText(appealConnectText, appealConnect);
            TextViewBindingAdapter.setText(addressText, address);
            // The image is set from a resource id with a null URI, so the icon chosen above is
            // what gets displayed.
            ViewAdapter.setImageUri(image, null, icon);
            TextViewBindingAdapter.setText(stationText, station);
            TextViewBindingAdapter.setText(deptNameText, deptName);
            TextViewBindingAdapter.setText(departmentNameText, departmentName);
            TextViewBindingAdapter.setText(dateText3, dateText);
            TextViewBindingAdapter.setText(workMangersText, managerNames);
            TextViewBindingAdapter.setText(titleText, content);
            TextViewBindingAdapter.setText(statusText, station);
        }
        // The same 0x44 mask used for positionText, so the text is always freshly computed
        // whenever it is applied.
        if ((dirtyFlags & 0x44L) != 0L) {
            TextViewBindingAdapter.setText(statusText3, positionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the starting all-ones value before invalidateAll runs,
        // counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): position
        flag 5 (0x20L): record
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): record.appeal != 1
        flag 8 (0x100L): record.appeal == 1
        flag 9 (0x200L): icon from record status
        flag 10 (0x400L): icon from record appeal
    flag mapping end*/
}
