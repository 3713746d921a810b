/*
 * Binds one ActivitiTask list item. setTask and setHandler store their variable, set a dirty bit
 * and request a rebind; executeBindings later reads the task's fields into eight TextViews. Dirty
 * bits are 0x1 for the task, 0x2 for the handler and 0x4 for a full invalidation, and all are read
 * and cleared under the object's lock. Clicks go through two ClickDispatcher listeners that call
 * back into onItemClick with their id. onItemClick reads the handler and task at click time, so a
 * handler change needs no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ActivitiTaskListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class ItemActivitiTaskBinding extends TaskItemBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of three views to their slots in the array mapBindings fills, so those views
     * land in slots 11, 12 and 13 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    public final CardView cardView;

    public final RelativeLayout container;

    public final TextView tvNoticeType;

    public final TextView tvWarnCode;

    public final TextView tvRiskLevel;

    public final TextView tvWarnStartTime;

    public final TextView tvWarnEndTime;

    public final TextView tvRiskDuty;

    public final TextView tvTaskName;

    public final TextView tvReleasePer;

    /**
     * Set on the button; it dispatches id 2, which onItemClick routes to onTaskSelected.
     */
    public final View.OnClickListener onTaskClick;

    /**
     * Set on the container; it dispatches id 1, which onItemClick routes to onTaskAction.
     */
    public final View.OnClickListener onContainerClick;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemActivitiTask_numTV, 11);
        sViewsWithIds.put(R.id.itemActivitiTask_auditLL, 12);
        sViewsWithIds.put(R.id.tv_val_pro_state, 13);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both cases copy handler and task to locals first and skip the call when no handler is
        // set. The task itself may be null and is passed on as is.
        switch (position) {
            case 1:
                ActivitiTaskListener handler = this.handler;
                ActivitiTask task = this.task;
                if (!(handler == null)) {
                    handler.onTaskAction(task);
                }
                break;
            case 2:
                handler = this.handler;
                task = this.task;
                if (!(handler == null)) {
                    handler.onTaskSelected(task);
                }
                break;
        }
    }

    public ItemActivitiTaskBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view for 14 views and returns them in slot order for the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemActivitiTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 12, 11 and 13 are handed to the superclass constructor in that order.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
        );

        this.button.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);

        this.tvNoticeType = (TextView) bindings[10];
        this.tvNoticeType.setTag(null);

        this.tvWarnCode = (TextView) bindings[3];
        this.tvWarnCode.setTag(null);

        this.tvRiskLevel = (TextView) bindings[4];
        this.tvRiskLevel.setTag(null);

        this.tvWarnStartTime = (TextView) bindings[5];
        this.tvWarnStartTime.setTag(null);

        this.tvWarnEndTime = (TextView) bindings[6];
        this.tvWarnEndTime.setTag(null);

        this.tvRiskDuty = (TextView) bindings[7];
        this.tvRiskDuty.setTag(null);

        this.tvTaskName = (TextView) bindings[8];
        this.tvTaskName.setTag(null);

        this.tvReleasePer = (TextView) bindings[9];
        this.tvReleasePer.setTag(null);

        // The listeners are built only after every view is assigned. invalidateAll runs last, so
        // the first executeBindings pass sees bit 0x4 and sets both click listeners and all texts.
        setRootTag(root);
        // listeners
        onTaskClick = new ClickDispatcher(this, 2);
        onContainerClick = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit counts as pending, including the handler bit alone, even though no
            // view depends on it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable ActivitiTaskListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x2 is in neither mask executeBindings checks, so this rebind changes no view;
            // clicks pick up the new handler directly.
            dirtyFlags |= 0x2L;
        }
        // 60 is the id setVariable maps to the handler.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setTask(@Nullable ActivitiTask Task) {
        this.task = Task;
        synchronized (this) {
            // Bit 0x1 matches mask 0x5, so the next pass rewrites all eight texts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any task and handler bits. Because 0x4 also lies
            // inside mask 0x5, a full pass still redoes both the texts and the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, telling the caller the variable was
        // not taken.
        switch (variableId) {
            case 7:
                setTask((ActivitiTask) variable);
                return true;
            case 60:
                setHandler((ActivitiTaskListener) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivitiTask task = this.task;
        ActivitiTaskListener handler = this.handler;
        String taskWarnStartTimeString = null;
        String taskRiskLevelString = null;
        String taskWarnCodeString = null;
        String taskWarnEndTimeString = null;
        String taskNoticeTypeString = null;
        Date taskWarnStartTime = null;
        String taskRiskDutyString = null;
        String taskTaskName = null;
        Date taskWarnEndTime = null;
        String taskReleasePer = null;
        String taskWarnCode = null;
        String taskNoticeType = null;

        // Example: after setTask alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the texts
        // are recomputed; since 0x1 & 0x4 is zero, the click listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null task every source value stays null, and those nulls are what get
                // formatted and shown.
                if (task != null) {
                    // read task.warnStartTime
                    taskWarnStartTime = task.getWarnStartTime();
                    // read task.riskDuty
                    taskRiskDutyString = task.getRiskDuty();
                    // read task.riskLevel
                    taskRiskLevelString = task.getRiskLevel();
                    // read task.warnCode
                    taskWarnCode = task.getWarnCode();
                    // read task.warnEndTime
                    taskWarnEndTime = task.getWarnEndTime();
                    // read task.noticeType
                    taskNoticeType = task.getNoticeType();
                    // read task.taskName
                    taskTaskName = task.getTaskName();
                    // read task.releasePer
                    taskReleasePer = task.getReleasePer();
                }


                // read DateFormat.formatDate(taskWarnStartTime, "yyyy-MM-dd HH:mm:ss")
                taskWarnStartTimeString = DateFormat.formatDate(taskWarnStartTime, "yyyy-MM-dd HH:mm:ss");
                // Plain string concatenation, so a null warnCode appends the text null after the
                // fixed prefix.
                taskWarnCodeString = "444444444444444444444444444444444444444444" + taskWarnCode;
                // read DateFormat.formatDate(taskWarnEndTime, "yyyy-MM-dd HH:mm:ss")
                taskWarnEndTimeString = DateFormat.formatDate(taskWarnEndTime, "yyyy-MM-dd HH:mm:ss");
                // read DictLabels.adjustLevelLabel(taskNoticeType)
                taskNoticeTypeString = DictLabels.adjustLevelLabel(taskNoticeType);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full invalidation, since the listener objects themselves never change.
            this.button.setOnClickListener(onTaskClick);
            this.container.setOnClickListener(onContainerClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvNoticeType shows the label DictLabels.adjustLevelLabel gives for the notice type,
            // while tvRiskLevel shows the raw risk level.
            TextViewBindingAdapter.setText(this.tvNoticeType, taskNoticeTypeString);
            TextViewBindingAdapter.setText(this.tvWarnCode, taskWarnCodeString);
            TextViewBindingAdapter.setText(this.tvRiskLevel, taskRiskLevelString);
            TextViewBindingAdapter.setText(this.tvWarnStartTime, taskWarnStartTimeString);
            TextViewBindingAdapter.setText(this.tvWarnEndTime, taskWarnEndTimeString);
            TextViewBindingAdapter.setText(this.tvRiskDuty, taskRiskDutyString);
            TextViewBindingAdapter.setText(this.tvTaskName, taskTaskName);
            TextViewBindingAdapter.setText(this.tvReleasePer, taskReleasePer);
        }
    }
}
