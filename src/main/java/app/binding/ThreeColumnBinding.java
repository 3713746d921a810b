/*
 * Abstract binding base holding a header layout, two further RelativeLayouts and four TextViews
 * supplied by a concrete subclass, along with a ViolationViewModel2 field for that subclass to
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViolationViewModel2;

public abstract class ThreeColumnBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    public ViolationViewModel2 detailModel;

    public ThreeColumnBinding(Object component, View view, int localFieldCount
            , RelativeLayout headerLayout
            , RelativeLayout firstLayout
            , RelativeLayout secondLayout
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , TextView fourthText
    ) {
        // The seven views are assigned once here and are final, so a subclass must have found all
        // of them before calling this constructor; localFieldCount goes to ViewDataBinding as the
        // number of observable slots.
        super(component, view, localFieldCount);
        this.headerLayout = headerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;

    }

}
