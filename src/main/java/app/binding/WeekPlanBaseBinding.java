package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ElnoRelSelectListener;
import app.callback.ToDoWeekListener;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ToDoWeek;

public abstract class WeekPlanBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button submitButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * the four views exactly as given.
     */
    public WeekPlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , android.widget.Button submitButton
                                  , android.widget.TextView titleText
                                  , android.widget.TextView dateText
                                  , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * All four bound values start as null.
     */
    @Nullable
    public ElnoRelSelectListener elnoRelHandler;

    public abstract void setElnoRelHandler(@Nullable ElnoRelSelectListener elnoRelHandler);

    @Nullable
    public ToDoWeekListener toDoWeekHandler;

    public abstract void setToDoWeekHandler(@Nullable ToDoWeekListener toDoWeekHandler);

    @Nullable
    public ElnoRel elnoRel;

    public abstract void setElnoRel(@Nullable ElnoRel elnoRel);

    @Nullable
    public ToDoWeek toDoWeek;

    public abstract void setToDoWeek(@Nullable ToDoWeek toDoWeek);
}
