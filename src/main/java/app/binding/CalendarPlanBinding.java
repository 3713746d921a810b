/*
 * Binds a calendar-and-list screen layout to a CheckRecordViewModel using the data binding
 * dirty-flag scheme. Setters and observable-field callbacks OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose bits are set. Six ObservableFields of the view model are tracked as local
 * fields 0 to 5; their values fill four text views and an edit box, and two pairs of icons swap
 * visibility depending on whether the date texts are empty. Every click listener funnels through
 * onItemClick into the view model's single onClick method.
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

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class CalendarPlanBinding extends CalendarBinding implements ClickDispatcher.ClickCallback {

    // ==================== Binding 生成常量 ====================
    // 数据绑定总标志位（用于标记哪些数据需要更新）
    public long mDirtyFlags = -1L;
    
    // 视图包含的子布局列表
    public static final IncludedLayouts sIncludes = null;
    
    // 带有ID的视图映射表
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 按钮点击监听器（6个按钮对应6个ID）
    public final View.OnClickListener backClickListener;
    /**
     * Each listener is a ClickDispatcher built with a fixed index (back 4, today 5, lunar 1, next
     * 6, year 2, week 3) that onItemClick switches on. They are attached to views only in a
     * full-invalidation pass.
     */
    public final View.OnClickListener todayClickListener;
    public final View.OnClickListener lunarClickListener;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener yearClickListener;
    public final View.OnClickListener weekClickListener;
    
    // ==================== 成员变量 ====================
    // 双向绑定的文本变化监听器
    public InverseBindingListener searchTextWatcher = new CalendarPlanTextSync(this);
    /**
     * These inverse listeners are attached as text watchers in executeBindings: searchTextWatcher
     * on searchEdit, startDateWatcher on weekText and endDateWatcher on todayText.
     */
    public InverseBindingListener startDateWatcher = new InputSyncCallback(this);
    public InverseBindingListener endDateWatcher = new FieldTextWatcher(this);
    
    // 根布局容器
    public final LinearLayout rootLayout;
    
    // 输入框及图标
    public final EditText searchEdit;
    /**
     * startIcon is shown while dateAText is empty and endIcon while dateZText is empty;
     * executeBindings sets both.
     */
    public final ImageView startIcon;
    public final ImageView endIcon;
    
    // 列表相关UI元素
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    // 初始化ID映射表（布局中的ID与静态常量的映射关系）
    static {
        // The constructor reads slots 0 to 13 as bound views; these two ids fill the remaining
        // slots 14 and 15.
        sViewsWithIds.put(R.id.lin_calendar, 14);
        sViewsWithIds.put(R.id.monthcalendar, 15);
    }

    // ==================== 构造函数 ====================
    public CalendarPlanBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns a 16-element array indexed the way
        // the other constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public CalendarPlanBinding(
        DataBindingComponent bindingComponent, 
        View root, 
        Object[] bindings) {
        // The count 6 tells the base class how many local observable fields to track, matching ids
        // 0 to 5 in onFieldChange; the remaining arguments hand the base class its views by slot.
        super(bindingComponent, root, 
            6,
            (ImageView) bindings[6],(ImageView) bindings[9],
            (LinearLayout) bindings[14],
            (MonthCalendar) bindings[15],
            (TextView) bindings[3],(TextView) bindings[11],(TextView) bindings[4],
            (TextView) bindings[7],(TextView) bindings[10],
            (TextView) bindings[2]);
            // 初始化成员变量（从数组取出控件）
            this.backImage.setTag(null);
            // Clearing each view's tag after mapping removes the binding marker that mapBindings
            // used to find it.
            this.nextImage.setTag(null);
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.searchEdit = (EditText) bindings[1];
            this.searchEdit.setTag(null);
            this.refreshLayout = (SwipeRefreshLayout) bindings[12];
            this.refreshLayout.setTag(null);
            this.recyclerView = (RecyclerView) bindings[13];
            this.recyclerView.setTag(null);
            this.startIcon = (ImageView) bindings[5];
            this.startIcon.setTag(null);
            this.endIcon = (ImageView) bindings[8];
            this.endIcon.setTag(null);
            this.yearText.setTag(null);
            this.monthText.setTag(null);
            this.weekText.setTag(null);
            this.todayText.setTag(null);
            this.selectedDateText.setTag(null);
            this.lunarText.setTag(null);
            // Stores this binding on the root view so the view can be mapped back to its binding.
            setRootTag(root);
            // The numbers given here are exactly the indices that onItemClick receives.
            this.backClickListener = new ClickDispatcher(this, 4);
            this.todayClickListener = new ClickDispatcher(this, 5);
            this.lunarClickListener = new ClickDispatcher(this, 1);
            this.nextClickListener = new ClickDispatcher(this, 6);
            this.yearClickListener = new ClickDispatcher(this, 2);
            this.weekClickListener = new ClickDispatcher(this, 3);
        // Sets only the full-invalidation bit and schedules the first executeBindings pass, which
        // attaches listeners and reads the view model if one is already set.
        invalidateAll();
    }

    /**
     * Static accessor that lets code holding only the binding reach the search box.
     */
    public static EditText getSearchEdit(CalendarPlanBinding binding) {
        return binding.searchEdit;
    }

    // ==================== 点击回调分发 ====================
    @Override
    public final void onItemClick(int index, View view) {
        // Every index from 1 to 6 does the same thing: it reads the current view model once into a
        // local and, if that is not null, passes the clicked view to its onClick. The view model
        // must therefore tell the buttons apart by the view. Any other index is ignored.
        switch (index) {
            case 1: {
                CheckRecordViewModel viewModel1 = viewModel;
                boolean flagDiaocha = (viewModel1 != null) ? true : false;
                if (flagDiaocha) {
                    viewModel1.onClick(view);
                }
                break;
            }
            case 2: {
                CheckRecordViewModel viewModel2 = viewModel;
                boolean flagPlan = (viewModel2 != null) ? true : false;
                if (flagPlan) {
                    viewModel2.onClick(view);
                }
                break;
            }
            case 3: {
                CheckRecordViewModel viewModel3 = viewModel;
                boolean flagCancel = (viewModel3 != null) ? true : false;
                if (flagCancel) {
                    viewModel3.onClick(view);
                }
                break;
            }
            case 4: {
                CheckRecordViewModel viewModel4 = viewModel;
                boolean flagYear = (viewModel4 != null) ? true : false;
                if (flagYear) {
                    viewModel4.onClick(view);
                }
                break;
            }
            case 5: {
                CheckRecordViewModel viewModel5 = viewModel;
                boolean flagSearch = (viewModel5 != null) ? true : false;
                if (flagSearch) {
                    viewModel5.onClick(view);
                }
                break;
            }
            case 6: {
                CheckRecordViewModel viewModel6 = viewModel;
                boolean flagMonth = (viewModel6 != null) ? true : false;
                if (flagMonth) {
                    viewModel6.onClick(view);
                }
                break;
            }
        }
    }

    // ==================== 数据绑定核心方法 ====================
    public void setViewModel(CheckRecordViewModel viewModel) {
        // Marks bit 0x40, which every section mask in executeBindings includes. A new view model
        // therefore refreshes all texts, visibilities, commands and the adapter, and re-registers
        // the six observable fields. Id 78 is the same id that setVariable accepts.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (78 == variableId) {
            setViewModel((CheckRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls: 0 dateZText, 1 yearText, 2 monthText, 3 keyword, 4
        // refreshFlag, 5 dateAText. Unknown ids return false.
        switch (localFieldId) {
            case 0: return onChangeViewModelStartTime((ObservableField<java.lang.String>) object, fieldId);
            case 1: return onChangeViewModelStatus((ObservableField<java.lang.String>) object, fieldId);
            case 2: return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3: return onChangeViewModelDateRange((ObservableField<java.lang.String>) object, fieldId);
            case 4: return onChangeViewModelLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5: return onChangeViewModelEndTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // ==================== 字段变化处理 ====================
    public final boolean onChangeViewModelStartTime(ObservableField<java.lang.String> startTime, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other field id returns false and schedules
        // nothing. The other five handlers follow the same pattern with their own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 3, which executeBindings registers as keyword, and marks bit 0x8, which
     * drives the searchEdit text.
     */
    public final boolean onChangeViewModelDateRange(ObservableField<java.lang.String> dateRange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 2 (monthText); bit 0x4 refreshes the monthText view.
     */
    public final boolean onChangeViewModelTitle(ObservableField<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 4 (refreshFlag); bit 0x10 updates the refresh indicator of
     * refreshLayout.
     */
    public final boolean onChangeViewModelLoading(ObservableField<java.lang.Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 5 (dateAText); bit 0x20 updates weekText and the backImage/startIcon
     * pair.
     */
    public final boolean onChangeViewModelEndTime(ObservableField<java.lang.String> endTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1 (yearText); bit 0x2 updates selectedDateText.
     */
    public final boolean onChangeViewModelStatus(ObservableField<java.lang.String> status, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // ==================== UI更新核心逻辑（数据绑定执行） ====================
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change that arrives while the views
        // update then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, and every value below comes from this local copy.
        CheckRecordViewModel viewModel = this.viewModel;
        int endIconVisibility;
        CheckRecordAdapter adapter;
        BindingCommand refreshCommand;
        String dateRangeText;
        int startIconVisibility;
        String endTimeText;
        int backImageVisibility;
        BindingCommand loadMoreCommand;
        String startTimeText;
        int nextImageVisibility;
        String statusText;
        String titleText;
        Boolean loadingState;
        // 0xff covers every request bit; if none is set, all derived values fall back to null or 0
        // in the else branch below.
        if ((dirtyFlags & 0xffL) != 0L) {
            int gone = 8;
            // Mask 0xc1 means dateZText changed, the view model changed, or a full invalidation is
            // pending.
            long startTimeFlags = dirtyFlags & 0xc1L;
            if (startTimeFlags != 0L) {
                ObservableField<String> startTime = viewModel != null ? viewModel.dateZText : null;
                // Registering slot 0 makes later changes to this field arrive at onFieldChange
                // with localFieldId 0. A null field clears the previous registration, so switching
                // view models stops listening to the old one.
                updateRegistration(0, startTime);
                startTimeText = startTime != null ? startTime.get() : null;
                boolean startTimeEmpty = TextUtils.isEmpty(startTimeText);
                if (startTimeFlags != 0L) {
                    if (startTimeEmpty) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    }
                }
                // Example: dateZText holding "" is empty, so nextImage gets 8 (GONE) and endIcon
                // gets 0 (VISIBLE); any non-empty text swaps them. A missing view model yields
                // null, which also counts as empty.
                nextImageVisibility = startTimeEmpty ? 8 : 0;
                endIconVisibility = startTimeEmpty ? 0 : 8;
            } else {
                // These defaults are never applied to views, because the matching apply block
                // below tests the same 0xc1 mask.
                startTimeText = null;
                endIconVisibility = 0;
                nextImageVisibility = 0;
            }
            // Commands and the list adapter are plain fields, not observables, so they are reread
            // only when the view model itself changes or on a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                refreshCommand = viewModel.refreshCommand;
                loadMoreCommand = viewModel.loadMoreCommand;
                adapter = viewModel.listHelper;
            } else {
                loadMoreCommand = null;
                refreshCommand = null;
                adapter = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField<String> status = viewModel != null ? viewModel.yearText : null;
                updateRegistration(1, status);
                statusText = status != null ? status.get() : null;
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<String> title = viewModel != null ? viewModel.monthText : null;
                updateRegistration(2, title);
                titleText = title != null ? title.get() : null;
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                // keyword is shown in searchEdit and is registered as slot 3.
                ObservableField<String> dateRange = viewModel != null ? viewModel.keyword : null;
                updateRegistration(3, dateRange);
                dateRangeText = dateRange != null ? dateRange.get() : null;
            } else {
                dateRangeText = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                // refreshFlag can be missing when there is no view model; setRefresh then receives
                // null.
                ObservableField<Boolean> loading = viewModel != null ? viewModel.refreshFlag : null;
                updateRegistration(4, loading);
                loadingState = loading != null ? loading.get() : null;
            } else {
                loadingState = null;
            }
            long endTimeFlags = dirtyFlags & 0xe0L;
            if (endTimeFlags != 0L) {
                ObservableField<String> endTime = viewModel != null ? viewModel.dateAText : null;
                updateRegistration(5, endTime);
                endTimeText = endTime != null ? endTime.get() : null;
                boolean endTimeEmpty = TextUtils.isEmpty(endTimeText);
                if (endTimeFlags != 0L) {
                    if (endTimeEmpty) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                    }
                }
                // Example: dateAText holding "abc" is non-empty, so startIcon gets 8 (GONE) and
                // backImage gets 0 (VISIBLE); empty or null text shows startIcon and hides
                // backImage.
                startIconVisibility = endTimeEmpty ? 0 : 8;
                backImageVisibility = !endTimeEmpty ? 0 : gone;
            } else {
                backImageVisibility = 0;
                endTimeText = null;
                startIconVisibility = 0;
            }
        } else {
            backImageVisibility = 0;
            endTimeText = null;
            startIconVisibility = 0;
            nextImageVisibility = 0;
            endIconVisibility = 0;
            startTimeText = null;
            refreshCommand = null;
            dateRangeText = null;
            loadMoreCommand = null;
            adapter = null;
            loadingState = null;
            titleText = null;
            statusText = null;
        }

        // Listeners, text watchers and the linear layout manager are set only when the
        // full-invalidation bit is present, and invalidateAll is what sets that bit. Later view
        // model changes keep them attached.
        if ((dirtyFlags & 0x80L) != 0) {
            backImage.setOnClickListener(backClickListener);
            nextImage.setOnClickListener(nextClickListener);
            TextViewBindingAdapter.setTextWatcher(searchEdit, null, null, null, searchTextWatcher);
            BindingRecyclerViewAdapters.setLayoutManager(recyclerView, LayoutManagers.linear());
            yearText.setOnClickListener(yearClickListener);
            weekText.setOnClickListener(weekClickListener);
            TextViewBindingAdapter.setTextWatcher(weekText, null, null, null, startDateWatcher);
            todayText.setOnClickListener(todayClickListener);
            TextViewBindingAdapter.setTextWatcher(todayText, null, null, null, endDateWatcher);
            lunarText.setOnClickListener(lunarClickListener);
        }

        // This mask matches the dateAText section above, so values are applied only when that
        // section actually read them.
        if ((dirtyFlags & 0xE0L) != 0) {
            backImage.setVisibility(backImageVisibility);
            startIcon.setVisibility(startIconVisibility);
            TextViewBindingAdapter.setText(weekText, endTimeText);
        }
        if ((dirtyFlags & 0xC1L) != 0) {
            nextImage.setVisibility(nextImageVisibility);
            endIcon.setVisibility(endIconVisibility);
            TextViewBindingAdapter.setText(todayText, startTimeText);
        }
        if ((dirtyFlags & 0xC8L) != 0) {
            TextViewBindingAdapter.setText(searchEdit, dateRangeText);
        }
        // The refresh command, adapter and load-more command are rebound together whenever the
        // view model changes or everything is invalidated.
        if ((dirtyFlags & 0xC0L) != 0) {
            ViewAdapter.onRefreshCommand(refreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(recyclerView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(recyclerView, loadMoreCommand);
        }
        if ((dirtyFlags & 0xD0L) != 0) {
            ViewAdapter.setRefresh(refreshLayout, loadingState);
        }
        if ((dirtyFlags & 0xC4L) != 0) {
            TextViewBindingAdapter.setText(monthText, titleText);
        }
        if ((dirtyFlags & 0xC2L) != 0) {
            TextViewBindingAdapter.setText(selectedDateText, statusText);
        }
    }

    // ==================== 绑定状态判断 ====================
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added by field changes since the last pass, means a
            // rebind is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; the full-invalidation bit alone is enough because every
            // section mask in executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
