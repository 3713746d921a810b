/*
 * Keeps one day-plan card in step with four variables: the task and the plan feed the texts, while
 * the two listeners are read only when a click arrives. Each setter marks its dirty bit and
 * requests a rebind; executeBindings copies and clears the bits under the lock and updates only
 * the texts whose inputs changed, attaching both click listeners on the full pass. onItemClick
 * picks the listener by the id each ClickDispatcher was built with.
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

import app.callback.PlanDaySelectListener;
import app.callback.ToDoDayListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ToDoDay;
import com.fendalio.mvvmlibrary.util.DateFormat;

/**
 * Binds one day-plan task of item_todo_day: the task's name, the plan's content and the plan's
 * time span. A click on the row hands the plan to presenter; a click on the button hands the task
 * to clickHandler. The adapter sets the button's text and visibility itself. Dirty bits: 0x1
 * toDoDay, 0x2 presenter, 0x4 clickHandler, 0x8 planDay, 0x10 full rebind.
 */
public class ItemTodoDayBinding extends PlanDayBinding6 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final RelativeLayout rowLayout;
    public final View.OnClickListener rowClick;
    public final View.OnClickListener buttonClick;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemTodoDayBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the card, 1 the row, 2 the button, 3 to 5 the three texts of the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemTodoDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable field is tracked and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.button.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first full pass attaches real listeners; ids 1 and 2
        // are the cases onItemClick switches on.
        this.rowClick = new ClickDispatcher(this, 1);
        this.buttonClick = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Row clicks hand over the plan and button clicks the task; a missing listener drops the
        // click, and a null plan or task is passed on as it is.
        switch (sourceId) {
            case 1: {
                PlanDaySelectListener presenter = this.presenter;
                if (presenter != null) {
                    presenter.onPlanDaySelected(this.planDay);
                }
                break;
            }
            case 2: {
                ToDoDayListener clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onToDoDaySelected(this.toDoDay);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which lies inside both the 0x11 and 0x18 masks, so a full pass
            // rewrites all three texts and attaches both listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter sends to notifyPropertyChanged; any other id returns
        // false.
        if (106 == variableId) {
            setToDoDay((ToDoDay) variable);
        } else if (60 == variableId) {
            setPresenter((PlanDaySelectListener) variable);
        } else if (29 == variableId) {
            setClickHandler((ToDoDayListener) variable);
        } else if (25 == variableId) {
            setPlanDay((PlanDay) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setToDoDay(ToDoDay toDoDay) {
        this.toDoDay = toDoDay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setPresenter(PlanDaySelectListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(ToDoDayListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToDoDay toDoDay = this.toDoDay;
        PlanDay planDay = this.planDay;
        String taskName = null;
        String content = null;
        String period = null;
        // 0x11 means task changed or full pass, and 0x18 means plan changed or full pass. The
        // presenter bit 0x2 and the clickHandler bit 0x4 fall in neither mask, so those setters
        // alone update no view.
        if ((dirtyFlags & 0x11L) != 0 && toDoDay != null) {
            taskName = toDoDay.getName();
        }
        // Example: setting only the plan leaves bits 0x8, so content and period are rebuilt while
        // firstText keeps its text. Both dates use the pattern yyyy-MM-dd HH:mm around one
        // separator character; if the formatter returns null, concatenation writes the text null.
        // A null plan leaves both strings null and clears both texts.
        if ((dirtyFlags & 0x18L) != 0 && planDay != null) {
            content = planDay.getContent();
            period = DateFormat.getFormatByStringDate(planDay.getStartDate(), "yyyy-MM-dd HH:mm") + "至"
                    + DateFormat.getFormatByStringDate(planDay.getEndDate(), "yyyy-MM-dd HH:mm");
        }
        // Listeners are attached only on the full pass; later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rowLayout.setOnClickListener(rowClick);
            this.button.setOnClickListener(buttonClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, taskName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, content);
            TextViewBindingAdapter.setText(this.thirdText, period);
        }
    }
}
