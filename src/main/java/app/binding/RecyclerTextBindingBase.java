package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.SurveyEditViewModel2;

/**
 * Base class for a layout with six RecyclerViews, a RelativeLayout and eight TextViews. A subclass
 * binds them from a SurveyEditViewModel2.
 */
public abstract class RecyclerTextBindingBase extends ViewDataBinding {
    public SurveyEditViewModel2 viewModel;
    public final RecyclerView recyclerHome;
    public final RecyclerView recyclerList;
    public final RecyclerView recyclerGrid;
    public final RecyclerView recyclerTags;
    public final RecyclerView recyclerDetail;
    public final RecyclerView recyclerAlt;
    public final RelativeLayout container;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;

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
        // The int is the number of observable slots the subclass will register, for example 4 in
        // RefreshListBinding10. The views are stored in argument order, so the order in which a
        // subclass passes its mapped views decides which field gets which view.
        super(obj, view, i);
        this.recyclerHome = recyclerView;
        this.recyclerList = recyclerView2;
        this.recyclerGrid = recyclerView3;
        this.recyclerTags = recyclerView4;
        this.recyclerDetail = recyclerView5;
        this.recyclerAlt = recyclerView6;
        this.container = relativeLayout;
        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.label5 = textView5;
        this.label6 = textView6;
        this.label7 = textView7;
        this.label8 = textView8;
    }
}
