/*
 * Binds a dictionary search screen: an included title bar, an EditText kept in two-way sync with
 * viewModel.keyword, and a RecyclerView fed from viewModel.adapter. setViewModel marks bit 0x8.
 * The observable fields, once registered during executeBindings, mark their own bits when they
 * change. Each pass re-reads only the parts whose bits are set, re-registers observers when the
 * view model changes, and then runs the included title binding. Clicks on valueText go to the view
 * model's onClick.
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

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.RiskFactorAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.DictSelectViewModel;

public class SearchBinding extends ListItemBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; slot 0, the root, includes title_back_more into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_back_more"},
                new int[]{4}, new int[]{R.layout.title_back_more});
        sViewsWithIds = null;
    }
    public final LinearLayout root;
    public final EditText editText;
    public final RecyclerView recyclerView;
    public final View.OnClickListener mClickCallback;

    /**
     * Attached to editText as an inverse listener on the init pass, so user edits are reported
     * through it.
     */
    public InverseBindingListener mSearchTextWatcher = new SearchTextSync(this);


    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 edit text, 2 value text, 3 recycler, 4 included title bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ToolbarBinding2) bindings[4], (TextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.editText = (EditText) bindings[1];
        this.editText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickDispatcher(this, 1);
        // The dispatcher with id 1 routes valueText clicks to onItemClick; it is attached on the
        // init pass set up by invalidateAll.
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // Read when the click happens; with no view model set, the click is ignored.
        DictSelectViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick(view);
        }
    }
    /**
     * Bits: 0x1 adapter field, 0x2 title include, 0x4 keyword field, 0x8 view model, 0x10 init
     * pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Bit 0x8 falls in every read mask, so a new view model causes both fields to be re-read and
     * their observers moved to it.
     */
    public void setViewModel(DictSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 78 is accepted; any other id returns false.
        if (78 == variableId) {
            setViewModel((DictSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4; each returns true only
        // when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((ObservableField<RiskFactorAdapter>) object, fieldId);
            case 1 :
                return onChangeTitleModel((ToolbarBinding2) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the binding library's catch-all id for any change on the observable.
     */
    public final boolean onChangeViewModelField(ObservableField<RiskFactorAdapter> viewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelKeyword(ObservableField<String> viewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleModel(ToolbarBinding2 TitleModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DictSelectViewModel viewModel = mViewModel;
        // viewModel.adapter.get()
        RiskFactorAdapter viewModelField;
        // viewModel, only when the title bar needs it
        DictSelectViewModel titleViewModel;
        // viewModel.keyword.get()
        String viewModelKeywordGet;
        // 0x1d is every bit except the title bit. For example, a keyword change gives 0x4: the
        // 0x19 branch is skipped so the adapter is not touched, while 0x1c matches so the text is
        // re-read.
        if ((dirtyFlags & 0x1dL) != 0L) {
                if ((dirtyFlags & 0x19L) != 0L) {
                    ObservableField<RiskFactorAdapter> viewModelAdapter;
                    if (viewModel != null) {
                        viewModelAdapter = viewModel.adapter;
                    } else {
                        viewModelAdapter = null;
                    }
                    // Moves observer slot 0 onto the current adapter field, or drops it when that
                    // field is null, so later set() calls on the field arrive as bit 0x1.
                    updateRegistration(0, viewModelAdapter);
                    if (viewModelAdapter != null) {
                        viewModelField = viewModelAdapter.get();
                    } else {
                        viewModelField = null;
                    }
                } else {
                    viewModelField = null;
                }
                // The title bar gets the view model only when it has changed or on the init pass;
                // otherwise the value is unused.
                titleViewModel = (dirtyFlags & 0x18L) != 0L && viewModel != null ? viewModel : null;
                if ((dirtyFlags & 0x1cL) != 0L) {
                    ObservableField<String> viewModelKeyword;
                    if (viewModel != null) {
                        viewModelKeyword = viewModel.keyword;
                    } else {
                        viewModelKeyword = null;
                    }
                    // Likewise moves observer slot 2 onto the keyword field so that its changes
                    // arrive as bit 0x4.
                    updateRegistration(2, viewModelKeyword);
                    if (viewModelKeyword != null) {
                        viewModelKeywordGet = viewModelKeyword.get();
                    } else {
                        viewModelKeywordGet = null;
                    }
                } else {
                    viewModelKeywordGet = null;
                }
        } else {
            viewModelKeywordGet = null;
            viewModelField = null;
            titleViewModel = null;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            titleBar.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The fixed title, subtitle, text watcher, layout manager and click listener are
            // applied once, on the init pass.
            titleBar.setTitle("确定");
            titleBar.setSubtitle("风险因素");
            // Hooks the inverse listener into the edit text, which closes the loop from user
            // typing back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, mSearchTextWatcher);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.valueText.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The binding adapter's setText skips the write when the text is already equal, so a
            // keyword that came from typing does not reset the field.
            TextViewBindingAdapter.setText(this.editText, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewAdapter.setAdapter(this.recyclerView, viewModelField);
        }
        // Runs the title include's pending bindings after its view model has been assigned above.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the title include counts even when this binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask, so a full invalidate redoes all the work; the include
                // is invalidated too.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Static accessor for the edit text of the given binding.
     */
    public static EditText getEditText(SearchBinding binding) {
        return binding.editText;
    }
}
