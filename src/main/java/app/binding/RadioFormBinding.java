/*
 * Abstract binding base for a form of ten radio buttons across five radio groups, with a
 * SurveyCzlState view model and a selected flag as its variables. The constructor stores every
 * view as a non-null final after ViewDataBinding is set up. Concrete bindings must implement the
 * two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.SurveyCzlState;

public abstract class RadioFormBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioAll;
    @NonNull
    public final RadioButton radioMale;
    @NonNull
    public final RadioButton radioFemale;
    @NonNull
    public final RadioButton radioYes;
    @NonNull
    public final RadioButton radioNo;
    @NonNull
    public final RadioButton radioOptionA;
    @NonNull
    public final RadioButton radioOptionB;
    @NonNull
    public final RadioButton radioOptionC;
    @NonNull
    public final RadioButton radioOptionD;
    @NonNull
    public final RadioButton radioOptionE;
    @NonNull
    public final RadioGroup groupOne;
    @NonNull
    public final RadioGroup groupTwo;
    @NonNull
    public final RadioGroup groupThree;
    @NonNull
    public final RadioGroup groupFour;
    @NonNull
    public final RadioGroup groupFive;
    /**
     * Public binding variable; setViewModel is the abstract entry point a concrete binding
     * implements for it.
     */
    public SurveyCzlState viewModel;
    /**
     * A plain boolean, so it is false until set.
     */
    public boolean selected;

    public RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioAll, RadioButton radioMale, RadioButton radioFemale, RadioButton radioYes
        , RadioButton radioNo, RadioButton radioOptionA, RadioButton radioOptionB
        , RadioButton radioOptionC, RadioButton radioOptionD, RadioButton radioOptionE
        , RadioGroup groupOne, RadioGroup groupTwo, RadioGroup groupThree, RadioGroup groupFour
        , RadioGroup groupFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioAll = radioAll;
        this.radioMale = radioMale;
        this.radioFemale = radioFemale;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
        this.radioOptionA = radioOptionA;
        this.radioOptionB = radioOptionB;
        this.radioOptionC = radioOptionC;
        this.radioOptionD = radioOptionD;
        this.radioOptionE = radioOptionE;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.groupFive = groupFive;
    }

    public abstract void setViewModel(@Nullable SurveyCzlState viewModel);

    public abstract void setSelected(boolean selected);
}
