/*
 * Abstract data-binding base for a check-record list item. It keeps the bound record, title,
 * detail text, plan day and listener as public fields, along with the image and container views
 * handed in from the layout. The three abstract setters are left to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;

import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.PlanDay;

public abstract class CheckRecordItemBinding extends ViewDataBinding {
    public CheckRecord checkRecord;
    public String title;
    public String detail;
    public PlanDay planDay;
    public PlanDaySelectListener planDayListener;
    public final ImageView imageView;
    public final RelativeLayout container;

    public CheckRecordItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setPlanDayListener(PlanDaySelectListener planDayListener);

    public abstract void setPlanDay(PlanDay planDay);

    public abstract void setTitle(String title);
}
