/*
 * Fills a card row from one ElnoRel record and sends clicks on three areas to listener interfaces
 * held by ElnoRelBinding2. Each setter stores its value, ORs a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, rebuilds all row text from the record when the
 * record bit or full-refresh bit is pending, and attaches the click dispatchers on a full refresh.
 * Nothing is observed, so only the setters and invalidateAll drive rebinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ElnoRelCompleteListener;
import app.callback.ElnoRelEditListener;
import app.callback.ElnoRelSelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.NameJoiner;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;
import java.util.List;

/**
 * Binds one ElnoRel to a card row and sends clicks on three areas to the handlers held by the
 * base class. Dirty bits are 1 for the week handler, 2 for the day handler, 4 for elnoRel, 8 for
 * the month handler and 16 for a full refresh.
 */
public class ElnoRelItemBinding2 extends ElnoRelBinding2 implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the arrive and operation labels are mapped by id; they go to the base class
        // constructor and get no binding expression here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_arrive, 13);
        sViewsWithIds.put(R.id.tv_operation, 14);
    }

    // views
    @NonNull
    public final CardView mCardView;
    @NonNull
    public final RelativeLayout mItemLayout;
    @NonNull
    public final TextView mArriveText;
    @NonNull
    public final RelativeLayout mOperationLayout;
    @NonNull
    public final RelativeLayout mDetailLayout;
    @NonNull
    public final TextView mStationText;
    @NonNull
    public final TextView mDeptText;
    @NonNull
    public final TextView mTimeText;
    @NonNull
    public final TextView mTimeRangeText;
    @NonNull
    public final TextView mUsersText;
    @NonNull
    public final TextView mArrivePersonsText;
    @NonNull
    public final TextView mContentText;
    @NonNull
    public final TextView mAddressText;
    // listeners
    @Nullable
    public final View.OnClickListener mEditClickListener;
    @Nullable
    public final View.OnClickListener mDeleteClickListener;
    @Nullable
    public final View.OnClickListener mOperateClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16 alone.
     */
    public long mDirtyFlags = -1;

    public ElnoRelItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ElnoRelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (TextView) bindings[13], (TextView) bindings[14]);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mItemLayout = (RelativeLayout) bindings[1];
        this.mItemLayout.setTag(null);
        this.mArriveText = (TextView) bindings[10];
        this.mArriveText.setTag(null);
        this.mOperationLayout = (RelativeLayout) bindings[11];
        this.mOperationLayout.setTag(null);
        this.mDetailLayout = (RelativeLayout) bindings[12];
        this.mDetailLayout.setTag(null);
        this.mStationText = (TextView) bindings[2];
        this.mStationText.setTag(null);
        this.mDeptText = (TextView) bindings[3];
        this.mDeptText.setTag(null);
        this.mTimeText = (TextView) bindings[4];
        this.mTimeText.setTag(null);
        this.mTimeRangeText = (TextView) bindings[5];
        this.mTimeRangeText.setTag(null);
        this.mUsersText = (TextView) bindings[6];
        this.mUsersText.setTag(null);
        this.mArrivePersonsText = (TextView) bindings[7];
        this.mArrivePersonsText.setTag(null);
        this.mContentText = (TextView) bindings[8];
        this.mContentText.setTag(null);
        this.mAddressText = (TextView) bindings[9];
        this.mAddressText.setTag(null);
        setRootTag(root);
        // listeners
        mEditClickListener = new ClickDispatcher(this, 1);
        mDeleteClickListener = new ClickDispatcher(this, 3);
        mOperateClickListener = new ClickDispatcher(this, 2);
        // Called last so the full-refresh bit is set once all listener fields exist.
        invalidateAll();
    }

    /**
     * Handlers and elnoRel are read when the click happens, so setting them needs no rebind to
     * take effect. A null handler drops the click, and a null elnoRel is passed on as it is.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                final ElnoRel elnoRel = this.elnoRel;
                final ElnoRelSelectListener weekSelectHandler = this.weekSelectHandler;
                if (weekSelectHandler != null) {
                    weekSelectHandler.onWeekSelected(elnoRel);
                }
                break;
            }
            // Position 2 calls onWeekComplete on the month handler and position 3 calls onWeekEdit
            // on the day handler.
            case 2: {
                final ElnoRel elnoRel = this.elnoRel;
                final ElnoRelCompleteListener monthSelectHandler = this.monthSelectHandler;
                if (monthSelectHandler != null) {
                    monthSelectHandler.onWeekComplete(elnoRel);
                }
                break;
            }
            case 3: {
                final ElnoRel elnoRel = this.elnoRel;
                final ElnoRelEditListener daySelectHandler = this.daySelectHandler;
                if (daySelectHandler != null) {
                    daySelectHandler.onWeekEdit(elnoRel);
                }
                break;
            }
        }
    }

    @Override
    public void setWeekSelectHandler(@Nullable ElnoRelSelectListener weekSelectHandler) {
        this.weekSelectHandler = weekSelectHandler;
        synchronized (this) {
            // Bit 1 lies outside the 0x14 and 0x10 masks, so the rebind this requests writes no
            // view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setMonthSelectHandler(@Nullable ElnoRelCompleteListener monthSelectHandler) {
        this.monthSelectHandler = monthSelectHandler;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setDaySelectHandler(@Nullable ElnoRelEditListener daySelectHandler) {
        this.daySelectHandler = daySelectHandler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setElnoRel(@Nullable ElnoRel elnoRel) {
        this.elnoRel = elnoRel;
        synchronized (this) {
            // Bit 4 alone triggers a full recomputation of every text field from the new record.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 60, 35, 91 and 20 map to the four setters; any other id returns false, reporting the
        // variable was not set, and a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (60 == variableId) {
            setWeekSelectHandler((ElnoRelSelectListener) variable);
        } else if (35 == variableId) {
            setDaySelectHandler((ElnoRelEditListener) variable);
        } else if (91 == variableId) {
            setElnoRel((ElnoRel) variable);
        } else if (20 == variableId) {
            setMonthSelectHandler((ElnoRelCompleteListener) variable);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called during this pass
            // queues a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ElnoRel elnoRel = this.elnoRel;
        String content = null;
        String address = null;
        String station = null;
        String workManagerNames = null;
        String arrivePersonNames = null;
        String departmentName = null;
        String ddgxqName = null;
        String deptName = null;
        String timeRange = null;

        // 0x14 means elnoRel (4) or a full refresh (16). When only handler bits are set, all text
        // work is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            Date endDate = null;
            List<SysUser> workMangers = null;
            SysDept department = null;
            Dictionary ddgxq = null;
            SysDept dept = null;
            List<SysUser> arrivePersons = null;
            Date startDate = null;
            // With no elnoRel every value read here stays null, and the helpers below receive
            // null.
            if (elnoRel != null) {
                endDate = elnoRel.getEndDate();
                content = elnoRel.getContent();
                workMangers = elnoRel.getWorkMangers();
                department = elnoRel.getDepartment();
                ddgxq = elnoRel.getDdgxq();
                address = elnoRel.getAddress();
                dept = elnoRel.getDept();
                station = elnoRel.getStation();
                arrivePersons = elnoRel.getArrivePersons();
                startDate = elnoRel.getStartDate();
            }
            // Both dates use the same pattern, and the range text is the start text, a fixed
            // separator, then the end text.
            String endText = DateFormat.formatDate(endDate, "yyyy-MM-dd HH:mm:ss");
            workManagerNames = NameJoiner.joinUserNames(workMangers);
            arrivePersonNames = NameJoiner.joinUserNames(arrivePersons);
            String startText = DateFormat.formatDate(startDate, "yyyy-MM-dd HH:mm:ss");
            // Each nested object is checked for null on its own, so a record lacking only a
            // department, ddgxq or dept leaves just that text null.
            departmentName = department != null ? department.getName() : null;
            ddgxqName = ddgxq != null ? ddgxq.getName() : null;
            deptName = dept != null ? dept.getName() : null;
            timeRange = startText + "至" + endText;
        }
        // 0x10 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 16) != 0) {
            this.mItemLayout.setOnClickListener(mEditClickListener);
            this.mOperationLayout.setOnClickListener(mOperateClickListener);
            this.mDetailLayout.setOnClickListener(mDeleteClickListener);
        }
        // Decimal 20 equals 0x14, so text is written exactly in the passes where it was computed
        // above; in other passes the null locals would otherwise blank the row, and with a null
        // record they do blank every label.
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.mArriveText, ddgxqName);
            TextViewBindingAdapter.setText(this.mStationText, station);
            TextViewBindingAdapter.setText(this.mDeptText, deptName);
            TextViewBindingAdapter.setText(this.mTimeText, departmentName);
            TextViewBindingAdapter.setText(this.mTimeRangeText, timeRange);
            TextViewBindingAdapter.setText(this.mUsersText, workManagerNames);
            TextViewBindingAdapter.setText(this.mArrivePersonsText, arrivePersonNames);
            TextViewBindingAdapter.setText(this.mContentText, content);
            TextViewBindingAdapter.setText(this.mAddressText, address);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own dirty bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 instead of ORing; 16 falls inside both the 0x14 and 0x10 masks, so it
            // alone drives a complete rebind.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

}
