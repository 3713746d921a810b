/*
 * Binds a searchable list screen to a RiskPlanListViewModel: an edit text for the keyword, a
 * swipe-refresh layout around a recycler list, a clickable title text and an included title bar.
 * setHandler stores the view model and marks bit 0x4; changes to its keyword and loading fields
 * reach onFieldChange and mark 0x1 and 0x2. executeBindings reads only the fields whose bits are
 * set and pushes them to the views, edit-text changes are reported to keywordListener, and a click
 * on the title text goes through ClickDispatcher to the view model's onClick.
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

import app.adapter.RiskPlanNoticeAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.RiskPlanListViewModel;

public class SearchPageBinding2 extends HeaderBinding implements ClickDispatcher.ClickCallback  {

    /**
     * Layout index 0 includes title_back, whose binding lands in slot 5 of the 6-slot array that
     * mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"title_back"},
                new int[] {5},
                new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }

    /**
     * Attached to the edit text by the watcher that executeBindings installs on a full
     * invalidation.
     */
    public androidx.databinding.InverseBindingListener keywordListener=new ContactNameListener(this);

    /**
     * Bits: 0x1 keyword field, 0x2 loading field, 0x4 view model replaced, 0x8 full invalidation,
     * which the constructor's invalidateAll() sets in place of this initial -1.
     */
    public long mDirtyFlags = -1;

    public final TitleBarBinding2 titleBack;
    public final LinearLayout rootLayout;
    public final EditText editText;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * A ClickDispatcher with id 1, attached to titleText once per full invalidation.
     */
    public final android.view.View.OnClickListener clickListener;

    public SearchPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the keyword and loading cases in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
        );

        this.titleBack = (TitleBarBinding2) bindings[5];
        setContainedBinding(titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (EditText) bindings[1];
        this.editText.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Static access to the edit text for code that holds only a reference to this binding.
     */
    public static EditText getEditText(SearchPageBinding2 binding) {
        return binding.editText;
    }

    /**
     * The position is not consulted; with no view model set the click is ignored.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RiskPlanListViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(view);
        }
    }
    @Override  public void executeBindings() {
        // Copying and clearing the bits under the lock lets changes arriving during this pass set
        // fresh bits for a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand searchCommand=null;
        RiskPlanListViewModel viewModel = mViewModel;
        String keywordGet=null;
        Boolean loadingGet=null;
        RiskPlanNoticeAdapter recyclerAdapter=null;
        BindingCommand clickCommand=null;
        ObservableField<String> keyword=null;
        ObservableField<Boolean> loading=null;

        if ((dirtyFlags & 0xfL) != 0) {


            // clickCommand holds the load-more command and is bound as the recycler's load-more command, not
            // as a click handler.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchCommand
                        searchCommand = viewModel.searchCommand;
                        // read viewModel.adapter
                        recyclerAdapter = viewModel.adapter;
                        // read viewModel.clickCommand
                        clickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        keyword = viewModel.keyword;
                    }
                    // Observes keyword under local id 0, which onFieldChange maps to bit 0x1; null
                    // drops any earlier registration.
                    updateRegistration(0, keyword);

                if (keyword != null) {
                    // read viewModel.keyword.get()
                    keywordGet = keyword.get();
                }
            }
            // For example, loading.set(true) marks only 0x2: 0xf and 0xe match while 0xc and 0xd
            // do not, so loading alone is reread and only setRefresh runs below.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.loading;
                    }
                    updateRegistration(1, loading);

                if (loading != null) {
                    // read viewModel.loading.get()
                    loadingGet = loading.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Refresh command, adapter and load-more command are rebound together whenever the
            // view model is replaced or everything is invalidated.
            this.titleBack.setViewModel(viewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, searchCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, recyclerAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, clickCommand);
        }
        // One-time setup on full invalidation: the fixed title, text watcher, layout manager and
        // click listener do not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleBack.setTitle("作业风险");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, keywordListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter leaves the edit text alone when its text already matches keywordGet, so
            // text the user just typed is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, keywordGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewAdapter.setRefresh(this.refreshLayout, loadingGet);
        }
        // Runs the title bar's pending bindings now so the title and view model set on it above
        // apply in this pass.
        ViewDataBinding.executeBindingsOn(titleBack);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8;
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
            setHandler((RiskPlanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in the 0xc, 0xd and 0xe masks, so a new view model rereads both observable fields and
     * rebinds commands and adapter.
     */
    public void setHandler(RiskPlanListViewModel Handler) {
        this.mViewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, the id ObservableField.set reports, marks a bit and returns true to schedule
     * a rebind; other local ids or field ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeyword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKeyword(ObservableField<String> keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableField<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
