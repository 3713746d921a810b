/*
 * Binds a screen made of a RecyclerView and an included title bar to an AwardPunishViewModel.
 * Setting the model, or a change in its observed title field, marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values into the list and the title bar. Bit 0x1 stands for the title field, 0x2 for the model
 * and 0x4 for a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.AwardPunishAdapter;
import app.viewmodel.AwardPunishViewModel;

public class AddRecyclerBinding extends BaseItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root layout, includes the title_back_more layout, whose binding lands at
        // index 2 of the three-entry bindings array; index 1 is the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"title_back_more"}
                , new int[]{2}
                , new int[]{R.layout.title_back_more});
        sViewsWithIds = null;
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ToolbarBinding2 titleBack;
    // binding
    public long mDirtyFlags = -1L;

    public AddRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AddRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings fills with the view
        // model's title field.
        super(bindingComponent, root, 1);
        this.titleBack = (ToolbarBinding2) bindings[2];
        // Marks the included binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(titleBack);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0x2. The next pass re-reads the adapter and title and hands the model to the title
     * bar, but leaves the fixed title and layout manager alone, since only bit 0x4 applies those.
     */
    public void setListViewModel(@Nullable AwardPunishViewModel listViewModel) {
        this.viewModel = listViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (78 == variableId) {
            setListViewModel((AwardPunishViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which lets the base class request a rebind;
     * any other id is ignored.
     */
    public final boolean onChangeTitleField(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AwardPunishViewModel viewModel = this.viewModel;
        AwardPunishAdapter item = null;
        ObservableField<String> title = null;
        String titleJavaLangStringNull = null;
        // Worked case: a title change alone leaves dirtyFlags at 0x1, so the title is re-read and
        // the subtitle redrawn, while both 0x6 tests fail and the adapter is neither re-read nor
        // reset to null.
        long dirtyFlagMask = 0x7L & dirtyFlags;
        if (dirtyFlagMask != 0L) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    item = viewModel.adapter;
                }
            }

            if (viewModel != null) {
                // read viewModel.title
                title = viewModel.title;
            }
            // Moves the slot 0 observer to the current title field, or drops it when the view
            // model or its title is null.
            updateRegistration(0, title);


            if (title != null) {
                // read viewModel.title.get()
                titleJavaLangStringNull = title.get();
            }
        }
        if ((0x6L & dirtyFlags) != 0) {
            this.titleBack.setViewModel(viewModel);
            ViewAdapter.setAdapter(this.recyclerView, item);
        }
        // The fixed title literal and the linear layout manager are applied only on a full
        // refresh, so replacing the view model keeps them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBack.setTitle("添加");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if (dirtyFlagMask != 0) {
            this.titleBack.setSubtitle(titleJavaLangStringNull);
        }
        // Runs the included title bar's pending bindings now, so its new title, subtitle and model
        // appear in this same pass.
        ViewDataBinding.executeBindingsOn(titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending 0x1 and 0x2 bits; 0x4 alone already
            // passes every test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }
}
