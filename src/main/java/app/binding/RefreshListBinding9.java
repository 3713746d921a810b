/*
 * Binds a ToolsSelectViewModel to a searchable, swipe-refreshable list with an included title bar.
 * The model's keywordText and loading ObservableFields are registered in slots 0 and 1; their
 * changes, or setting the model, OR a bit into mDirtyFlags and request a rebind. executeBindings
 * updates only the views whose masks match. A full invalidation, triggered by the constructor,
 * also sets the fixed title, the search text watcher, a linear layout manager and the click on
 * titleText, whose clicks pass the view to the model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ToolsTypeAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ToolsSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class RefreshListBinding9 extends ToolbarBinding3 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, searchEdit 1, titleText 2, refreshLayout 3, recyclerView 4 and the
        // included title_back binding 5; no view is looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0
                , new String[] {"title_back"}
                , new int[] {5}
                , new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 keywordText, 0x2 loading, 0x4 view model, 0x8 full invalidation; -1 is replaced by
     * 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final View.OnClickListener mClickCallback;
    public InverseBindingListener mSearchListener;
    public final TitleBarBinding2 titleBinding;
    public final LinearLayout rootLayout;
    public final EditText searchEdit;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBinding9(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding9(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 2 observable slots for the two registered fields; titleText from slot 2 is kept by the
        // superclass.
        super(dataBindingComponent, root, 2
                , (TextView) bindings[2]
        );
        // Created before invalidateAll so the first full pass can attach it to searchEdit.
        mSearchListener = new HmTextListener(RefreshListBinding9.this);


        this.titleBinding = (TitleBarBinding2) bindings[5];
        setContainedBinding(this.titleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);

        this.titleText.setTag(null);

        setRootTag(root);
        this.mClickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    public static EditText getSearchEdit(RefreshListBinding9 binding) {
        return binding.searchEdit;
    }


    /**
     * The int argument is ignored; the view goes to the model current at click time, and nothing
     * happens while no model is set.
     */
    @Override
    public final void onItemClick(int v, View id_) {

        {
            ToolsSelectViewModel vm = this.refreshModel;

            boolean vmNonNull = (vm != null);
            if (vmNonNull) {
                vm.onClick(id_);
            }
        }
    }

    /**
     * Sets 0x4, which is in masks 0xc, 0xd and 0xe, so every value read from the model is fetched
     * again and both registrations move to the new model's fields.
     */
    public void setRefreshModel(@Nullable ToolsSelectViewModel model) {
        this.refreshModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setRefreshModel((ToolsSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x1 for fieldId 0 only; any other fieldId returns false and schedules nothing.
     */
    public final boolean onSearchTextChanged(ObservableField<String> observable, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is keywordText and slot 1 is loading, as registered in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onRefreshChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onRefreshChanged(ObservableField<Boolean> observable, int fieldId) {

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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets changes during the pass schedule a new
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ToolsSelectViewModel viewModel = this.refreshModel;
        ToolsTypeAdapter request = null;
        BindingCommand bindingCommand = null;
        String keywordText = null;
        Boolean loading = null;
        ToolsSelectViewModel detailViewModel = null;
        BindingCommand bindingCommand2 = null;

        // 0xf covers all four bits, and each inner mask is its field bit plus 0x4 and 0x8; a
        // keyword edit leaves 0x1, so only the 0xd branch runs and only searchEdit's text is set.
        if ((dirtyFlags & 0xfL) != 0) {



            // The adapter and both commands are plain fields, read only when the model or a full
            // invalidation is pending, and stay null for a null model.
            if ((dirtyFlags & 0xcL) != 0) {

                detailViewModel = viewModel;

                if (detailViewModel != null) {
                    request = detailViewModel.toolsList;
                    bindingCommand = detailViewModel.searchCommand;
                    bindingCommand2 = detailViewModel.backCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                ObservableField<String> ldVlu1 = viewModel != null ? viewModel.keywordText : null;
                // updateRegistration moves slot 0 to the current model's keywordText, or clears it
                // for a null model, so an old model's field stops triggering rebinds.
                updateRegistration(0, ldVlu1);

                keywordText = ldVlu1 != null ? ldVlu1.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                ObservableField<Boolean> ldVlu = viewModel != null ? viewModel.loading : null;
                updateRegistration(1, ldVlu);

                loading = ldVlu != null ? ldVlu.get() : null;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            this.titleBinding.setViewModel(detailViewModel);

            // The model's searchCommand drives swipe-to-refresh and its backCommand is bound as
            // the list's load-more command.
            ViewAdapter.onRefreshCommand(this.refreshLayout, bindingCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, request);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, bindingCommand2);
        }
        // Runs only on a full invalidation: the title is a fixed string, and the watcher sends
        // searchEdit edits back through mSearchListener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleBinding.setTitle("请选择");
            TextViewBindingAdapter.setTextWatcher(
                    this.searchEdit, null, null, null
                    , this.mSearchListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());

            this.titleText.setOnClickListener(this.mClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.searchEdit, keywordText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // loading is null when the model or its field is null and is passed on as is.
            ViewAdapter.setRefresh(this.refreshLayout, loading);
        }

        // Brings the included title bar up to date after its view model and title were set above.
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar's pending work counts as pending for this binding too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Replaces the flags with 0x8, which matches every mask, and the title bar is
            // invalidated as well.
            mDirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }
}
