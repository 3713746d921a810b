/*
 * Binds one plan row card. Each setter stores a value, marks a dirty bit and requests a rebind.
 * executeBindings then reads the stored values once, derives the button color, visibilities, texts
 * and status icon, and writes only the views whose bits are set. Clicks on the root layout and the
 * action button go through two ClickDispatcher instances that call onItemClick with ids 1 and 2.
 * That method forwards to the presenter or the status listener using whatever values the fields
 * hold at click time. Every setter and every read or reset of mDirtyFlags takes the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.callback.ElnoRelSelectListener;
import app.callback.StatusListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ElnoRelWithSurvery;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

/**
 * Binds one weekly plan row. Dirty bits: 1 presenter, 2 selected, 4 elnoRelWithSurvey, 8 index,
 * 16 current, 32 elnoRel, 64 state, 128 full rebind. Only bits 2, 16, 32 and 128 change views;
 * the other values are read when a click arrives.
 */
public class ElnoRelItemBinding extends ElnoRelBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings only walks this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two state views' ids to binding slots 15 and 16, so mapBindings finds them by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 128, so
     * the first pass is a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final RelativeLayout rootLayout;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvDateRange;
    public final TextView tvStation;
    public final ImageView ivIcon;
    public final LinearLayout layoutRisk;
    public final TextView tvRisk;
    public final LinearLayout layoutDept;
    public final TextView tvDept;
    public final LinearLayout layoutGrid;
    /**
     * Both dispatchers are created once in the constructor. They are attached to rootLayout and
     * button only on a full rebind (bit 128).
     */
    public final View.OnClickListener onClickRoot;
    public final View.OnClickListener onClickAction;

    @Override
    public void setPresenter(ElnoRelSelectListener elnoRelSelectView) {
        this.presenter = elnoRelSelectView;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // 60 is the same id that setVariable routes to this setter; every other setter pairs its
        // id with setVariable in the same way.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lab_pro_state, 15);
        sViewsWithIds.put(R.id.tv_val_pro_state, 16);
    }

    public ElnoRelItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots are needed because the constructor reads indexes 0 through 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ElnoRelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 15 and 16 come from the id map in sViewsWithIds. The views found through layout
        // binding tags have those tags cleared by the setTag(null) calls that follow.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[16]);
        this.button.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[10];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[11];
        this.tvTime.setTag(null);
        this.tvDateRange = (TextView) bindings[12];
        this.tvDateRange.setTag(null);
        this.tvStation = (TextView) bindings[13];
        this.tvStation.setTag(null);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.layoutRisk = (LinearLayout) bindings[5];
        this.layoutRisk.setTag(null);
        this.tvRisk = (TextView) bindings[6];
        this.tvRisk.setTag(null);
        this.layoutDept = (LinearLayout) bindings[7];
        this.layoutDept.setTag(null);
        this.tvDept = (TextView) bindings[8];
        this.tvDept.setTag(null);
        this.layoutGrid = (LinearLayout) bindings[9];
        this.layoutGrid.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are exactly the cases that onItemClick switches on.
        this.onClickRoot = new ClickDispatcher(this, 1);
        this.onClickAction = new ClickDispatcher(this, 2);
        // Forces the first executeBindings to fill every view and attach both click listeners.
        invalidateAll();
    }

    // Click ids: 1 = the whole item, 2 = the action button
    @Override
    public final void onItemClick(int id, View view) {
        ElnoRel elnoRel;
        boolean isSelected;
        int weekIndex;
        StatusListener state;
        switch(id) {
            case 2:
                // Values are read from the fields at click time, so the latest setter calls take
                // effect even if no rebind has run since.
                weekIndex = this.weekIndex;
                state = this.state;
                isSelected = this.isSelected;
                elnoRel = this.elnoRelWithSurvey;
                // The status callback fires only when both the listener and elnoRelWithSurvey are
                // set. Otherwise the button click does nothing.
                if (((state != null ? 1 : 0)  != 0) && ((elnoRel != null ? 1 : 0) != 0)) {
                    // Reports the current selection, the id of elnoRelWithSurvey and the row's
                    // index. For example, a selected row at index 2 calls onStatusChanged(true,
                    // id, 2).
                    state.onStatusChanged(isSelected, elnoRel.getId(), weekIndex);
                }
                break;
            case 1:
                elnoRel = this.elnoRel;
                ElnoRelSelectListener presenter = this.presenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    // elnoRel may be null here, since only the presenter is null-checked.
                    presenter.onWeekSelected(elnoRel);
                }
                break;
        }
    }

    @Override
    public void setElnoRel(ElnoRel elnoRel) {
        // Bit 32 makes the next pass re-read every entity text and the status icon.
        this.elnoRel = elnoRel;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setState(StatusListener state) {
        // The status listener is read only on click, as are the index and elnoRelWithSurvey, so
        // bits 64, 8 and 4 refresh no view.
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.weekIndex = index;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean isSelected) {
        // Bit 2 only recolors the action button's background.
        this.isSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setElnoRelWithSurvey(ElnoRelWithSurvery elnoRelWithSurvery) {
        this.elnoRelWithSurvey = elnoRelWithSurvery;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setCurrent(boolean isCurrent) {
        // Bit 16 swaps the time label and the visibility of the button, grid, risk and dept views.
        this.isCurrent = isCurrent;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A setter that runs during the rest of this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ElnoRelSelectListener selectListener = this.presenter;
        boolean isSelected = this.isSelected;
        ElnoRelWithSurvery elnoRelWithSurvery = this.elnoRelWithSurvey;
        int weekIndex = this.weekIndex;
        boolean isCurrent = this.isCurrent;
        ElnoRel elnoRel = this.elnoRel;
        StatusListener statusListener = this.state;

        int buttonColor;
        // Mask 130 is bit 2 or bit 128. A selected row gets grey_9 behind its button and any other
        // row gets colorPrimary, resolved against the button's resources.
        if ((dirtyFlags & 130L) != 0) {
            if ((dirtyFlags & 130L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            int color;
            if (isSelected) {
                color = R.color.grey_9;
            } else {
                color = R.color.colorPrimary;
            }
            buttonColor = ViewDataBinding.getColorFromResource(this.button, color);
        } else {
            // This value is never used when the mask is clear, because the background write below
            // is guarded by the same mask.
            buttonColor = 0;
        }

        long _c;
        String timed;
        int visibleOne;
        int visibleTwo;
        // Mask 144 is bit 16 or bit 128. A current row gets the job_time label, with visibleOne
        // VISIBLE (0) and visibleTwo GONE (8), so the button and grid show while the risk and dept
        // rows hide. A non-current row gets plan_time and the reverse visibilities.
        if ((dirtyFlags & 144L) != 0) {
            if ((dirtyFlags & 144L) != 0) {
                if (isCurrent) {
                    dirtyFlags |= 512L;
                    _c = 8192L;
                } else {
                    dirtyFlags |= 256L;
                    _c = 4096L;
                }
                dirtyFlags |= _c;
            }
            if (isCurrent) {
                timed = this.tvTime.getResources().getString(R.string.job_time);
            } else {
                timed = this.tvTime.getResources().getString(R.string.plan_time);
            }
            boolean _t = !isCurrent;
            if (isCurrent) {
                visibleOne = 0;
            } else {
                visibleOne = 8;
            }
            if ((dirtyFlags & 144L) != 0) {
                if (_t) {
                    _c = 32768L;
                } else {
                    _c = 16384L;
                }
                dirtyFlags |= _c;
            }
            visibleTwo = _t ? 0 : 8;
        } else {
            // These are placeholders only; every view that uses them is written under the same
            // mask.
            visibleOne = 0;
            timed = null;
            visibleTwo = 0;
        }

        int statusIcon;
        String workRiskName;
        String dateRange;
        String deptName;
        String address;
        String station;
        String content;
        String ddgxqName;
        // Mask 160 is bit 32 (elnoRel) or bit 128. A null elnoRel leaves every looked-up value
        // null.
        if ((dirtyFlags & 160L) != 0) {
            Date endDate;
            Dictionary workRisk;
            Integer checkStatus;
            Dictionary ddgxq;
            SysDept dept;
            Date startDate;
            if (elnoRel != null) {
                endDate = elnoRel.getEndDate();
                workRisk = elnoRel.getWorkRisk();
                address = elnoRel.getAddress();
                station = elnoRel.getStation();
                startDate = elnoRel.getStartDate();
                content = elnoRel.getContent();
                checkStatus = elnoRel.getCheckStatus();
                ddgxq = elnoRel.getDdgxq();
                dept = elnoRel.getDept();
            } else {
                startDate = null;
                endDate = null;
                workRisk = null;
                dept = null;
                address = null;
                station = null;
                content = null;
                checkStatus = null;
                ddgxq = null;
            }

            // Both dates use the same seconds-precision pattern and are joined as start, separator
            // character, end.
            String finishTime = DateFormat.formatDate(endDate, "yyyy-MM-dd HH:mm:ss");
            String startTime = DateFormat.formatDate(startDate, "yyyy-MM-dd HH:mm:ss");
            // The icon resource is derived from checkStatus through DictLabels.statusIconRes.
            statusIcon = DictLabels.statusIconRes(checkStatus);
            workRiskName = workRisk != null ? workRisk.getName() : null;
            ddgxqName = ddgxq != null ? ddgxq.getName() : null;
            deptName = dept != null ? dept.getName() : null;
            String text = startTime + "至";
            dateRange = text + finishTime;
        } else {
            workRiskName = null;
            dateRange = null;
            address = null;
            deptName = null;
            statusIcon = 0;
            ddgxqName = null;
            content = null;
            station = null;
        }
        if ((dirtyFlags & 130L) != 0) {
            ViewBindingAdapter.setBackground(this.button, Converters.convertColorToDrawable(buttonColor));
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 128L) != 0) {
            this.button.setOnClickListener(this.onClickAction);
            this.rootLayout.setOnClickListener(this.onClickRoot);
        }
        if ((dirtyFlags & 144L) != 0) {
            this.button.setVisibility(visibleOne);
            TextViewBindingAdapter.setText(this.tvTime, timed);
            this.layoutRisk.setVisibility(visibleTwo);
            this.layoutDept.setVisibility(visibleTwo);
            this.layoutGrid.setVisibility(visibleOne);
        }
        // Values map to views as follows: work risk name to tvName, address to tvStation, dept
        // name to tvRisk, ddgxq name to tvDept, content to titleView, and station to statusView.
        if ((dirtyFlags & 160L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, workRiskName);
            TextViewBindingAdapter.setText(this.tvDateRange, dateRange);
            TextViewBindingAdapter.setText(this.tvStation, address);
            // ivIcon receives a null URI together with the status icon resource.
            ViewAdapter.setImageUri(this.ivIcon, null, statusIcon);
            TextViewBindingAdapter.setText(this.tvRisk, deptName);
            TextViewBindingAdapter.setText(this.tvDept, ddgxqName);
            TextViewBindingAdapter.setText(this.titleView, content);
            TextViewBindingAdapter.setText(this.statusView, station);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit, which
        // covers every view anyway.
        synchronized(this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isElnorel = true;
        switch(variableId) {
            case 112:
                setSelected((Boolean)variable);
                break;
            case 60:
                setPresenter((ElnoRelSelectListener) variable);
                break;
            case 82:
                setState((StatusListener) variable);
                break;
            case 91:
                setElnoRel((ElnoRel) variable);
                break;
            case 16:
                setCurrent((Boolean)variable);
                break;
            case 80:
                setIndex((Integer)variable);
                break;
            case 107:
                setElnoRelWithSurvey((ElnoRelWithSurvery) variable);
                break;
            default:
                isElnorel = false;
                break;
        }
        return isElnorel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
