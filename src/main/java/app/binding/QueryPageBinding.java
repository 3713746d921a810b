/*
 * Binds a search-and-list screen to a SearchListViewModel: two edit texts, a swipe-refresh layout
 * around a recycler list, a clickable text and an included title bar. Observable fields on the
 * view model report changes through onFieldChange, which sets bits in mDirtyFlags; the resulting
 * rebind runs executeBindings, which reads only the view-model members whose bits are set and
 * pushes them to the views. setHandler installs the view model, and a click on saveText goes
 * through ClickDispatcher to onItemClick and then to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.CraneAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.SearchListViewModel;

public class QueryPageBinding extends EditFormBinding implements ClickDispatcher.ClickCallback  {

    /**
     * Layout index 0 includes the title_back layout, whose binding lands in slot 6 of the 8-slot
     * array that mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"title_back"},
                new int[] {6},
                new int[] {R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor1, 7);
    }

    /**
     * Passed to setTextWatcher as the listener run on each text change of the first edit text;
     * queryListener below is attached to the second edit text the same way.
     */
    public androidx.databinding.InverseBindingListener pageListener=new ProfileTextListener(this);

    public androidx.databinding.InverseBindingListener queryListener=new PageTextSyncCallback(this);
    /**
     * Created once in the constructor with id 1 and attached to saveText in the one-time setup
     * block, so its clicks reach onItemClick.
     */
    public final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then narrows it to 0x20, which is in
     * every mask used by executeBindings(), so the first pass binds everything.
     */
    public long mDirtyFlags = -1;

    public final LinearLayout rootLayout7;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public QueryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public QueryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four cases handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[7]
                , (EditText) bindings[2]
                , (TitleBarBinding2) bindings[6]
                , (EditText) bindings[1]
                , (TextView) bindings[3]
        );


        this.firstEdit.setTag(null);
        this.rootLayout7 = (LinearLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.secondEdit.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        // Must stay last: it touches titleBack and schedules the first executeBindings, so every
        // view field has to be assigned before it runs.
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchListViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(view);
        }
    }
    /**
     * Dirty bits: 0x1 name field, 0x2 title bar, 0x4 loading field, 0x8 keyword field, 0x10 view
     * model replaced, 0x20 full invalidation. All reads come first and all view updates follow, so
     * every setter in one pass sees values from the same snapshot.
     */
    @Override  public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change reported while this method
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchTextGet = null;
        com.fendalio.mvvmlibrary.command.BindingCommand searchCommand=null;
        BindingCommand loadMoreCommand=null;
        CraneAdapter recyclerAdapter=null;
        String viewModelTitleGet=null;
        Boolean loadingGet=null;
        SearchListViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle=null;
        ObservableField<Boolean> loading=null;
        ObservableField<String> searchText=null;

        // 0x3d is the union of the read masks below (0x31, 0x30, 0x34, 0x38), so a pass caused
        // only by bit 0x2 skips every read.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.name;
                    }
                    // Observes the field under local id 0 so its changes return as
                    // onFieldChange(0, ...); with no view model it passes null, which drops any
                    // earlier registration.
                    updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCmd
                        searchCommand = viewModel.searchCommand;
                        // read viewModel.loadMoreCmd
                        loadMoreCommand = viewModel.resetCommand;
                        // read viewModel.adapter
                        recyclerAdapter = viewModel.resultAdapter;
                    }
            }
            // For example, after loadingFlag.set(...) only bit 0x4 is dirty: 0x3d and 0x34 match
            // while 0x31, 0x30 and 0x38 do not, so only loading is reread and only setRefresh runs
            // below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.loadingFlag;
                    }
                    updateRegistration(2, loading);

                if (loading != null) {
                    // read viewModel.loading.get()
                    loadingGet = loading.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        searchText = viewModel.keyword;
                    }
                    updateRegistration(3, searchText);

                if (searchText != null) {
                    // read viewModel.searchText.get()
                    searchTextGet = searchText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, searchTextGet);
        }
        // No path but invalidateAll sets 0x20, so watchers, layout manager, fixed title and click
        // listener are installed once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, pageListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            titleBack.setTitle("吊车查询");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, queryListener);
            this.saveText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onRefreshCommand(this.refreshLayout, searchCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, recyclerAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, loadMoreCommand);
            this.titleBack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.setRefresh(this.refreshLayout, loadingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, viewModelTitleGet);
        }

        // Flushes the included title bar's pending bindings now, so the title and view model set
        // on it above take effect in this same pass.
        ViewDataBinding.executeBindingsOn(titleBack);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20;
        }
        this.titleBack.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setHandler((SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every read mask, so a new view model rereads all its fields, re-registers
     * their observers and rebinds commands and adapter.
     */
    public void setHandler(SearchListViewModel Handler) {
        this.mViewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Maps each observed object's local id to its dirty bit; the helpers accept only fieldId 0,
     * the id ObservableField.set reports, and return true so a rebind is scheduled. Ids with no
     * case return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleBack((TitleBarBinding2) object, fieldId);
            case 2 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in none of the masks in executeBindings, so this change only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    public final boolean onChangeTitleBack(TitleBarBinding2 TitleBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableField<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchText(ObservableField<String> searchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


}
