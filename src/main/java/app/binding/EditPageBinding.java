/*
 * Binds a CheckListViewModel to an edit screen made of an included title bar, a search area, two
 * recycler lists and two text inputs. Each of five observable fields on the view model is
 * registered under its own local id, so a change arrives in onFieldChange, sets one dirty bit and
 * requests a rebind, while setViewModel and invalidateAll set wider bits. executeBindings takes
 * and clears those bits under the lock, rereads only the affected fields and pushes them into the
 * views and the included title binding, which it then executes. Clicks on four views go through
 * ClickDispatcher objects to onItemClick, which forwards them to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CheckListAdapter2;
import app.adapter.SafetyOutlineCategoryAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.CheckListViewModel;

import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class EditPageBinding extends TitleBarBinding3 implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: slot 0, the root, includes the title_back_more layout, whose
        // binding lands in slot 11, and tv_save is found by its id into slot 12; the other slots
        // come from the layout's view tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"title_back_more"},
            new int[] {11},
            new int[] {com.fendalio.gkpttj.R.layout.title_back_more});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendalio.gkpttj.R.id.tv_save, 12);
    }
    // views
    public final ToolbarBinding2 includedTitle;
    public final LinearLayout rootBar;
    public final RelativeLayout lytSearch;
    public final RecyclerView rvTop;
    public final EditText etName;
    public final RecyclerView rvList;
    public final RelativeLayout lytBottom;
    public final EditText etDesc;
    public final View.OnClickListener listenerOne;
    public final View.OnClickListener listenerSecond;
    public final View.OnClickListener listenerThird;
    public final View.OnClickListener listenerFourth;
    // inverse binding listeners of the two text fields
    public InverseBindingListener nameWatcher = new ObservableTextListener(EditPageBinding.this);
    public InverseBindingListener descWatcher = new FieldTextListener(EditPageBinding.this);

    // dirty flag
    public long mDirtyFlags = -1L;

    public EditPageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 13 entries from the root using the two static tables, and
        // the second constructor casts views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public EditPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five ids, 0 to 4, that executeBindings registers
        // with updateRegistration.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        this.includedTitle = (ToolbarBinding2) bindings[11];
        // setContainedBinding ties the title binding to this one so its rebinds are driven from
        // here; executeBindings runs it at the end of each pass.
        setContainedBinding(this.includedTitle);
        this.rootBar = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate the view, once the view
        // has been mapped.
        this.rootBar.setTag(null);
        this.leftView.setTag(null);
        this.lytSearch = (RelativeLayout) bindings[1];
        this.lytSearch.setTag(null);
        this.rightView.setTag(null);
        this.rvTop = (RecyclerView) bindings[10];
        this.rvTop.setTag(null);
        this.rootLayout.setTag(null);
        this.etName = (EditText) bindings[2];
        this.etName.setTag(null);
        this.rvList = (RecyclerView) bindings[4];
        this.rvList.setTag(null);
        this.centerView.setTag(null);
        this.lytBottom = (RelativeLayout) bindings[7];
        this.lytBottom.setTag(null);
        this.etDesc = (EditText) bindings[8];
        this.etDesc.setTag(null);
        setRootTag(root);
        // The ids 1 to 4 given to the dispatchers are exactly the cases handled in onItemClick;
        // which view gets which listener is decided in executeBindings.
        listenerOne = new ClickDispatcher(this, 1);
        listenerThird = new ClickDispatcher(this, 3);
        listenerSecond = new ClickDispatcher(this, 2);
        listenerFourth = new ClickDispatcher(this, 4);
        // invalidateAll replaces the initial -1 flags with only the full-setup bit 0x40 and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Static accessors for the two input fields, for callers that hold only the binding.
     */
    public static EditText getEtName(EditPageBinding binding) {
        return binding.etName;
    }

    public static EditText getEtDesc(EditPageBinding binding) {
        return binding.etDesc;
    }

    /**
     * All four ids do the same thing: forward the clicked view to the view model's onClick,
     * skipped while no view model is set; any other id is ignored.
     */
    @Override
    public final void onItemClick(int pos, View view) {
        boolean modelViewModelNull;
        switch (pos) {
            case 1: {
                modelViewModelNull = (mViewModel) != (null);
                if (modelViewModelNull) {
                    mViewModel.onClick(view);
                }
                break;
            }
            case 2: {
                modelViewModelNull = (mViewModel) != (null);
                if (modelViewModelNull) {
                    mViewModel.onClick(view);
                }
                break;
            }
            case 3: {
                modelViewModelNull = (mViewModel) != (null);
                if (modelViewModelNull) {
                    mViewModel.onClick(view);
                }
                break;
            }
            case 4: {
                modelViewModelNull = (mViewModel) != (null);
                if (modelViewModelNull) {
                    mViewModel.onClick(view);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Assigns rather than ORs 0x40, which every mask in executeBindings includes, so the next pass
     * recomputes every binding; the included title binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts both this binding's dirty bits and any the included title binding still
     * holds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 78 is accepted and routed to setViewModel; other ids return false so the
     * caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((CheckListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 marks a new view model; every field mask in executeBindings includes it, so all
     * five observables are re-registered against the new object and reread.
     */
    public void setViewModel(CheckListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration: 0 searchInput, 1 searchText, 2
     * loadEnabled, 3 buttonLabel, 4 searchHint. Returning true tells the base class to schedule a
     * rebind; unknown ids return false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoadEnabled((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelButtonLabel((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 searchInput, 0x2 searchText, 0x4 loadEnabled, 0x8 buttonLabel, 0x10
     * searchHint, 0x20 view model replaced, 0x40 full setup. Each field mask is one field bit plus
     * 0x60, so 0x64 runs when loadEnabled changed, the view model was replaced or everything was
     * invalidated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckListViewModel viewModel = mViewModel;

        ObservableField<java.lang.String> viewModelSearchInput = null;
        SafetyOutlineCategoryAdapter viewModelSearchModel = null;
        ObservableField<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextGet = null;
        ObservableField<java.lang.Boolean> viewModelLoadEnabled = null;
        CheckListAdapter2 viewModelListModel = null;
        java.lang.String viewModelSearchInputGet = null;
        ObservableField<java.lang.String> viewModelButtonLabel = null;
        int viewModelLoadEnabledViewGone = 0;
        java.lang.Boolean viewModelLoadEnabledGet = null;
        java.lang.String viewModelButtonLabelGet = null;
        java.lang.String viewModelSearchHintGet = null;
        int viewModelLoadEnabledViewVisible = 0;
        boolean viewModelLoadEnabledGetBoxing = false;
        ObservableField<java.lang.String> viewModelSearchHint = null;

        // 0x7f covers all seven defined bits; with none of them set no view model field is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchInput
                    viewModelSearchInput = viewModel.searchInput;
                }
                // Registering under id 0 routes later changes of this field to onFieldChange case
                // 0; passing null, as happens with no view model, removes any earlier listener for
                // that id.
                updateRegistration(0, viewModelSearchInput);

                if (viewModelSearchInput != null) {
                    // read viewModel.searchInput.get()
                    viewModelSearchInputGet = viewModelSearchInput.get();
                }
            }
            // searchModel and listModel are plain fields, not observables, so they are reread only
            // when the view model is replaced or on full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchModel
                        viewModelSearchModel = viewModel.searchModel;
                        // read viewModel.listModel
                        viewModelListModel = viewModel.listModel;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                updateRegistration(1, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadEnabled
                    viewModelLoadEnabled = viewModel.loadEnabled;
                }
                updateRegistration(2, viewModelLoadEnabled);

                if (viewModelLoadEnabled != null) {
                    // read viewModel.loadEnabled.get()
                    viewModelLoadEnabledGet = viewModelLoadEnabled.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // field acts like false: lytSearch GONE, rvTop and lytBottom VISIBLE; true gives
                // the reverse.
                viewModelLoadEnabledGetBoxing = ViewDataBinding.safeUnbox(viewModelLoadEnabledGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelLoadEnabledGetBoxing) {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                }

                viewModelLoadEnabledViewGone = ((viewModelLoadEnabledGetBoxing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelLoadEnabledViewVisible = ((viewModelLoadEnabledGetBoxing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonLabel
                    viewModelButtonLabel = viewModel.buttonLabel;
                }
                updateRegistration(3, viewModelButtonLabel);

                if (viewModelButtonLabel != null) {
                    // read viewModel.buttonLabel.get()
                    viewModelButtonLabelGet = viewModelButtonLabel.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchHint
                    viewModelSearchHint = viewModel.searchHint;
                }
                updateRegistration(4, viewModelSearchHint);

                if (viewModelSearchHint != null) {
                    // read viewModel.searchHint.get()
                    viewModelSearchHintGet = viewModelSearchHint.get();
                }
            }
        }
        // The included title receives the view model itself, and both list adapters are replaced,
        // only when the view model changes or on full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includedTitle.setViewModel(viewModel);
            ViewAdapter.setAdapter(this.rvTop, viewModelSearchModel);
            ViewAdapter.setAdapter(this.rvList, viewModelListModel);
        }
        // searchText feeds the included binding's title and buttonLabel its subtitle.
        if ((dirtyFlags & 0x62L) != 0) {
            this.includedTitle.setTitle(viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.includedTitle.setSubtitle(viewModelButtonLabelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.lytSearch.setVisibility(viewModelLoadEnabledViewVisible);
            this.rvTop.setVisibility(viewModelLoadEnabledViewGone);
            this.lytBottom.setVisibility(viewModelLoadEnabledViewGone);
        }
        // One-time wiring, done only on full invalidation: linear layout managers for both lists,
        // the inverse text watchers on both inputs and four click listeners whose ids match
        // onItemClick (rootLayout 2, centerView 1, leftView 3, rightView 4).
        if ((dirtyFlags & 0x40L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvTop, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // Only the inverse listener is supplied, so every text change in etName is reported to
            // nameWatcher and no other callback runs.
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, nameWatcher);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.etDesc, null, null, null, descWatcher);
            this.rootLayout.setOnClickListener(listenerSecond);
            this.centerView.setOnClickListener(listenerOne);
            this.leftView.setOnClickListener(listenerThird);
            this.rightView.setOnClickListener(listenerFourth);
        }
        // etName shows searchHint and etDesc shows searchInput; the adapter leaves the text alone
        // when it already matches, so text coming back through the inverse watchers does not reset
        // the field.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewModelSearchHintGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.etDesc, viewModelSearchInputGet);
        }
        // Runs the included title's pending bindings now so its new title, subtitle and view model
        // are applied in this same pass.
        executeBindingsOn(includedTitle);
    }

    /**
     * Called for local field 0, which executeBindings registers on searchInput; fieldId 0 is the
     * whole-object notification an ObservableField sends on set, and it marks bit 0x1 so etDesc is
     * refreshed. Other field ids are ignored.
     */
    public final boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelSearchInput, int fieldId) {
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
     * Local field 1, searchText: bit 0x2 refreshes the included binding's title.
     */
    public final boolean onChangeViewModelSearchText(ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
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
    /**
     * Local field 3, buttonLabel: bit 0x8 refreshes the included binding's subtitle.
     */
    public final boolean onChangeViewModelButtonLabel(ObservableField<java.lang.String> ViewModelButtonLabel, int fieldId) {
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
     * Local field 2, loadEnabled: bit 0x4 recomputes the visibility of lytSearch, rvTop and
     * lytBottom.
     */
    public final boolean onChangeViewModelLoadEnabled(ObservableField<java.lang.Boolean> ViewModelLoadEnabled, int fieldId) {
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
     * Local field 4, searchHint: bit 0x10 refreshes the text of etName.
     */
    public final boolean onChangeViewModelDesc(ObservableField<java.lang.String> ViewModelSearchHint, int fieldId) {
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
}
