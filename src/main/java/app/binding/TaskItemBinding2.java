/*
 * Binds one task card: the task's name, assignee, start and end dates and a state label go into
 * five TextViews, and a click on the content area is forwarded to the listener. Setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The listener is read when the
 * click happens, not during binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

import app.callback.ActivitiTaskListener;
import app.ui.listener.ClickDispatcher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TaskItemBinding2 extends TaskBinding implements ClickDispatcher.ClickCallback {

    /**
     * sViewsWithIds maps tv_val_pro_state to binding slot 7, which is the TextView handed to the
     * superclass constructor. sIncludes is null because no layouts are included.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final TextView nameView;
    public final TextView assigneeView;
    public final TextView startTimeView;
    public final TextView endTimeView;
    public final TextView stateView;
    public final View.OnClickListener clickListener;

    /**
     * Bits: 1 means the task changed, 2 the listener changed, and 4 a full rebind was requested.
     * The constructor's invalidateAll replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public TaskItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.assigneeView = (TextView) bindings[3];
        this.assigneeView.setTag(null);
        this.startTimeView = (TextView) bindings[4];
        this.startTimeView.setTag(null);
        this.endTimeView = (TextView) bindings[5];
        this.endTimeView.setTag(null);
        this.stateView = (TextView) bindings[6];
        this.stateView.setTag(null);
        setRootTag(root);
        // Source id 1 tags the content-layout click; onItemClick ignores it because only one view
        // is clickable.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and zeroed under the lock. A setter that runs mid-pass then sets fresh
        // bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ActivitiTask task = this.task;
        ActivitiTaskListener viewModel = this.viewModel;
        boolean endTimeIsNull = false;
        String stateViewStringValue = null;
        Date endTime = null;
        Date startTime = null;
        String assignee = null;
        String startTimeDate = null;
        String nameViewStringValue = null;
        String endTimeDate = null;
        // Mask 5 covers a task change or a full rebind; a listener-only change (bit 2) updates no
        // view here. Example: after setTask the flags are 1, so the texts refresh, but the click
        // listener, which is gated on bit 4, is not reattached.
        if ((dirtyFlags & 5L) != 0L) {
            if (task != null) {
                assignee = task.getAssignee();
                startTime = task.getStartTime();
                endTime = task.getEndTime();
                nameViewStringValue = task.getTaskName();
            }

            startTimeDate = DateFormat.formatDate(startTime, "yyyy-MM-dd");
            endTimeDate = DateFormat.formatDate(endTime, "yyyy-MM-dd");
            // A null end time, which includes the case of a null task, picks the first state
            // label; any end time picks the second. Bits 8 and 16 go only into the local copy and
            // are not read later.
            endTimeIsNull = endTime == null;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= endTimeIsNull ? 16L : 8L;
            }

            stateViewStringValue = endTimeIsNull ? "处理中" : "已处理";
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.contentLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameViewStringValue);
            TextViewBindingAdapter.setText(this.assigneeView, assignee);
            TextViewBindingAdapter.setText(this.startTimeView, startTimeDate);
            TextViewBindingAdapter.setText(this.endTimeView, endTimeDate);
            TextViewBindingAdapter.setText(this.stateView, stateViewStringValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ids 7 and 60 are accepted; any other id returns false so the caller knows
        // it was not applied.
        if (7 == variableId) {
            this.setTask((ActivitiTask) variable);
        } else if (60 == variableId) {
            this.setViewModel((ActivitiTaskListener) variable);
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
    public void setTask(ActivitiTask task) {
        this.task = task;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ActivitiTaskListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The task may be null and is passed on as it is; with no listener set, the click does
        // nothing.
        ActivitiTask task = this.task;
        ActivitiTaskListener viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onTaskAction(task);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_val_pro_state, 7);
    }

}
