/*
 * Holds the views of a row of four TextViews inside a RelativeLayout, plus the ToolsApplyViewModel
 * slot for a concrete binding; no binding logic is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ToolsApplyViewModel;

public abstract class StatsRowBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * Unlike the view fields it is mutable and not set by the constructor, so it is null until
     * assigned.
     */
    public ToolsApplyViewModel viewModel;
    public final RelativeLayout rootLayout;

    public StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText,
        TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
