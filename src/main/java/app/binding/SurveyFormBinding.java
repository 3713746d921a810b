/*
 * Binds the project list screen to a ProjectListViewModel, on top of a calendar binding whose
 * labels and images it wires up. Each of six observable fields owns a registration slot and a
 * dirty bit. A change reaches onFieldChange, sets its bit and requests a rebind. executeBindings
 * then copies and clears the bits under the lock, rereads only the fields whose masks match and
 * writes the results to the views. setViewModel and invalidateAll set the view model and
 * initial-bind bits, which every field mask includes. Every click listener dispatches to
 * onItemClick, whose nine cases each make the same viewModel.onClick(view) call.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ProjectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ProjectListViewModel;

import com.necer.ncalendar.calendar.MonthCalendar;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

/**
 * Binds the project list screen to a ProjectListViewModel: search field, title bar, refresh
 * layout, list, and labels and icons whose visibility follows whether the end and start dates are empty.
 * Nine ClickDispatcher ids route back into onItemClick.
 */
public class SurveyFormBinding extends CalendarBinding4 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots: the root at index 0 includes title_back, whose binding is placed
        // at index 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{17}, new int[]{R.layout.title_back});
        // lin_calendar and monthcalendar are found by id into indices 18 and 19 and passed to the
        // superclass. No expression in executeBindings touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_calendar, 18);
        sViewsWithIds.put(R.id.monthcalendar, 19);
    }

    // views
    public final ImageView clearIcon;
    public final LinearLayout rootLayout;
    public final EditText searchInput;
    public final TitleBarBinding2 titleBack;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ImageView backIcon;
    // listeners
    public final View.OnClickListener sortClickListener;
    /**
     * Nine dispatchers, one per id, are created once in the constructor and attached only on the
     * initial-bind pass.
     */
    public final View.OnClickListener filterClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener prevClickListener;
    public final View.OnClickListener resetClickListener;
    public final View.OnClickListener rootClickListener;
    public final View.OnClickListener dateClickListener;
    public final View.OnClickListener refreshClickListener;
    /**
     * The three inverse listeners become text watchers on the initial-bind pass: this one on
     * searchInput, keywordTextListener on weekLabel4 and searchTextListener on weekLabel5.
     */
    public InverseBindingListener dateTextListener = new TertiaryTextListener(this);
    public final View.OnClickListener nextClickListener;
    public InverseBindingListener keywordTextListener = new SearchTextBinder(this);
    public InverseBindingListener searchTextListener = new MfTextListener(this);

    // dirty flags: 0x1 endDateText, 0x2 yearText, 0x4 monthText, 0x8 nameKeyword, 0x10 isRefreshing, 0x20 startDateText,
    // 0x40 viewModel, 0x80 initial bind; higher bits record the chosen visibility branch
    public long dirtyFlags = -1;

    public SurveyFormBinding(DataBindingComponent bindingComponent,
                             View root) {
        // mapBindings fills a twenty-entry array from the layout tags and the two id lookups, and
        // the other constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public SurveyFormBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // 6 is the number of observable slots, one per field registered in executeBindings. The
        // views at the listed indices become superclass fields, which are used below as prevImage,
        // nextImage, weekLabel1 to weekLabel7, dayLabel1 and dayLabel2.
        super(bindingComponent, root, 6, (ImageView) bindings[9],
                (ImageView) bindings[12],
                (LinearLayout) bindings[18],
                (MonthCalendar) bindings[19],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // Clearing the binding tags lets these views carry ordinary tags once binding is set up.
        this.prevImage.setTag(null);
        this.nextImage.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[17];
        // Makes this binding the owner of the included title bar binding.
        setContainedBinding(titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.clearIcon = (ImageView) bindings[11];
        this.clearIcon.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[15];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[16];
        this.recyclerView.setTag(null);
        this.backIcon = (ImageView) bindings[8];
        this.backIcon.setTag(null);
        this.weekLabel1.setTag(null);
        this.weekLabel2.setTag(null);
        this.weekLabel3.setTag(null);
        this.weekLabel4.setTag(null);
        this.weekLabel5.setTag(null);
        this.weekLabel6.setTag(null);
        this.weekLabel7.setTag(null);
        this.dayLabel1.setTag(null);
        this.dayLabel2.setTag(null);
        setRootTag(root);
        // listeners
        sortClickListener = new ClickDispatcher(this, 2);
        // Ids 1 to 9 are each used exactly once, matching the nine cases in onItemClick.
        filterClickListener = new ClickDispatcher(this, 8);
        submitClickListener = new ClickDispatcher(this, 5);
        prevClickListener = new ClickDispatcher(this, 3);
        resetClickListener = new ClickDispatcher(this, 4);
        rootClickListener = new ClickDispatcher(this, 7);
        dateClickListener = new ClickDispatcher(this, 1);
        refreshClickListener = new ClickDispatcher(this, 6);
        nextClickListener = new ClickDispatcher(this, 9);
        // Replaces the -1 initialiser with the initial-bind bit 0x80 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Exposes the search EditText of a given binding to code that holds only the binding.
     */
    public static EditText getSearchInput(SurveyFormBinding binding) {
        return binding.searchInput;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with the field callbacks and setViewModel. The initial
            // -1, or any set bit, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the included title bar also count as pending.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is 0x80, present in every mask below. The next pass rereads all six fields,
            // rebinds the adapter and commands, and installs the one-time listeners.
            dirtyFlags = 128;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration in executeBindings: 0 endDateText, 1 yearText, 2 monthText, 3
        // nameKeyword, 4 isRefreshing, 5 startDateText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelYearText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMonthText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNameKeyword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStartDateText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEndDateText(ObservableField<String> ViewModelEndDateText, int fieldId) {
        // fieldId 0 means the whole observable value changed. Any other property id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 recomputes nextImage, clearIcon and weekLabel5's text.
            dirtyFlags |= 0x1;
        }
        return true;
    }
    public final boolean onChangeViewModelYearText(ObservableField<String> ViewModelYearText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 leads only to weekLabel7's text.
            dirtyFlags |= 0x2;
        }
        return true;
    }
    public final boolean onChangeViewModelMonthText(ObservableField<String> ViewModelMonthText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 leads only to weekLabel3's text.
            dirtyFlags |= 0x4;
        }
        return true;
    }
    public final boolean onChangeViewModelNameKeyword(ObservableField<String> ViewModelNameKeyword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 leads only to searchInput's text.
            dirtyFlags |= 0x8;
        }
        return true;
    }
    public final boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 leads only to the refresh indicator.
            dirtyFlags |= 0x10;
        }
        return true;
    }
    public final boolean onChangeViewModelStartDateText(ObservableField<String> ViewModelStartDateText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 recomputes prevImage, backIcon and weekLabel4's text.
            dirtyFlags |= 0x20;
        }
        return true;
    }

    public void setViewModel(ProjectListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 falls inside every field mask, so a new view model rereads all six fields
            // and moves all six registrations. It does not reach the 0x80-only block, so listeners
            // are not reinstalled.
            dirtyFlags |= 0x40;
        }
        // 78 is the same variable id that setVariable accepts.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is left unset and reported as false.
        if (78 == variableId) {
            setViewModel((ProjectListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by a change during this pass are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // One read of the view model for the whole pass, so every value comes from the same
        // instance.
        ProjectListViewModel viewModel = this.viewModel;
        int clearIconVisibility = 0;
        String viewModelEndDateText = null;
        String viewModelStartDateText = null;
        int nextImageVisibility = 0;
        int backIconVisibility = 0;
        int prevImageVisibility = 0;
        ProjectAdapter viewModelProjectAdapter = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        String viewModelYearText = null;
        String viewModelMonthText = null;
        String viewModelNameKeyword = null;
        Boolean viewModelIsRefreshing = null;

        // 0xff covers the six field bits, the view model bit and the initial-bind bit. If none is
        // set, only the title bar flush at the end runs.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 covers the end date bit, the view model bit and the initial-bind bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelEndDateTextField = null;

                    if (viewModel != null) {
                        viewModelEndDateTextField = viewModel.endDateText;
                    }
                // Slot 0 follows the current end date field, or is released when there is no view
                // model.
                updateRegistration(0, viewModelEndDateTextField);

                if (viewModelEndDateTextField != null) {
                    viewModelEndDateText = viewModelEndDateTextField.get();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing view model or end date
                // field counts as an empty end date.
                boolean viewModelEndDateTextEmpty = TextUtils.isEmpty(viewModelEndDateText);

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelEndDateTextEmpty) {
                            dirtyFlags |= 0x800L;
                                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                                            dirtyFlags |= 0x4000L;
                    }
                }

                // An empty end date hides nextImage and shows clearIcon; any text swaps the two.
                nextImageVisibility = (viewModelEndDateTextEmpty ? View.GONE : View.VISIBLE);
                clearIconVisibility = (viewModelEndDateTextEmpty ? View.VISIBLE : View.GONE);
            }
            // The adapter and both commands are plain fields rather than observables, so they are
            // reread only when the view model or initial bit is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        viewModelProjectAdapter = viewModel.projectAdapter;
                    }
            }
            // Example: a yearText change alone leaves the flags at 0x2, which matches only the
            // 0xc2 masks. weekLabel7 is rewritten and both icon pairs stay as they are.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelYearTextField = null;

                    if (viewModel != null) {
                        viewModelYearTextField = viewModel.yearText;
                    }
                // Moves slot 1 onto the current year field; null when there is no view model, so
                // a replaced field stops marking this binding dirty.
                updateRegistration(1, viewModelYearTextField);

                if (viewModelYearTextField != null) {
                    viewModelYearText = viewModelYearTextField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelMonthTextField = null;

                    if (viewModel != null) {
                        viewModelMonthTextField = viewModel.monthText;
                    }
                // Slot 2 follows monthText, which is written into weekLabel3 below.
                updateRegistration(2, viewModelMonthTextField);

                if (viewModelMonthTextField != null) {
                    viewModelMonthText = viewModelMonthTextField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelNameKeywordField = null;

                    if (viewModel != null) {
                        viewModelNameKeywordField = viewModel.nameKeyword;
                    }
                // Slot 3 follows nameKeyword, which is written into searchInput below.
                updateRegistration(3, viewModelNameKeywordField);

                if (viewModelNameKeywordField != null) {
                    viewModelNameKeyword = viewModelNameKeywordField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> viewModelIsRefreshingField = null;

                    if (viewModel != null) {
                        viewModelIsRefreshingField = viewModel.isRefreshing;
                    }
                // Slot 4 follows isRefreshing. The Boolean stays null when there is no view model
                // or no field.
                updateRegistration(4, viewModelIsRefreshingField);

                if (viewModelIsRefreshingField != null) {
                    viewModelIsRefreshing = viewModelIsRefreshingField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelStartDateTextField = null;

                    if (viewModel != null) {
                        viewModelStartDateTextField = viewModel.startDateText;
                    }
                // Slot 5 follows startDateText, which also feeds the two icons computed next.
                updateRegistration(5, viewModelStartDateTextField);

                if (viewModelStartDateTextField != null) {
                    viewModelStartDateText = viewModelStartDateTextField.get();
                }
                // An empty or null start date shows backIcon and hides prevImage; a non-empty one does
                // the reverse.
                boolean viewModelStartDateTextEmpty = TextUtils.isEmpty(viewModelStartDateText);

                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelStartDateTextEmpty) {
                            dirtyFlags |= 0x200L;
                                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                            dirtyFlags |= 0x1000L;
                    }
                }

                // Example: with no view model both dates are null. backIcon and clearIcon are then
                // VISIBLE, while prevImage and nextImage are GONE.
                backIconVisibility = (viewModelStartDateTextEmpty ? View.VISIBLE : View.GONE);
                prevImageVisibility = (viewModelStartDateTextEmpty ? View.GONE : View.VISIBLE);
            }
        }
        // The listeners, watchers, fixed title string and linear layout manager are set on the
        // initial-bind bit alone, never again after a view model change.
        if ((dirtyFlags & 0x80L) != 0) {

            // prevImage dispatches id 7 and nextImage id 9. The label listeners below carry ids 2,
            // 5, 6, 8, 4, 1 and 3 in that order.
            this.prevImage.setOnClickListener(rootClickListener);
            this.nextImage.setOnClickListener(nextClickListener);
            this.titleBack.setTitle("项目");
            // searchInput also receives nameKeyword under mask 0xc8, so text written from the view
            // model reaches this watcher as well.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, dateTextListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.weekLabel1.setOnClickListener(sortClickListener);
            this.weekLabel2.setOnClickListener(submitClickListener);
            this.weekLabel4.setOnClickListener(refreshClickListener);
            // weekLabel4 also receives the start date text under mask 0xe0, so text written from the
            // view model passes through this watcher as well.
            TextViewBindingAdapter.setTextWatcher(this.weekLabel4, null, null, null, keywordTextListener);
            this.weekLabel5.setOnClickListener(filterClickListener);
            // weekLabel5 also receives the end date text under mask 0xc1, so this watcher sees those
            // writes too.
            TextViewBindingAdapter.setTextWatcher(this.weekLabel5, null, null, null, searchTextListener);
            this.weekLabel6.setOnClickListener(resetClickListener);
            this.dayLabel1.setOnClickListener(dateClickListener);
            this.dayLabel2.setOnClickListener(prevClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The title bar gets the same view model, and its own pass is run by executeBindingsOn
            // at the end.
            this.titleBack.setViewModel(viewModel);
            // refreshCommand goes to pull-to-refresh and loadMoreCommand to the list's load-more
            // hook. Both are null without a view model.
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelProjectAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadMoreCommand);
        }
        // The start date drives both icons and the weekLabel4 text, so all three are set together.
        if ((dirtyFlags & 0xe0L) != 0) {

            // These visibilities are computed only inside the 0xe0 block, and this write uses the
            // same mask, so the default 0 is never applied here.
            this.prevImage.setVisibility(prevImageVisibility);
            this.backIcon.setVisibility(backIconVisibility);
            TextViewBindingAdapter.setText(this.weekLabel4, viewModelStartDateText);
        }
        // The end date drives nextImage, clearIcon and the weekLabel5 text together.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Guarded by the same 0xc1 mask that computed these values, so the defaults never
            // reach the views.
            this.nextImage.setVisibility(nextImageVisibility);
            this.clearIcon.setVisibility(clearIconVisibility);
            TextViewBindingAdapter.setText(this.weekLabel5, viewModelEndDateText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelNameKeyword);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // weekLabel3 gets the month text and weekLabel7 the year text. Neither label has a
            // click listener or watcher set here.
            TextViewBindingAdapter.setText(this.weekLabel3, viewModelMonthText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.weekLabel7, viewModelYearText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The Boolean may be null when there is no view model or no field.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelIsRefreshing);
        }
        // Runs the title bar's pending bindings after its view model was handed over above.
        ViewDataBinding.executeBindingsOn(titleBack);
    }

    @Override
    public final void onItemClick(int position, View view) {
        ProjectListViewModel viewModelOnRegClick = null;
        ProjectListViewModel viewModelOnQueryClick = null;
        ProjectListViewModel viewModelOnResetClick = null;
        ProjectListViewModel viewModelOnRegClick1 = null;
        ProjectListViewModel viewModelOnResetClick1 = null;
        ProjectListViewModel viewModelOnRegClickJavaLangObjectNull = null;
        ProjectListViewModel viewModelOnResetClick2 = null;
        ProjectListViewModel viewModelOnResetClick3 = null;
        ProjectListViewModel viewModelOnQueryClick1 = null;

        // Every case reads the current view model and calls onClick(view) only when it is
        // non-null. The clicked view is the only thing that differs between cases, and an id
        // outside 1 to 9 does nothing.
        switch(position) {
            case 1: {

                viewModelOnRegClick = viewModel;

                boolean viewModelOnRegClickJavaLangObjectNull_1 = false;

                viewModelOnRegClickJavaLangObjectNull_1 = (viewModelOnRegClick) != (null);
                if (viewModelOnRegClickJavaLangObjectNull_1) {
                    viewModelOnRegClick.onClick(view);

                }
                break;
            }
            case 2: {

                viewModelOnQueryClick = viewModel;

                boolean viewModelOnQueryClickJavaLangObjectNull_1 = false;

                viewModelOnQueryClickJavaLangObjectNull_1 = (viewModelOnQueryClick) != (null);
                if (viewModelOnQueryClickJavaLangObjectNull_1) {
                    viewModelOnQueryClick.onClick(view);

                }
                break;
            }
            case 3: {

                viewModelOnResetClick = viewModel;

                boolean viewModelOnResetClickJavaLangObjectNull_1 = false;

                viewModelOnResetClickJavaLangObjectNull_1 = (viewModelOnResetClick) != (null);
                if (viewModelOnResetClickJavaLangObjectNull_1) {
                    viewModelOnResetClick.onClick(view);

                }
                break;
            }
            case 4: {

                viewModelOnRegClick1 = viewModel;

                boolean viewModelOnRegClickJavaLangObjectNull_1 = false;

                viewModelOnRegClickJavaLangObjectNull_1 = (viewModelOnRegClick1) != (null);
                if (viewModelOnRegClickJavaLangObjectNull_1) {
                    viewModelOnRegClick1.onClick(view);

                }
                break;
            }
            case 5: {

                viewModelOnResetClick1 = viewModel;

                boolean viewModelOnResetClickJavaLangObjectNull_1 = false;

                viewModelOnResetClickJavaLangObjectNull_1 = (viewModelOnResetClick1) != (null);
                if (viewModelOnResetClickJavaLangObjectNull_1) {
                    viewModelOnResetClick1.onClick(view);

                }
                break;
            }
            case 6: {

                viewModelOnRegClickJavaLangObjectNull = viewModel;

                boolean viewModelOnRegClickJavaLangObjectNull_1 = false;

                viewModelOnRegClickJavaLangObjectNull_1 = (viewModelOnRegClickJavaLangObjectNull) != (null);
                if (viewModelOnRegClickJavaLangObjectNull_1) {
                    viewModelOnRegClickJavaLangObjectNull.onClick(view);

                }
                break;
            }
            case 7: {

                viewModelOnResetClick2 = viewModel;

                boolean viewModelOnResetClickJavaLangObjectNull_1 = false;

                viewModelOnResetClickJavaLangObjectNull_1 = (viewModelOnResetClick2) != (null);
                if (viewModelOnResetClickJavaLangObjectNull_1) {
                    viewModelOnResetClick2.onClick(view);

                }
                break;
            }
            case 8: {

                viewModelOnResetClick3 = viewModel;

                boolean viewModelOnResetClickJavaLangObjectNull_1 = false;

                viewModelOnResetClickJavaLangObjectNull_1 = (viewModelOnResetClick3) != (null);
                if (viewModelOnResetClickJavaLangObjectNull_1) {
                    viewModelOnResetClick3.onClick(view);

                }
                break;
            }
            case 9: {

                viewModelOnQueryClick1 = viewModel;

                boolean viewModelOnQueryClickJavaLangObjectNull_1 = false;

                viewModelOnQueryClickJavaLangObjectNull_1 = (viewModelOnQueryClick1) != (null);
                if (viewModelOnQueryClickJavaLangObjectNull_1) {
                    viewModelOnQueryClick1.onClick(view);

                }
                break;
            }
        }
    }
}
