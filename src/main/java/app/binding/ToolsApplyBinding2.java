/*
 * Abstract binding base holding one Button plus a ToolsApply item and a ToolsApplyListener, which
 * concrete subclasses receive through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ToolsApplyListener;

import com.fendalio.gkpttj.entity.ToolsApply;

public abstract class ToolsApplyBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;

    public ToolsApply toolsApply;
    public ToolsApplyListener listData;

    public ToolsApplyBinding2(Object component, View view, int localFieldCount
            , Button button
    ) {
        super(component, view, localFieldCount);
        this.button = button;

    }


    /**
     * Left abstract so each concrete binding decides how setting a variable marks and rebinds its
     * views.
     */
    public abstract void setToolsApply(@Nullable ToolsApply toolsApply);


    public abstract void setListData(@Nullable ToolsApplyListener listData);

}
