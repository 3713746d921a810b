/*
 * Base for a check-list row binding. It holds the row layout and its text view as final fields. It
 * also has public position, handler and CheckList fields, paired with three abstract setters that
 * subclasses implement.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.CheckList;

import app.callback.CheckListListener;

public abstract class AbstractCheckListItemBinding extends ViewDataBinding {
    public final RelativeLayout itemLayout;
    public final TextView itemText;
    /**
     * Boxed, so this field starts as null rather than 0.
     */
    public Integer position;
    public CheckListListener itemHandler;
    public CheckList checkList;
    public AbstractCheckListItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout itemLayout, TextView itemText) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.itemText = itemText;
    }
    public abstract void setItemHandler(CheckListListener itemHandler);
    public abstract void setCheckList(CheckList checkList);
    public abstract void setPosition(Integer position);

}
