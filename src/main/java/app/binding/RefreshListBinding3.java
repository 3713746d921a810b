/*
 * Ties a search field, a swipe-refresh layout and a recycler list to an ElnoRelViewModel3. The
 * search text and the refreshing flag are observable fields watched as local ids 0 and 1. The list
 * adapter and two commands are read from the view model only when it is set or on the initial
 * pass. Setters and field callbacks OR bits into mDirtyFlags, and executeBindings applies only the
 * view updates whose bits are set. The initial-binding bit 0x8 attaches the text watcher, the
 * layout manager and the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ElnoRelForSurveyAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ElnoRelViewModel3;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a search field, a refresh layout and a list to ElnoRelViewModel3. Field edits flow back
 * through DetailTextSync.
 */
public class RefreshListBinding3 extends BaseInputBinding implements ClickDispatcher.ClickCallback {

    /**
     * This layout has no include and no id-only view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public InverseBindingListener inverseListener = new DetailTextSync(this);
    // runtime
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout listContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerList;
    // listeners
    public final View.OnClickListener refreshClickListener;

    public RefreshListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: searchText and refreshing.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.inputField.setTag(null);
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerList = (RecyclerView) bindings[4];
        this.recyclerList.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.refreshClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View root) {
        // A click with no view model does nothing.
        boolean viewModelJavaLangObjectNull = false;
        ElnoRelViewModel3 viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(root);
        }
    }

    /**
     * Bit 0x4 re-reads the adapter, both commands and both observable fields in the next pass.
     */
    public void setViewModel(ElnoRelViewModel3 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (78 == variableId) {
            setViewModel((ElnoRelViewModel3) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Local field 0, the search text. Field id 0 sets bit 0x1, which refreshes only inputField's
     * text.
     */
    public final boolean onChangeKeyword(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id used in updateRegistration: 0 is the search text, 1 is
        // refreshing, and other ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeRefreshing((ObservableField) object, fieldId);
        }
        return onChangeKeyword((ObservableField) object, fieldId);
    }

    /**
     * Local field 1. Bit 0x2 refreshes only the refresh indicator.
     */
    public final boolean onChangeRefreshing(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together under the lock, so bits set during the pass stay
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ElnoRelViewModel3 viewModel = this.viewModel;
        ElnoRelForSurveyAdapter viewModelWeekList;
        BindingCommand viewModelDetailCommand;
        BindingCommand viewModelSurveyCommand;
        String viewModelSearchTextGet;
        Boolean viewModelRefreshingGet;
        // bits 0-3: searchText, refreshing, viewModel, initial binding
        if ((dirtyFlags & 0xfL) != 0L) {
            // The adapter and commands are not observable, so they are re-read only when bit 0x4
            // or 0x8 is set. A null view model sets all three to null.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelWeekList = viewModel.weekList;
                viewModelDetailCommand = viewModel.detailCommand;
                viewModelSurveyCommand = viewModel.surveyCommand;
            } else {
                viewModelWeekList = null;
                viewModelDetailCommand = null;
                viewModelSurveyCommand = null;
            }
            // 0xd covers the search text, the view model and the initial binding. Example: typing
            // updates searchText and sets the flags to 0x1. This block re-reads the text and the
            // later setText runs, while the refresh and adapter calls are skipped.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.searchText;
                } else {
                    viewModelSearchText = null;
                }
                // Re-registering watches a replaced view model's field, and null stops watching.
                updateRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = viewModelSearchText.get();
                } else {
                    viewModelSearchTextGet = null;
                }
            } else {
                viewModelSearchTextGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<Boolean> viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                } else {
                    viewModelRefreshing = null;
                }
                updateRegistration(1, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                } else {
                    viewModelRefreshingGet = null;
                }
            } else {
                viewModelRefreshingGet = null;
            }
        } else {
            viewModelRefreshingGet = null;
            viewModelWeekList = null;
            viewModelDetailCommand = null;
            viewModelSearchTextGet = null;
            viewModelSurveyCommand = null;
        }
        // setText skips text equal to what the field already shows, so a value just written back
        // by the inverse listener is not set again.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, viewModelSearchTextGet);
        }
        // Initial-pass work: the watcher that sends edits back through inverseListener, a linear
        // layout manager and the title click listener. On the first pass the text above is set
        // before this watcher is attached.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inverseListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerList, LayoutManagers.linear());
            this.titleView.setOnClickListener(refreshClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // detailCommand is passed as the refresh command and surveyCommand as the load-more
            // command. Both become null when the view model is null.
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelDetailCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerList, viewModelWeekList);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerList, viewModelSurveyCommand);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // A null Boolean is passed when the field or the view model is null.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelRefreshingGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask used by executeBindings, so one pass refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
