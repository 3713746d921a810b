/*
 * Declares the views of a layout bound to a SurveyViewModel for a subclass to fill in: an icon,
 * six RecyclerView lists, a header layout and seven text views. The constructor only stores the
 * views it is given and never sets mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SurveyViewModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView recyclerTasks;
    public final RecyclerView recyclerAlerts;
    public final RecyclerView recyclerRecords;
    public final RecyclerView recyclerNotices;
    public final RecyclerView recyclerUsers;
    public final RecyclerView recyclerSigns;
    public final RelativeLayout headerLayout;
    public final TextView textTitle;
    public final TextView textDate;
    public final TextView textCount;
    public final TextView textStatus;
    public final TextView textName;
    public final TextView textTime;
    public final TextView textStation;

    /**
     * This field is not assigned here and stays null until other code sets it.
     */
    public SurveyViewModel mViewModel;

    /**
     * The six RecyclerView parameters share one type, so the caller's argument order alone decides
     * which list lands in which field; swapping two would still compile but bind the wrong list.
     * The same holds for the seven TextView parameters.
     */
    public RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, RecyclerView recyclerTasks, RecyclerView recyclerAlerts
            , RecyclerView recyclerRecords, RecyclerView recyclerNotices, RecyclerView recyclerUsers,
                                   RecyclerView recyclerSigns,
                                   RelativeLayout headerLayout, TextView textTitle,
                                   TextView textDate, TextView textCount, TextView textStatus,
                                   TextView textName, TextView textTime, TextView textStation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerTasks = recyclerTasks;
        this.recyclerAlerts = recyclerAlerts;
        this.recyclerRecords = recyclerRecords;
        this.recyclerNotices = recyclerNotices;
        this.recyclerUsers = recyclerUsers;
        this.recyclerSigns = recyclerSigns;
        this.headerLayout = headerLayout;
        this.textTitle = textTitle;
        this.textDate = textDate;
        this.textCount = textCount;
        this.textStatus = textStatus;
        this.textName = textName;
        this.textTime = textTime;
        this.textStation = textStation;
    }
}
