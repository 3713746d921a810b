/*
 * Abstract binding base for a survey view with six RelativeLayouts and six TextViews, holding a
 * Survey, a SurveyListener and a page index as variables. The constructor only stores the views
 * after ViewDataBinding setup. Concrete bindings must implement the three abstract setters for
 * those variables.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.SurveyListener;

import com.fendalio.gkpttj.entity.Survey;

public abstract class SurveyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final RelativeLayout layoutFour;
    @NonNull
    public final RelativeLayout layoutFive;
    @NonNull
    public final RelativeLayout layoutSix;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    /**
     * A Java int field, so it reads 0 until a value is set.
     */
    public int pageIndex;
    public Survey survey;
    public SurveyListener viewModel;

    public SurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree
        , RelativeLayout layoutFour, RelativeLayout layoutFive, RelativeLayout layoutSix, TextView textOne
        , TextView textTwo, TextView textThree, TextView textFour, TextView textFive
        , TextView textSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    /**
     * Marked nullable, so implementations must accept a null survey.
     */
    public abstract void setSurvey(@Nullable Survey survey);

    public abstract void setViewModel(@Nullable SurveyListener viewModel);

    public abstract void setPageIndex(int pageIndex);
}
