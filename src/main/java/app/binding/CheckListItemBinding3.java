/*
 * Abstract data binding for one checklist row. It holds the row's CheckBox and two bound
 * variables, a CheckList and a CheckListListener. A concrete subclass implements the two setters
 * to store each variable and push it into the views.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.callback.CheckListListener;

import com.fendalio.gkpttj.entity.CheckList;

public abstract class CheckListItemBinding3 extends ViewDataBinding {

    // views
    public final CheckBox checkBox;

    // variables
    public CheckList checkList;
    public CheckListListener item;

    public CheckListItemBinding3(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 CheckBox checkBox) {
        // The base binding reserves localFieldCount observable slots for a subclass to register.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    public CheckList getCheckList() {
        return checkList;
    }

    public abstract void setCheckList(CheckList CheckList);

    public abstract void setItem(CheckListListener Item);
}
