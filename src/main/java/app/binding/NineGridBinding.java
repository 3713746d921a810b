/*
 * Abstract binding base holding a NineGridView and a count TextView, plus a CheckList model and a
 * CheckListListener that concrete subclasses receive through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.CheckListListener;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.entity.CheckList;

public abstract class NineGridBinding extends ViewDataBinding {

    @NonNull
    public final NineGridView nineGridView;
    @NonNull
    public final TextView countText;

    public CheckList nineGridModel;

    public CheckListListener nineGridData;

    public NineGridBinding(Object component, View view, int localFieldCount
            , NineGridView nineGridView
            , TextView countText
    ) {
        super(component, view, localFieldCount);
        this.nineGridView = nineGridView;
        this.countText = countText;

    }


    /**
     * Left abstract so each concrete layout binding supplies its own setter for these two
     * variables.
     */
    public abstract void setNineGridData(@Nullable CheckListListener nineGridData);

    public abstract void setCheckList(@Nullable CheckList nineGridModel);

}
