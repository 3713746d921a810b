/*
 * Holds the views of a layout with four RecyclerViews, a RelativeLayout root and a save TextView.
 * The constructor hands obj, view and i to ViewDataBinding and stores each view in a final field.
 * viewModel is a plain public field that the constructor does not set.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SurveyEditViewModel;

public abstract class AbstractJobListBinding extends ViewDataBinding {
    public final RecyclerView rvList;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final RecyclerView rvThird;
    public final RelativeLayout rootLayout;

    public SurveyEditViewModel viewModel;
    public final TextView tvSave;

    /**
     * The recyclerView argument is stored as rvList, and the arguments arrive in a different order
     * from the field declarations.
     */
    public AbstractJobListBinding(Object obj, View view,
                                  int i, RecyclerView recyclerView,
                                  RecyclerView rvFirst, RecyclerView rvSecond,
                                  RelativeLayout rootLayout, RecyclerView rvThird,
                                  TextView tvSave) {
        super(obj, view, i);
        this.rvList = recyclerView;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.rootLayout = rootLayout;
        this.rvThird = rvThird;
        this.tvSave = tvSave;
    }
}
