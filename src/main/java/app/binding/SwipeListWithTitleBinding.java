/*
 * Binds a list screen driven by one CheckPlanViewModel: an included title bar, a search EditText,
 * a tappable hint TextView, pull-to-refresh and a RecyclerView. Three view-model observables
 * (title, keyword and loading) are registered as local fields 0 to 2, and their changes reach
 * onFieldChange and set bits 1, 2 and 4. executeBindings reads only what the bits require and
 * pushes the view model and title into the included TitleBarBinding2. It then sets the list
 * adapter and commands and runs the title bar's own pending bindings in the same pass.
 * Invalidation and the pending-bindings check both cover the title bar as well.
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

import app.adapter.CheckTaskAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.CheckPlanViewModel;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class SwipeListWithTitleBinding extends EditTextFormBinding implements ClickDispatcher.ClickCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TitleBarBinding2 titleBar;
    public InverseBindingListener changeCallback = new SearchInputListener(this);
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View.OnClickListener onClickListener;
    public long dirtyFlags = -1;

    static {
        // Six slots; the layout in slot 0 includes the title_back layout, whose binding goes into
        // slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    public SwipeListWithTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SwipeListWithTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves slots for title, keyword and loading; the EditText and
        // the hint TextView come from binding slots 1 and 2.
        super(bindingComponent, root, 3, (EditText) bindings[1], (TextView) bindings[2]);
        this.inputEdit.setTag(null);
        this.titleBar = (TitleBarBinding2) bindings[5];
        // Registers the included binding as a child, so it shares this binding's lifecycle owner
        // and routes its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.swipeRefresh.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        this.onClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Taps on the hint text go to the view model; when none is set they are dropped.
        CheckPlanViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onClick(view);
        }
    }

    public void setViewModel(CheckPlanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of every mask that reads from the view model (24, 25, 26 and 28), so
            // all its members are read again and registered again.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (78 == variableId) {
            setViewModel((CheckPlanViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public final boolean onChangeKeyword(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Slot 0 is title, 1 is keyword and 2 is loading, as registered in executeBindings. Each
        // handler sets its own bit when fieldId is 0 and asks for a rebind by returning true.
        switch (mLocalFieldId) {
            case 0:
                return onChangeTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeKeyword((ObservableField) object, fieldId);
            case 2:
                return onChangeLoading((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLoading(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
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
        // dirty bits: 1 title, 2 keyword, 4 loading, 8 view model, 16 full rebind
        CheckPlanViewModel viewModel = this.viewModel;
        CheckTaskAdapter adapter;
        BindingCommand searchCommand;
        CheckPlanViewModel titleBarViewModel;
        String title;
        String keyword;
        Boolean isLoading;
        BindingCommand backCommand;
        if ((31 & dirtyFlags) != 0) {
            // Mask 24 means the view model changed or a full rebind is pending; the view model
            // itself is also handed to the title bar.
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                adapter = viewModel.adapter;
                searchCommand = viewModel.searchCommand;
                backCommand = viewModel.backCommand;
                titleBarViewModel = viewModel;
            } else {
                adapter = null;
                titleBarViewModel = null;
                searchCommand = null;
                backCommand = null;
            }
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                // Moves the slot-0 listener to the current title field, so a replaced view model's
                // old field no longer triggers rebinds.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> keywordField;
                if (viewModel != null) {
                    keywordField = viewModel.keyword;
                } else {
                    keywordField = null;
                }
                updateRegistration(1, keywordField);
                if (keywordField != null) {
                    keyword = keywordField.get();
                } else {
                    keyword = null;
                }
            } else {
                keyword = null;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateRegistration(2, loading);
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = null;
                }
            } else {
                isLoading = null;
            }
        } else {
            backCommand = null;
            adapter = null;
            titleBarViewModel = null;
            searchCommand = null;
            title = null;
            keyword = null;
            isLoading = null;
        }
        // Example: keyword.set(...) reaches onChangeKeyword and sets bit 2. Since 2 & 26 is
        // nonzero, the EditText is updated; 2 & 24, 2 & 25 and 2 & 28 are zero, so the title bar,
        // adapter, commands and refresh state are left as they are.
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, keyword);
        }
        // Wired once on a full rebind: the text watcher with changeCallback, a linear layout
        // manager and the hint's click dispatcher.
        if ((16 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.changeCallback);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            this.hintText.setOnClickListener(this.onClickListener);
        }
        if ((24 & dirtyFlags) != 0) {
            this.titleBar.setViewModel(titleBarViewModel);
            // The refresh command is backCommand and the RecyclerView's load-more hook gets
            // searchCommand, both taken as the view model provides them.
            ViewAdapter.onRefreshCommand(this.swipeRefresh, backCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, searchCommand);
        }
        if ((25 & dirtyFlags) != 0) {
            // Runs when the title field changes (bit 1) as well as on a view-model change or a
            // full rebind.
            this.titleBar.setTitle(title);
        }
        if ((dirtyFlags & 28) != 0) {
            ViewAdapter.setRefresh(this.swipeRefresh, isLoading);
        }
        // Runs the title bar's bindings here, after the setViewModel and setTitle calls above, so
        // the values passed in this pass are applied now.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked outside the lock, and pending work there counts as pending work
        // here.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // Invalidates the included binding together with this one; its views are updated when
        // executeBindingsOn runs in the next pass.
        this.titleBar.invalidateAll();
        super.requestRebind();
    }
}
