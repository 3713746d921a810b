/*
 * Abstract binding for a survey edit screen with a SurveyEditViewModel2, six RecyclerViews, a
 * bottom RelativeLayout and eight TextViews. All the views are final and are assigned once from
 * constructor arguments in a fixed positional order. Subclasses supply the views and perform the
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.SurveyEditViewModel2;

public abstract class RecyclerTextBindingBase extends ViewDataBinding {
    /**
     * viewModel has no setter here, so assigning it directly does not trigger a rebind.
     */
    public SurveyEditViewModel2 viewModel;
    public final RecyclerView thirdGridRecycler;
    public final RecyclerView firstListRecycler;
    public final RecyclerView secondListRecycler;
    public final RecyclerView thirdListRecycler;
    public final RecyclerView secondGridRecycler;
    public final RecyclerView firstGridRecycler;
    public final RelativeLayout bottomLayout;
    public final TextView surveyDeptView;
    public final TextView gjrView;
    public final TextView optionView;
    public final TextView saveText;
    public final TextView surveyDateView;
    public final TextView surveyMangerView;
    public final TextView surveyUserView;
    public final TextView wbDeptView;

    /**
     * The argument order differs from the field names. The first RecyclerView becomes
     * thirdGridRecycler, then firstListRecycler, secondListRecycler, thirdListRecycler and
     * secondGridRecycler, and the sixth becomes firstGridRecycler. The TextViews go in order to
     * surveyDeptView, gjrView, optionView, saveText, surveyDateView, surveyMangerView,
     * surveyUserView and wbDeptView. A subclass that swaps two arguments silently binds the wrong
     * views.
     */
    public RecyclerTextBindingBase(Object obj, View view, int i,
                                         RecyclerView recyclerView,
                                         RecyclerView recyclerView2,
                                         RecyclerView recyclerView3,
                                         RecyclerView recyclerView4,
                                         RecyclerView recyclerView5,
                                         RecyclerView recyclerView6,
                                         RelativeLayout relativeLayout,
                                         TextView textView,
                                         TextView textView2,
                                         TextView textView3,
                                         TextView textView4,
                                         TextView textView5,
                                         TextView textView6,
                                         TextView textView7,
                                         TextView textView8) {
        super(obj, view, i);
        this.thirdGridRecycler = recyclerView;
        this.firstListRecycler = recyclerView2;
        this.secondListRecycler = recyclerView3;
        this.thirdListRecycler = recyclerView4;
        this.secondGridRecycler = recyclerView5;
        this.firstGridRecycler = recyclerView6;
        this.bottomLayout = relativeLayout;
        this.surveyDeptView = textView;
        this.gjrView = textView2;
        this.optionView = textView3;
        this.saveText = textView4;
        this.surveyDateView = textView5;
        this.surveyMangerView = textView6;
        this.surveyUserView = textView7;
        this.wbDeptView = textView8;
    }
}
