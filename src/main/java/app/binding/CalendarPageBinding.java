/*
 * Keeps the weekly plan page's views in step with a PowerCutElnoRelViewModel. setViewModel and the
 * six observable-field callbacks only set bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings later takes those bits, rereads only the fields they cover and pushes
 * the values into the views. Click listeners are ClickDispatcher instances that call back into
 * onItemClick with a code, which forwards the tap to the view model. The included title bar
 * binding is invalidated, checked for pending work and executed together with this one, after this
 * binding hands it the same view model.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.PowerCutElnoRelAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PowerCutElnoRelViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the weekly plan page to a PowerCutElnoRelViewModel. The dirty bits are: 0x1 dateZText, 0x2
 * yearText, 0x4 monthText, 0x8 keyword, 0x10 loading and 0x20 dateAText, which are local field
 * slots 0 to 5 in that order. 0x40 means the view model was replaced and 0x80 means a full
 * invalidation. Every value mask includes 0xc0, so either of those two rereads everything.
 */
public class CalendarPageBinding extends CalendarBinding3 implements ClickDispatcher.ClickCallback {

    /**
     * Describes the one included layout: the root at index 0 contains title_back, whose binding
     * lands at index 17 of the 20-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound values; mapBindings puts them at indexes 18 and 19, and
     * they go to the base class without any binding logic here.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final TitleBarBinding2 titleBar;
    public final LinearLayout linSearch;
    public final EditText searchEdit;
    public final ImageView ivClear;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ImageView ivBack;
    // listeners
    public InverseBindingListener etSearchandroidTextAttrChanged = new DeptFieldSync(CalendarPageBinding.this);
    public InverseBindingListener tvThursdayandroidTextAttrChanged = new FieldGTextSync(CalendarPageBinding.this);
    public InverseBindingListener tvFridayandroidTextAttrChanged = new FieldDTextSync(CalendarPageBinding.this);
    // OnClickListener
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    // Field(s)
    public long mDirtyFlags = -1L;

    static {
        // 20 is the total number of slots that mapBindings fills, indexes 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"title_back"},
                new int[]{17}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_calendar, 18);
        sViewsWithIds.put(R.id.monthcalendar, 19);
    }

    public CalendarPageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns the views and the included binding
        // in slot order, which the next constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public CalendarPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable-field slots this binding can register, matching cases 0 to
        // 5 of onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
                // views
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
                , (com.necer.ncalendar.calendar.MonthCalendar) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // initialize views
        this.ivPrevious.setTag(null);
        this.ivNext.setTag(null);
        // Registering the title bar as a contained binding lets its rebind requests go through
        // this outer binding.
        this.titleBar = (TitleBarBinding2) bindings[17];
        this.setContainedBinding(this.titleBar);
        this.linSearch = (android.widget.LinearLayout) bindings[0];
        this.linSearch.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.ivClear = (android.widget.ImageView) bindings[11];
        this.ivClear.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.recyclerView.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[8];
        this.ivBack.setTag(null);
        this.tvMonday.setTag(null);
        this.tvTuesday.setTag(null);
        this.tvWednesday.setTag(null);
        this.tvThursday.setTag(null);
        this.tvFriday.setTag(null);
        this.tvSaturday.setTag(null);
        this.tvSunday.setTag(null);
        this.tvToday.setTag(null);
        this.tvMonth.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback3 = new ClickDispatcher(this, 3);
        // Sets only 0x80 and asks for a rebind, so the first executeBindings wires the listeners
        // and reads every view model field.
        invalidateAll();
    }

    /**
     * Static accessor that only reads the field, so passing a null binding throws
     * NullPointerException.
     */
    public static EditText getSearchEdit(CalendarPageBinding binding) {
        return binding.searchEdit;
    }

    /**
     * Stores the model without registering anything; the slot listeners move to the new model's
     * fields only when executeBindings runs with bit 0x40. Passing null leaves every field-driven
     * view empty or default after the next pass.
     */
    public void setViewModel(PowerCutElnoRelViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // 78 is the same variable id that setVariable checks, so observers of this binding learn
        // the view model changed.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 78 belongs to this layout; any other id returns false so the caller
        // knows nothing was applied. A value of the wrong type fails the cast with
        // ClassCastException.
        if (78 == variableId) {
            setViewModel((PowerCutElnoRelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void onItemClick(int code, View view) {
        // Every code from 1 to 9 does the same thing, passing the tapped view to
        // viewModel.onClick, so the model must tell the buttons apart by the view itself. Codes: 1
        // tvToday, 2 tvMonday, 3 tvMonth, 4 tvSaturday, 5 tvTuesday, 6 tvThursday, 7 ivPrevious, 8
        // tvFriday, 9 ivNext. Clicks that arrive while no view model is set are dropped, and any
        // other code does nothing.
        switch (code) {
            case 8: {
                // The field is read once so that the null check and the call act on the same
                // object even if setViewModel runs in between.
                PowerCutElnoRelViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 4: {
                PowerCutElnoRelViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 1: {
                PowerCutElnoRelViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 9: {
                PowerCutElnoRelViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                PowerCutElnoRelViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 6: {
                PowerCutElnoRelViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 5: {
                PowerCutElnoRelViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 7: {
                PowerCutElnoRelViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 3: {
                PowerCutElnoRelViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot number to its handler; a true result tells the base class the binding is
        // dirty so it schedules a rebind, while an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmptyHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRefreshing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered on viewModel.dateZText. fieldId 0 is the whole-value change an
     * ObservableField reports, and only that sets bit 0x1.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleObservableFieldJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered on viewModel.yearText and sets bit 0x2.
     */
    public final boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDateObservableFieldJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on viewModel.monthText and sets bit 0x4; any fieldId other than 0 is
     * ignored.
     */
    public final boolean onChangeEmptyHint(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyHintObservableFieldJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered on viewModel.keyword and sets bit 0x8, which rewrites searchEdit's text
     * on the next pass.
     */
    public final boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleObservableFieldJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered on viewModel.loading and sets bit 0x10.
     */
    public final boolean onChangeRefreshing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshingObservableFieldJavaLangBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on viewModel.dateAText and sets bit 0x20.
     */
    public final boolean onChangeKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeywordObservableFieldJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the whole pass on one model even if setViewModel runs meanwhile;
        // the locals below keep their null or 0 defaults when their block is skipped, and each is
        // applied only under the same mask.
        PowerCutElnoRelViewModel viewModel = this.viewModel;
        int ivClearVisibility = 0;
        PowerCutElnoRelAdapter viewModelAdapter = null;
        PowerCutElnoRelViewModel titleBarViewModel = null;
        BindingCommand viewModelOnRefreshCommand = null;
        int ivBackVisibility = 0;
        String viewModelDateTextGet = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        String viewModelStartDateGet = null;
        String viewModelEndDateGet = null;
        int ivPreviousVisibility = 0;
        int ivNextVisibility = 0;
        String viewModelMonthTextGet = null;
        Boolean viewModelRefreshingGet = null;
        String viewModelKeywordGet = null;

        // 0xff covers the six value bits plus 0x40 and 0x80; with none of them set, no view model
        // field is read.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelEndDate = null;
                if (viewModel != null) {
                    viewModelEndDate = viewModel.dateZText;
                }
                // updateRegistration moves slot 0's listener to the current field, or drops it
                // when the model or field is null, so a replaced model stops driving this page.
                updateRegistration(0, viewModelEndDate);

                if (viewModelEndDate != null) {
                    viewModelEndDateGet = viewModelEndDate.get();
                }

                // For example, a dateZText of null or "" hides ivNext and shows ivClear, while any
                // text shows ivNext and hides ivClear.
                boolean viewModelEndDateEmpty = TextUtils.isEmpty(viewModelEndDateGet);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelEndDateEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                ivNextVisibility = viewModelEndDateEmpty ? View.GONE : View.VISIBLE;
                ivClearVisibility = viewModelEndDateEmpty ? View.VISIBLE : View.GONE;
            }

            // These four values are plain fields rather than observables, so they are read only
            // when the model is replaced or everything is invalidated; reassigning them on the
            // same model does not reach the views until then.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                    viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                    viewModelAdapter = viewModel.adapter;
                    titleBarViewModel = viewModel;
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelDateText = null;
                if (viewModel != null) {
                    viewModelDateText = viewModel.yearText;
                }
                // Same pattern as slot 0: re-register the listener, then read the value, which
                // stays null when either the model or the field is null.
                updateRegistration(1, viewModelDateText);

                if (viewModelDateText != null) {
                    viewModelDateTextGet = viewModelDateText.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelMonthText = null;
                if (viewModel != null) {
                    viewModelMonthText = viewModel.monthText;
                }
                updateRegistration(2, viewModelMonthText);

                if (viewModelMonthText != null) {
                    viewModelMonthTextGet = viewModelMonthText.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelKeyword = null;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(3, viewModelKeyword);

                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.loading;
                }
                // A null model or field leaves viewModelRefreshingGet null, and that null Boolean
                // is still passed to setRefresh below.
                updateRegistration(4, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelStartDate = null;
                if (viewModel != null) {
                    viewModelStartDate = viewModel.dateAText;
                }
                updateRegistration(5, viewModelStartDate);

                if (viewModelStartDate != null) {
                    viewModelStartDateGet = viewModelStartDate.get();
                }

                // For example, a dateAText of null or "" shows ivBack and hides ivPrevious, while
                // any text hides ivBack and shows ivPrevious.
                boolean viewModelStartDateEmpty = TextUtils.isEmpty(viewModelStartDateGet);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelStartDateEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                ivBackVisibility = viewModelStartDateEmpty ? View.VISIBLE : View.GONE;
                ivPreviousVisibility = !viewModelStartDateEmpty ? View.VISIBLE : View.GONE;
            }
        }

        // one-time setup after invalidateAll()
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners, text watchers, the layout manager and the title are set only under 0x80
            // because none of them depend on the model, so setViewModel alone does not redo them.
            this.ivPrevious.setOnClickListener(mCallback7);
            this.ivNext.setOnClickListener(mCallback9);
            this.titleBar.setTitle("\u5468\u505c\u7535\u8ba1\u5212");
            // The watcher hands searchEdit edits to etSearchandroidTextAttrChanged; the three null
            // arguments mean no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, etSearchandroidTextAttrChanged);
            // The layout manager is set once, before the adapter is attached in the 0xc0 block
            // below.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            this.tvMonday.setOnClickListener(mCallback2);
            this.tvTuesday.setOnClickListener(mCallback5);
            this.tvThursday.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.tvThursday, null, null, null, tvThursdayandroidTextAttrChanged);
            this.tvFriday.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.tvFriday, null, null, null, tvFridayandroidTextAttrChanged);
            this.tvSaturday.setOnClickListener(mCallback4);
            this.tvToday.setOnClickListener(mCallback1);
            this.tvMonth.setOnClickListener(mCallback3);
        }
        // The visibility pair and tvThursday share the 0xe0 mask, so they change together whenever
        // dateAText changes.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.ivPrevious.setVisibility(ivPreviousVisibility);
            this.ivBack.setVisibility(ivBackVisibility);
            // tvThursday shows dateAText and tvFriday shows dateZText, whatever their names suggest.
            TextViewBindingAdapter.setText(this.tvThursday, viewModelStartDateGet);
        }
        // Likewise ivNext, ivClear and tvFriday are updated together from dateZText under 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.ivNext.setVisibility(ivNextVisibility);
            this.ivClear.setVisibility(ivClearVisibility);
            TextViewBindingAdapter.setText(this.tvFriday, viewModelEndDateGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The title bar gets the same view model; the included binding applies it when
            // executeBindingsOn runs at the end of this pass.
            this.titleBar.setViewModel(titleBarViewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Writing keyword back into searchEdit can reach the text watcher set above;
            // TextViewBindingAdapter.setText skips writes of unchanged text, which keeps the
            // two-way path from looping.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewAdapter.setRefresh(this.refreshLayout, viewModelRefreshingGet);
        }
        // tvWednesday shows monthText and tvSunday shows yearText.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvWednesday, viewModelMonthTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvSunday, viewModelDateTextGet);
        }

        // Runs the title bar's pending bindings in this same pass, after it has received the view
        // model above.
        executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has unprocessed bits or the included title bar has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x80 is part of every mask in
                // executeBindings; the title bar is invalidated too, so both rebind fully.
                mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
}
