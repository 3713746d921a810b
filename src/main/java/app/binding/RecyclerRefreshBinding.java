/*
 * Binds a screen made of an included title bar, a swipe-refresh container and a RecyclerView to a
 * FormViewModel. setViewModel stores the model in itemModel and marks bit 0x2. executeBindings
 * then hands the model to the title binding and wires submitCommand to pull-to-refresh,
 * resetCommand to load-more and pickerAdapter to the list. It also drives the refresh indicator
 * from itemModel.enabled, which is watched through local field slot 0. A change to enabled sets
 * bit 0x1, and only the refresh state is reapplied. Bit 0x4 marks a full rebind, which also sets
 * the fixed title and a linear layout manager.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AuditIllegalAdapter;
import app.viewmodel.FormViewModel;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;

public class RecyclerRefreshBinding extends ItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 inside the root at slot 0 is filled by inflating the title_back include. The
        // table is sized for the four slots that mapBindings fills.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"title_back"}, new int[] {3}, new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }
    // views
    public final TitleBarBinding2 includedTitle;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Bits: 0x1 itemModel.enabled changed, 0x2 view model, 0x4 full rebind. The constructor's
     * invalidateAll() replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1;
    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. Slot 0 tracks itemModel.enabled, and onFieldChange() sends changes to it to
        // onChangeLoading.
        super(bindingComponent, root, 1
            );
        this.includedTitle = (TitleBarBinding2) bindings[3];
        setContainedBinding(this.includedTitle);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so a full rebind of this screen also refreshes
        // the title bar's own bindings.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, because executeBindings()
        // runs it through executeBindingsOn().
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (78 == variableId) {
                setViewModel((FormViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(FormViewModel viewModel) {
        this.itemModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        // An ObservableField reports its own set() with field id 0, and any other id is ignored.
        // Returning true lets ViewDataBinding schedule the rebind, so no requestRebind() call is
        // needed here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel itemModel = this.itemModel;
        Boolean itemModelEnabledValue = null;
        AuditIllegalAdapter itemModelPickerAdapter = null;
        FormViewModel viewModel = null;
        BindingCommand itemModelResetCommand = null;
        BindingCommand itemModelSubmitCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The adapter and commands are read only when the model or everything changed. On
                // an enabled-only change (0x1) they stay null, but the 0x6 block below is skipped,
                // so the nulls are never applied.
                if((dirtyFlags & 0x6L) != 0 && itemModel != null) {
                    // read itemModel
                    viewModel = itemModel;
                    // read itemModel.pickerAdapter
                    itemModelPickerAdapter = viewModel.pickerAdapter;
                    // read itemModel.submitCommand
                    itemModelSubmitCommand = viewModel.submitCommand;
                    // read itemModel.resetCommand
                    itemModelResetCommand = viewModel.resetCommand;
                }
                // read itemModel.enabled
                ObservableField<Boolean> itemModelEnabled = itemModel != null ? itemModel.enabled : null;

                // Slot 0 here matches case 0 in onFieldChange(), which routes to onChangeLoading.
                updateRegistration(0, itemModelEnabled);

                // A null model or field leaves itemModelEnabledValue null. That null is still
                // passed to setRefresh below, and registering null in slot 0 stops watching the
                // previous model's field.
                if (itemModelEnabled != null) {
                    // read itemModel.enabled.get()
                    itemModelEnabledValue = itemModelEnabled.get();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel is null when itemModel is null, so clearing the model also clears the
            // title binding's model.
            this.includedTitle.setViewModel(viewModel);
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.swipeRefresh, itemModelSubmitCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, itemModelPickerAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, itemModelResetCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title text and layout manager are fixed, so they are applied only on a full
            // rebind (bit 0x4).
            this.includedTitle.setTitle("审核记录");
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.swipeRefresh, itemModelEnabledValue);
        }
        // Runs the included title's pending bindings after its model and title were set above, so
        // the title reflects this pass.
        ViewDataBinding.executeBindingsOn(includedTitle);
    }
}
