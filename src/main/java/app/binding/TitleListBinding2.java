/*
 * Binds a searchable, pull-to-refresh list screen with an included back-title bar to a
 * SupervisionListViewModel. The model's observable fields typeName, keyword and loading are
 * registered as local fields 0 to 2. Their changes, or a new view model, set dirty bits, and
 * executeBindings pushes only the affected values into the title bar, search box and refresh
 * layout. The search box's text watcher and a linear layout manager are wired on full rebinds, and
 * every pass also runs the included bar's own bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.InspectionAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.SupervisionListViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleListBinding2 extends TextViewFormBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final EditText searchEdit;
    public final LinearLayout linearLayout;
    public final View.OnClickListener clickListener;
    /**
     * Created in the field initializer so it exists before any binding pass installs it as the
     * search box's text-watcher listener.
     */
    public InverseBindingListener pageListener = new NameInputListener(this);
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TitleBarBinding2 titleBack;

    /**
     * Bits: 1 typeName, 2 keyword, 4 loading, 8 view model replaced, 16 full rebind. The masks
     * below combine these bits; for example 25 = 16 + 8 + 1, so the title updates on its own
     * change, on a new model or on a full rebind.
     */
    public long mDirtyFlags = -1L;

    public TitleListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TitleListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves registration slots 0 to 2; bindings[2] is the clickable
        // TextView passed to the superclass.
        super(bindingComponent, root, 3, (TextView) bindings[2]);
        this.titleBack = (TitleBarBinding2) bindings[5];
        setContainedBinding(this.titleBack);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Gives code holding this binding access to the search box, the same way SearchTextWatcher2
     * reaches WeekPlanBinding's box through getSearchEdit.
     */
    public static EditText getSearchEdit(TitleListBinding2 binding) {
        return binding.searchEdit;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BindingCommand backCommand = null;
        InspectionAdapter adapter = null;
        SupervisionListViewModel viewModel = this.viewModel;
        BindingCommand refreshCommand = null;
        String typeNameGet = null;
        String keywordGet = null;
        Boolean loadingGet = null;
        ObservableField<String> typeName = null;
        if ((dirtyFlags & 31L) != 0L) {
            // Adapter and commands are plain fields, not observables, so they are reread only when
            // the model is replaced or a full rebind runs.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                adapter = viewModel.adapter;
                refreshCommand = viewModel.refreshCommand;
                backCommand = viewModel.backCommand;
            }

            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    typeName = viewModel.typeName;
                }

                // updateRegistration runs even with a null field, so the listener on a previous
                // model's field is dropped when the model changes or becomes null.
                updateRegistration(0, typeName);
                if (typeName != null) {
                    typeNameGet = typeName.get();
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<String> keyword = null;
                if (viewModel != null) {
                    keyword = viewModel.keyword;
                }

                updateRegistration(1, keyword);
                if (keyword != null) {
                    keywordGet = keyword.get();
                }
            }

            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }

                updateRegistration(2, loading);
                if (loading != null) {
                    loadingGet = loading.get();
                }
            }
        }

        if ((dirtyFlags & 24L) != 0L) {
            this.titleBack.setViewModel(viewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, backCommand);
        }

        if ((dirtyFlags & 25L) != 0L) {
            this.titleBack.setTitle(typeNameGet);
        }

        if ((dirtyFlags & 26L) != 0L) {
            // TextViewBindingAdapter.setText leaves the EditText alone when the text already
            // matches. Echoing the keyword back while the user types therefore does not reset the
            // cursor or loop through the watcher.
            TextViewBindingAdapter.setText(this.searchEdit, keywordGet);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // This runs only on a full rebind, because the watcher, the layout manager and the
            // click listener never change.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.pageListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.textView.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 28L) != 0L) {
            ViewAdapter.setRefresh(this.refreshLayout, loadingGet);
        }

        // Runs the title bar's pending bindings in the same pass, after the setters above have
        // marked it dirty.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The binding is also pending when only the included title bar has work.
        if (this.titleBack.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 16 instead of OR-ing is enough, because every mask in executeBindings
            // contains bit 16. The title bar is invalidated as well.
            mDirtyFlags = 16L;
        }

        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((SupervisionListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(SupervisionListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // localFieldId matches the slot given to updateRegistration: 0 typeName, 1 keyword, 2
        // loading.
        switch (localFieldId) {
            case 0:
                result = this.onChangeTitle((ObservableField) object, fieldId);
                break;
            case 1:
                result = this.onChangeSearchText((ObservableField) object, fieldId);
                break;
            case 2:
                result = this.onChangeRefreshing((ObservableField) object, fieldId);
        }

        return result;
    }

    public final boolean onChangeTitle(ObservableField<String> o, int bindId) {
        // Only field id 0, the whole-object change that ObservableField.set reports, marks the
        // title dirty. Returning true asks for a rebind.
        if (bindId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChangeSearchText(ObservableField<String> o, int bindId) {
        if (bindId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChangeRefreshing(ObservableField<Boolean> o, int bindId) {
        if (bindId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The clicked view is passed to the model unchanged; without a model the click is ignored.
        SupervisionListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick(view);
        }

    }

    static {
        // The title_back layout is included at binding slot 5 under the root at slot 0.
        // sViewsWithIds is null because every other view is found by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"title_back"},
                new int[]{5}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

}
