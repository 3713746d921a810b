/*
 * Binds a search-and-refresh list screen to a RiskNoticeViewModel. An EditText shows the model's
 * warnCode field, a submit view sends clicks to the model, a SwipeRefreshLayout is driven by
 * loading and refreshCommand, and a RecyclerView gets the model's adapter and loadMoreCommand.
 * Dirty bits: 0x1 warnCode notified, 0x2 loading notified, 0x4 model replaced, 0x8 full pass.
 * onFieldChange sets the first two when a registered field notifies. executeBindings uses combined
 * masks to re-read only what changed. stateListener is attached to the EditText as its
 * InverseBindingListener.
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

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.RiskRunNoticeAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.RiskNoticeViewModel;

public class RefreshListBinding5 extends SearchBoxBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Created as a field initializer, so it exists before the constructor body runs invalidateAll.
     */
    public InverseBindingListener stateListener = new ThirdFieldWatcher(this);
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;
    public RefreshListBinding5(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 container, 1 search EditText, 2 submit view, 3 refresh layout, 4
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives observation slot 0 to warnCode and slot 1 to loading, matching
        // the updateRegistration indices.
        super(bindingComponent, root, 2,
                (EditText) bindings[1], (TextView) bindings[2]);
        this.searchEdit.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // invalidate all to ensure onDirty callbacks are processed.
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // The model is read when the click happens, and a null model drops the click. position is
        // not checked because only id 1 is dispatched.
        RiskNoticeViewModel viewModel = this.mSearchViewModel;
        // localize variables for thread safety
        boolean searchViewModelJavaLangObjectNull = false;
        // searchViewModel != null
        searchViewModelJavaLangObjectNull = (viewModel) != (null);
        if (searchViewModelJavaLangObjectNull) {
            viewModel.onClick(view);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-pass bit 0x8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((RiskNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(RiskNoticeViewModel ViewModel) {
        this.mSearchViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings (0xc, 0xd, 0xe) includes 0x4, so a new model re-reads
            // all its values.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration.
        switch (localFieldId) {
            case 0: {
                return onChangeKeyword((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeKeyword(ObservableField<String> Keyword, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidxDatabindingObservableFieldJavaLangStringGet = null;
        Boolean androidxDatabindingObservableFieldJavaLangBooleanGet = null;
        BindingCommand refreshCommand = null;
        RiskNoticeViewModel viewModel = this.mSearchViewModel;
        RiskRunNoticeAdapter alertItemAdapter = null;
        ObservableField<Boolean> loading = null;
        BindingCommand loadMoreCommand = null;
        ObservableField<String> Keyword = null;
        // 0xf means any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means model replaced or full pass. The adapter and commands are plain fields
            // that are not observed, so they are re-read only in these cases.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    alertItemAdapter = viewModel.adapter;
                    refreshCommand = viewModel.refreshCommand;
                    loadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            // 0xd covers a warnCode notification, a model change or a full pass. Example: flags
            // 0x1 give 0x1 & 0xd ≠ 0, so warnCode is read, while 0x1 & 0xc = 0, so the adapter is
            // left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    Keyword = viewModel.warnCode;
                }
                // Points slot 0 at the current field, so a field from a replaced model stops
                // setting bit 0x1. With null, slot 0 observes nothing.
                updateRegistration(0, Keyword);
                if(Keyword != null) {
                    androidxDatabindingObservableFieldJavaLangStringGet = Keyword.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                // Does the same for loading in slot 1.
                updateRegistration(1, loading);
                if(loading != null) {
                    androidxDatabindingObservableFieldJavaLangBooleanGet = loading.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Pushes the model's text into the EditText on a keyword, model or full-pass change.
            TextViewBindingAdapter.setText(this.searchEdit, androidxDatabindingObservableFieldJavaLangStringGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs on a full pass only: it attaches the text watcher with stateListener, installs
            // a linear layout manager and attaches the submit click listener.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, stateListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.submitView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Re-applied when the model changes, so the refresh command, adapter and load-more
            // command always come from the current model.
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, alertItemAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, loadMoreCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on a loading notification, a model change or a full pass.
            ViewAdapter.setRefresh(this.refreshLayout, androidxDatabindingObservableFieldJavaLangBooleanGet);
        }
    }
}
