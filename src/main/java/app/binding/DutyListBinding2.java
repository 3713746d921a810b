package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.entity.DutyList;

import app.callback.DutyListListener;

/**
 * Base for a duty list row. imageGrid and textView are fixed in the constructor; subclasses
 * implement setData and setListener.
 */
public abstract class DutyListBinding2 extends ViewDataBinding {

    // views
    public final NineGridView imageGrid;
    public final TextView textView;
    // variables
    public DutyList mData;
    public DutyListListener mListener;

    public DutyListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , NineGridView imageGrid
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGrid = imageGrid;
        this.textView = textView;
    }

    public abstract void setData(DutyList data);

    public abstract void setListener(DutyListListener listener);
}
