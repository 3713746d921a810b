/*
 * Binds a searchable pull-to-refresh list screen. It has a search EditText with a two-way text
 * watcher, a side TextView that forwards taps to the view model, a SwipeRefreshLayout and a
 * RecyclerView. The view model's searchText and loading observables are registered as local fields
 * 0 and 1, so their changes arrive through onFieldChange, set dirty bits and schedule a rebind.
 * executeBindings snapshots and clears the bits, reads only the view-model members those bits
 * require, and pushes them to the views. The list adapter and the refresh and load-more commands
 * come straight from the view model.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ChangeRecordAdapter2;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ExposureListViewModel;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class SwipeListBinding extends SingleEditBinding implements ClickDispatcher.ClickCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout linearLayout;
    /**
     * Handed to the EditText's text watcher on a full rebind as the inverse-binding listener, so
     * user edits are reported through it.
     */
    public InverseBindingListener changeCallback = new ContentWatcher(this);
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View.OnClickListener onClickListener;
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SwipeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 (searchText) and 1 (loading); the
        // EditText and TextView come from binding slots 1 and 2.
        super(bindingComponent, root, 2, (EditText) bindings[1], (TextView) bindings[2]);
        this.editText.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.swipeRefresh.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        this.onClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The view model is held in the superclass field titleBack; when none is set, the tap is
        // dropped.
        ExposureListViewModel viewModel = titleBack;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onClick(view);
        }
    }

    public void setViewModel(ExposureListViewModel viewModel) {
        titleBack = viewModel;
        synchronized (this) {
            // Bit 4 refreshes the adapter, the commands and both observable registrations, because
            // masks 12, 13 and 14 all contain it.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (78 == variableId) {
            setViewModel((ExposureListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public final boolean onChangeKeyword(ObservableField<String> observableField, int fieldId) {
        // Field id 0 means the whole observable changed, which is how ObservableField.set reports
        // it; returning true asks the framework to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings: 0 for the
        // search text and 1 for loading.
        switch (mLocalFieldId) {
            case 0:
                return onChangeKeyword((ObservableField) object, fieldId);
            case 1:
                return onChangeLoading((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLoading(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 1 search text, 2 loading, 4 view model, 8 full rebind
        ExposureListViewModel viewModel = titleBack;
        ChangeRecordAdapter2 listModel;
        BindingCommand searchCommand;
        BindingCommand backCommand;
        String searchKeyword;
        Boolean isLoading;
        if ((dirtyFlags & 15) != 0) {
            // Mask 12 means the view model changed or a full rebind is pending; a new view model
            // can bring a different adapter and commands.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                listModel = viewModel.listModel;
                searchCommand = viewModel.searchCommand;
                backCommand = viewModel.backCommand;
            } else {
                listModel = null;
                searchCommand = null;
                backCommand = null;
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> searchText;
                if (viewModel != null) {
                    searchText = viewModel.searchText;
                } else {
                    searchText = null;
                }
                // Moves the slot-0 listener to the current searchText, detaching it from any
                // previous view model's field; passing null simply clears the slot.
                updateRegistration(0, searchText);
                if (searchText != null) {
                    searchKeyword = searchText.get();
                } else {
                    searchKeyword = null;
                }
            } else {
                searchKeyword = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateRegistration(1, loading);
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = null;
                }
            } else {
                isLoading = null;
            }
        } else {
            isLoading = null;
            listModel = null;
            searchCommand = null;
            searchKeyword = null;
            backCommand = null;
        }
        // Example: searchText.set(...) sets bit 1. Since 1 & 13 is nonzero, the EditText text is
        // rewritten; 1 & 12 and 1 & 14 are zero, so the adapter, commands and refresh state stay
        // as they are.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.editText, searchKeyword);
        }
        // One-time wiring on a full rebind: the text watcher, a linear layout manager and the
        // TextView's click dispatcher.
        if ((8 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.changeCallback);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            this.textView.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 12) != 0) {
            // The refresh command is searchCommand and the RecyclerView's load-more hook gets
            // backCommand, both taken as the view model provides them.
            ViewAdapter.onRefreshCommand(this.swipeRefresh, searchCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, listModel);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, backCommand);
        }
        if ((dirtyFlags & 14) != 0) {
            // Drives the refresh indicator from loading; this runs on a loading change (bit 2) as
            // well as on a view-model change or a full rebind.
            ViewAdapter.setRefresh(this.swipeRefresh, isLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 satisfies every mask in executeBindings, so dropping the pending bits here
            // loses nothing.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }
}
