/*
 * Binds a plan screen to a PlanDayViewModel. The screen has two TextViews, a RecyclerView laid out
 * as a three-column grid, a clickable RelativeLayout and an included title bar. The view model
 * arrives through setClickHandler or setVariable(78). Its platformAdapter, keyword and searchText
 * ObservableFields are registered in slots 0 to 2, so changes to them set dirty bits.
 * executeBindings consumes the bits and updates only the views tied to them, and clicks on the
 * RelativeLayout return through onItemClick to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlatformAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanDayViewModel;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class PlanItemBinding extends LinearRecyclerBinding implements ClickDispatcher.ClickCallback{
    /**
     * Seven binding slots. title_back is included into the root and stored at slot 5. The ll_name
     * id entry puts that view at slot 6, which, together with slots 4 and 3, is handed to the
     * LinearRecyclerBinding constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 6);
    }

    /**
     * Bits: 0x1 platformAdapter, 0x2 keyword, 0x4 searchText, 0x8 view model replaced, 0x10 full
     * invalidation. The -1 start value is replaced with 0x10 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TitleBarBinding2 includedTitle;
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView deptText;
    public final View.OnClickListener clickListener;

    public PlanItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3,
                (LinearLayout)bindings[6],
                (RecyclerView)bindings[4],
                (RelativeLayout)bindings[3]);
        this.includedTitle = (TitleBarBinding2)bindings[5];
        setContainedBinding(this.includedTitle);

        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView)bindings[1];
        this.nameText.setTag(null);
        this.deptText = (TextView)bindings[2];
        this.deptText.setTag(null);
        // recyclerView and relativeLayout are inherited fields, already set by super from
        // bindings[4] and bindings[3].
        this.recyclerView.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first full pass attaches
        // it to relativeLayout.
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int type, View clickView) {
        PlanDayViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onClick(clickView);
        }
    }

    /**
     * Stores the view model in mViewModel. Bit 0x8 is in every mask (0x19, 0x1a, 0x1c, 0x18), so a
     * new view model refreshes all data views and the title bar's view model.
     */
    public void setClickHandler(PlanDayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (78 == variableId) {
            setClickHandler((PlanDayViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelItem(ObservableField<PlatformAdapter> ViewModelItem, int fieldId) {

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 watches platformAdapter. Slot 1, handled by onChangeViewModelName, watches
        // keyword. Slot 2, handled by onChangeViewModelTitle, watches searchText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((ObservableField<PlatformAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {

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

    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {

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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlanDayViewModel viewModel = this.mViewModel;
        String viewModelTitle = null;
        PlatformAdapter viewModelItem;
        String viewModelName;
        PlanDayViewModel titleViewModel;
        // 0x1f covers every bit. When it is clear, nothing below runs except the title bar's own
        // pending work.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 = platformAdapter change (0x1) | new view model (0x8) | full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<PlatformAdapter> itemField;
                if (viewModel != null) {
                    itemField = viewModel.platformAdapter;
                }
                else {
                    itemField = null;
                }
                updateRegistration(0, itemField);
                if (itemField != null) {
                    viewModelItem = itemField.get();
                }
                else {
                    viewModelItem = null;
                }
            }
            else {
                viewModelItem = null;
            }
            // 0x1a = keyword change (0x2) | 0x8 | 0x10. The keyword text goes to nameText.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> nameField;
                if (viewModel != null) {
                    nameField = viewModel.keyword;
                }
                else {
                    nameField = null;
                }
                updateRegistration(1, nameField);
                if (nameField != null) {
                    viewModelName = nameField.get();
                }
                else {
                    viewModelName = null;
                }
            }
            else {
                viewModelName = null;
            }
            // 0x18 = new view model or full invalidation; otherwise the title bar's view model is
            // left alone below.
            titleViewModel = (dirtyFlags & 0x18L) != 0L && viewModel != null ? viewModel : null;
            // 0x1c = searchText change (0x4) | 0x8 | 0x10. searchText goes to deptText, and a null
            // view model or field leaves viewModelTitle at its initial null.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.searchText;
                }
                else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    viewModelTitle = titleField.get();
                }
            }
        }
        else {
            viewModelTitle = null;
            viewModelItem = null;
            viewModelName = null;
            titleViewModel = null;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.includedTitle.setViewModel(titleViewModel);
        }
        // Only on full invalidation: the fixed title, a grid layout manager with three spans, and
        // the click listener, none of which depend on view-model data.
        if ((0x10L & dirtyFlags) != 0L) {
            this.includedTitle.setTitle("\u8ba1\u5212");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            this.relativeLayout.setOnClickListener(clickListener);
        }
        // Worked case: keyword.set("x") marks 0x2, and 0x2 & 0x1a != 0, so nameText shows "x".
        // Masks 0x1c, 0x19 and 0x18 are clear, so deptText, the adapter and the title bar's view
        // model stay as they were.
        if ((0x1aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.deptText, viewModelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewAdapter.setAdapter(this.recyclerView, viewModelItem);
        }
        // Runs the title bar's pending work after its view model and title were set above.
        ViewDataBinding.executeBindingsOn(this.includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }
}
