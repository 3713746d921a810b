package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.entity.DutyList;

import app.callback.DutyListListener;

/**
 * Base for a duty list row. imageGrid and textView are fixed in the constructor; subclasses
 * implement setDutyList and setHandler.
 */
public abstract class DutyListBinding2 extends ViewDataBinding {

    // views
    public final NineGridView imageGrid;
    public final TextView textView;
    // variables
    public DutyList dutyList;
    public DutyListListener handler;

    public DutyListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , NineGridView imageGrid
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGrid = imageGrid;
        this.textView = textView;
    }

    public abstract void setDutyList(DutyList dutyList);

    public abstract void setHandler(DutyListListener handler);
}
