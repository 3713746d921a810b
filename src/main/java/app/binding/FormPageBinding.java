/*
 * Abstract binding base for a form page that stores a title-bar sub-binding, the root layout, a
 * code input and six labels. It also has a RiskPlanViewModel slot, which stays null until
 * assigned.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskPlanViewModel;

public abstract class FormPageBinding extends ViewDataBinding {
    public RiskPlanViewModel riskNoticeModel;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final TitleBarBinding2 titleBar;
    public final RelativeLayout rootLayout;
    public final EditText codeEdit;

    /**
     * The argument order differs from the field order: titleBar, rootLayout and codeEdit come
     * before the six labels, so callers must pass the views in this order.
     */
    public FormPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TitleBarBinding2 titleBar, RelativeLayout rootLayout
            , EditText codeEdit
            , TextView labelFirst
            , TextView labelSecond
            , TextView labelThird
            , TextView labelFourth
            , TextView labelFifth
            , TextView labelSixth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Marks the title-bar binding as contained in this one, so ViewDataBinding treats it as a
        // child rather than a top-level binding. It reads the field, so it must follow the
        // assignment above.
        setContainedBinding(this.titleBar);

        this.rootLayout = rootLayout;

        this.codeEdit = codeEdit;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
    }
}
