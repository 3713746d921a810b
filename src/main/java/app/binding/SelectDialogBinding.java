/*
 * Binds a tree-selection dialog to a TreeSelectViewModel. A keyword input is two-way bound to
 * keywordField, a recycler view gets the view model's treeHelper adapter, titleText is clickable,
 * and an included title bar receives the same view model. Dirty bit 0x1 marks a keywordField
 * change, 0x2 a new view model and 0x4 a full refresh; executeBindings takes and clears them and
 * updates only the matching views. The included title bar binding is invalidated, checked for
 * pending work and executed together with this one.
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

import app.adapter.TreeAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.TreeSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class SelectDialogBinding extends TextBindingBase implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final ToolbarBinding2 titleBarBinding;

    public SelectDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: the root at 0, the input at 1, titleText at 2, the recycler view
        // at 3, and at 4 the title_back_more layout that the root includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SelectDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.titleBarBinding = (ToolbarBinding2) bindings[4];
        // Makes this binding the title bar's container, tying the included binding to this one.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEditText = (EditText) bindings[1];
        this.inputEditText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Built before invalidateAll, because the first full pass (0x4) attaches it to the input.
        editTextWatcher = new ProfileNameTextListener(this);
        invalidateAll();
    }
    static {
        sIncludes.setIncludes(0, new String[]{"title_back_more"},
                new int[]{4},
                new int[]{R.layout.title_back_more});
        sViewsWithIds = null;
    }
    // fields
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;
    public final EditText inputEditText;
    public final RecyclerView recyclerView;

    // listeners
    public androidx.databinding.InverseBindingListener editTextWatcher;

    // Inverse Binding Event Handlers
    public static EditText getEditText(
            SelectDialogBinding binding) {
        return binding.inputEditText;
    }

    @Override
    public final void onItemClick(int position, View view){
        // localize variables for thread safety
        TreeSelectViewModel viewModel = this.model;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick(view);
        }
    }
    // variable values
    public void setViewModel(TreeSelectViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read and re-register keywordField, and hand the new
            // view model and its treeHelper to the title bar and the recycler view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 78 :
                setViewModel((TreeSelectViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the keywordField registration made in executeBindings, the only slot
            // among the one passed to the superclass.
            case 0 :
                return onInputTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onInputTextChanged(ObservableField<String> inputText, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelInputTextGet = null;
        TreeSelectViewModel viewModel = model;
        TreeAdapter viewModelTreeHelper = null;
        TreeSelectViewModel viewModelJavaLangObjectNullViewModelModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // treeHelper and the title bar's model are read only on a view model change or a full
            // refresh. A bare keyword change (0x1) skips them, and the 0x6 block below does not
            // run either.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.treeHelper
                viewModelTreeHelper = viewModel.treeHelper;
                viewModelJavaLangObjectNullViewModelModel = viewModel;
            }

            ObservableField<String> viewModelInputText = null;
            if (viewModel != null) {
                // read viewModel.keywordField
                viewModelInputText = viewModel.keywordField;
            }

            // Runs on every pass with any of the three bits, keeping the listener on the current
            // view model's keywordField; a null view model removes it.
            updateRegistration(0, viewModelInputText);

            if (viewModelInputText != null) {
                // read viewModel.keywordField.get()
                viewModelInputTextGet = viewModelInputText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, both the title bar and the recycler view receive null.
            this.titleBarBinding.setViewModel(viewModelJavaLangObjectNullViewModelModel);
            ViewAdapter.setAdapter(this.recyclerView, viewModelTreeHelper);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The fixed title and subtitle, the input watcher, a linear layout manager and the
            // titleText click listener are all set once, on a full refresh.
            this.titleBarBinding.setTitle("确定");
            this.titleBarBinding.setSubtitle("请选择");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputEditText, null, null, null, editTextWatcher);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelInputTextGet);
        }
        // Runs the title bar's pending bindings in this same pass, after its view model and titles
        // have been set above.
        executeBindingsOn(titleBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for the dialog.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x4 lies inside both the 0x6 and 0x7 masks, so every
            // view is rebound anyway; the title bar is invalidated alongside.
            mDirtyFlags = 0x4L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }
}
