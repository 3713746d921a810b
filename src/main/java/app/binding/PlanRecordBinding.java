/*
 * Binds a CheckRecordViewModel to a list screen with an included title bar, a search EditText,
 * start and end date labels, month and year headers, and a swipe-refresh RecyclerView. Six
 * ObservableFields of the model are observed under local ids 0 to 5, each with its own dirty bit:
 * end date 0x1, year 0x2, month 0x4, keyword 0x8, refresh flag 0x10, start date 0x20. Bit 0x40
 * marks a new model and 0x80 a full refresh. executeBindings reads only the fields whose bit, 0x40
 * or 0x80 is set and writes only the matching views, and every click goes to viewModel.onClick.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CheckRecordAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.CheckRecordViewModel;

import com.necer.ncalendar.calendar.MonthCalendar;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class PlanRecordBinding extends CalendarBinding2 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen bound views: the title bar layout is included at index 14 inside the root, and
        // indices 15 and 16 are the calendar views mapped only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{14}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_calendar, 15);
        sViewsWithIds.put(R.id.monthcalendar, 16);
    }

    // views
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final SwipeRefreshLayout mRefreshLayout;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final EditText mSearchEdit;
    @NonNull
    public final ImageView mRightIcon;
    @NonNull
    public final ImageView mEndIcon;
    @NonNull
    public final TitleBarBinding2 mTitleBack;
    // listeners
    @Nullable
    public final View.OnClickListener dayClickListener;
    @Nullable
    public final android.view.View.OnClickListener leftIconClickListener;
    @Nullable
    public final android.view.View.OnClickListener footerClickListener;
    @Nullable
    public final android.view.View.OnClickListener leftViewClickListener;
    @Nullable
    public final android.view.View.OnClickListener rightViewClickListener;
    @Nullable
    public final android.view.View.OnClickListener rightIconClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener mSearchCallback = new TitleTextSync(this);
    public InverseBindingListener mStartDateCallback = new ProcessNameWatcher(this);
    public InverseBindingListener mEndDateCallback = new ItemTextListener(this);
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80 alone.
     */
    public long mDirtyFlags = -1;

    public PlanRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public PlanRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 must match the six updateRegistration ids, 0 to 5, used in
        // executeBindings; the base class receives the icons, calendar views and text views by
        // their binding indices.
        super(bindingComponent, root, 6
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[15]
                , (MonthCalendar) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );

        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mTitleBack = (TitleBarBinding2) bindings[14];
        setContainedBinding(mTitleBack);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSearchEdit = (EditText) bindings[1];
        this.mSearchEdit.setTag(null);
        this.mRefreshLayout = (SwipeRefreshLayout) bindings[12];
        this.mRefreshLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[13];
        this.mRecyclerView.setTag(null);
        this.mEndIcon = (ImageView) bindings[5];
        this.mEndIcon.setTag(null);
        this.mRightIcon = (ImageView) bindings[8];
        this.mRightIcon.setTag(null);
        this.rightView.setTag(null);
        this.subtitleView.setTag(null);
        this.dayView.setTag(null);
        this.leftView.setTag(null);
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        dayClickListener = new ClickDispatcher(this, 3);
        leftIconClickListener = new ClickDispatcher(this, 4);
        footerClickListener = new ClickDispatcher(this, 1);
        leftViewClickListener = new ClickDispatcher(this, 5);
        rightViewClickListener = new ClickDispatcher(this, 2);
        rightIconClickListener = new ClickDispatcher(this, 6);
        // Must run after the listener fields exist, because the full-refresh pass attaches them.
        invalidateAll();
    }

    public static EditText getSearchEdit(PlanRecordBinding binding) {
        return binding.mSearchEdit;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // All six positions do the same thing, forwarding the clicked view to viewModel.onClick,
        // so the model must tell the sources apart by view; a null model drops the click.
        switch (position) {
            case 1: {
                final CheckRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                final CheckRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 3: {
                final CheckRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 4: {
                final CheckRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 5: {
                final CheckRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 6: {
                final CheckRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable CheckRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every per-field mask (0xc1, 0xc2 and so on), so a new model re-reads all
            // six fields and moves observation onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 78 is the only variable accepted; any other id returns false, reporting the variable
        // was not set here.
        if (78 == variableId) {
            setViewModel((CheckRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the one passed to updateRegistration for that field; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEndDate((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitleText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelRefreshing((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelStartDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelEndDate(ObservableField<String> viewModelEndDate, int fieldId) {
        switch (fieldId) {
            // Property id 0 is what ObservableField reports on set(), so each new end date marks
            // bit 0x1; the five methods below follow the same pattern with their own bits.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHeaderText(ObservableField<String> viewModelHeaderText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitleText(ObservableField<String> viewModelSubtitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRefreshing(ObservableField<Boolean> viewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelStartDate(ObservableField<String> viewModelStartDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass queues
        // a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckRecordViewModel viewModel = this.viewModel;
        String endDate = null;
        String startDate = null;
        String headerText = null;
        String subtitleText = null;
        String searchText = null;
        Boolean refreshing = null;
        BindingCommand refreshCommand = null;
        BindingCommand loadMoreCommand = null;
        CheckRecordAdapter adapter = null;
        int rightIconVisibility = 0;
        int mRightIconVisibility = 0;
        int leftIconVisibility = 0;
        int mEndIconVisibility = 0;

        // 0xff covers all eight state bits, so the reads below run whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1: the end date is re-read on a full refresh, a new model or
            // a change to dateZText.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelEndDate = null;
                if (viewModel != null) {
                    viewModelEndDate = viewModel.dateZText;
                }
                updateRegistration(0, viewModelEndDate);
                if (viewModelEndDate != null) {
                    endDate = viewModelEndDate.get();
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing model or
                // field gives the same result as an empty date.
                boolean endDateEmpty = TextUtils.isEmpty(endDate);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (endDateEmpty) {
                        dirtyFlags |= 0x800L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x4000L;
                    }
                }
                // The two end icons are exclusive: with endDate null, rightIcon becomes GONE and
                // mRightIcon VISIBLE, and any non-empty text swaps them.
                rightIconVisibility = endDateEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                mRightIconVisibility = endDateEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Commands and adapter are plain fields rather than observables, so they are re-read
            // only for a new model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                refreshCommand = viewModel.refreshCommand;
                loadMoreCommand = viewModel.loadMoreCommand;
                adapter = viewModel.listHelper;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelHeaderText = null;
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.yearText;
                }
                updateRegistration(1, viewModelHeaderText);
                if (viewModelHeaderText != null) {
                    headerText = viewModelHeaderText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelSubtitleText = null;
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.monthText;
                }
                updateRegistration(2, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    subtitleText = viewModelSubtitleText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelSearchText = null;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.keyword;
                }
                updateRegistration(3, viewModelSearchText);
                if (viewModelSearchText != null) {
                    searchText = viewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshFlag;
                }
                updateRegistration(4, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    refreshing = viewModelRefreshing.get();
                }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, the start-date bit.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelStartDate = null;
                if (viewModel != null) {
                    viewModelStartDate = viewModel.dateAText;
                }
                updateRegistration(5, viewModelStartDate);
                if (viewModelStartDate != null) {
                    startDate = viewModelStartDate.get();
                }
                boolean startDateEmpty = TextUtils.isEmpty(startDate);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (startDateEmpty) {
                        dirtyFlags |= 0x200L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x1000L;
                    }
                }
                // An empty start date shows mEndIcon and hides leftIcon; a non-empty one reverses
                // that.
                mEndIconVisibility = startDateEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                leftIconVisibility = !startDateEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Apart from the initial value, bit 0x80 comes only from invalidateAll, so listeners, the
        // fixed title, text watchers and the linear layout manager are attached only on full
        // refreshes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.leftIcon.setOnClickListener(this.leftIconClickListener);
            this.rightIcon.setOnClickListener(this.rightIconClickListener);
            this.mTitleBack.setTitle("稽查记录");
            TextViewBindingAdapter.setTextWatcher(this.mSearchEdit, null, null, null, mSearchCallback);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.rightView.setOnClickListener(this.rightViewClickListener);
            this.dayView.setOnClickListener(this.dayClickListener);
            TextViewBindingAdapter.setTextWatcher(this.dayView, null, null, null, mStartDateCallback);
            this.leftView.setOnClickListener(this.leftViewClickListener);
            TextViewBindingAdapter.setTextWatcher(this.leftView, null, null, null, mEndDateCallback);
            this.footerView.setOnClickListener(this.footerClickListener);
        }
        // Each write mask matches the mask used to compute its value, so a view is written only in
        // a pass where its value was read; otherwise the default locals (null, or 0, which is
        // View.VISIBLE) would overwrite it.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.leftIcon.setVisibility(leftIconVisibility);
            this.mEndIcon.setVisibility(mEndIconVisibility);
            TextViewBindingAdapter.setText(this.dayView, startDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
            this.mRightIcon.setVisibility(mRightIconVisibility);
            TextViewBindingAdapter.setText(this.leftView, endDate);
        }
        // The title bar model, refresh command, adapter and load-more command change only with the
        // model, so they are rebound only on 0x40 or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mTitleBack.setViewModel(viewModel);
            ViewAdapter.onRefreshCommand(this.mRefreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mRecyclerView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.mRecyclerView, loadMoreCommand);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mSearchEdit, searchText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null value, from a null model or an unset flag, is passed to
            // ViewAdapter.setRefresh as it is.
            ViewAdapter.setRefresh(this.mRefreshLayout, refreshing);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, headerText);
        }

        // Runs the title bar's own pending bindings now, so the title and model set above take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(mTitleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (mTitleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x80 is in every mask executeBindings checks, so this
            // one bit refreshes every view and re-registers all six fields.
            mDirtyFlags = 0x80L;
        }
        mTitleBack.invalidateAll();
        requestRebind();
    }

}
