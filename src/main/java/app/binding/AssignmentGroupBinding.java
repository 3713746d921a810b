/*
 * Binds a screen with an included toolbar, a text field, a clickable text and a list to a
 * UnitSelectViewModel through Android data binding. Setters and observed-field callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock and pushes only the affected values to the views. Bit 0x1 marks a searchName
 * change, 0x2 a replaced view model and 0x4 a full rebind. The included toolbar is reset, checked
 * and executed alongside this binding.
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

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.DeptTreeAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.UnitSelectViewModel;

public class AssignmentGroupBinding extends ContentTextBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    public final EditText inputEdit;
    public final RecyclerView recyclerView;
    public androidx.databinding.InverseBindingListener inputCallback = new MkTextInverseListener(this);
    /**
     * Set to 4 by the constructor's invalidateAll() call, so the first executeBindings pass runs
     * every block.
     */
    public long dirtyFlags = -1L;
    public final ToolbarBinding2 titleBackMore;

    static {
        // Five bound views: 0 rootLayout, 1 inputEdit, 2 contentText, 3 recyclerView and 4 the
        // included title_back_more layout, which is attached to the root at index 0.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_back_more"}, new int[]{4},
                new int[]{R.layout.title_back_more});
        sViewsWithIds = null;
    }

    public AssignmentGroupBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AssignmentGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed field slots; slot 0 is searchName, matched by case 0 in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.titleBackMore = (ToolbarBinding2) bindings[4];
        setContainedBinding(this.titleBackMore);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEdit = (EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    public static EditText inputEditOf(AssignmentGroupBinding binding) {
        return binding.inputEdit;
    }

    @Override
    public final void onItemClick(int query, View widget) {
        // localize variables for thread safety
        UnitSelectViewModel viewModel = this.viewModel;
        // Clicks that arrive before setViewModel, or after the view model is set to null, are
        // dropped.
        if (viewModel != null) {
            viewModel.onClick(widget);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBackMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        titleBackMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the variable id that setViewModel handles
        if (78 == variableId) {
            setViewModel((UnitSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UnitSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeInputText((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeInputText(ObservableField<String> ObservableField, int fieldId) {
        // An ObservableField reports a new value with field id 0. Other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change made while the views are being
            // updated sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String inputText = null;
        UnitSelectViewModel viewModel = this.viewModel;
        DeptTreeAdapter adapter = null;
        ObservableField<String> inputText1 = null;

        // 0x7 covers every bit, so searchName is re-read and re-registered on any change. Example:
        // a lone searchName change (0x1) reads the new text and updates inputEdit, while the 0x6
        // blocks for the adapter and the toolbar view model are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            adapter = viewModel.unitAdapter;
                        }
                }
                if (viewModel != null) {
                    inputText1 = viewModel.searchName;
                }
                // Registering null when there is no view model drops any earlier observation held
                // in slot 0.
                updateRegistration(0, inputText1);


                if (inputText1 != null) {
                    inputText = inputText1.get();
                }
        }
        // Runs for a new view model (0x2) or a full rebind (0x4); without a view model, both the
        // toolbar and the list receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBackMore.setViewModel(viewModel);
            ViewAdapter.setAdapter(this.recyclerView, adapter);
        }

        // One-time setup, run only on a full rebind: the fixed toolbar title and subtitle, the
        // inverse listener reporting inputEdit edits, a linear layout manager and the click
        // listener on contentText.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBackMore.setTitle("确定");
            this.titleBackMore.setSubtitle("分包队伍");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputCallback);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.contentText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, inputText);
        }
        // Runs the included toolbar's own pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(titleBackMore);
    }
}
